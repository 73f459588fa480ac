/*
 * Connects a ShopCarFragment to its inflated layout. bind looks up each required view by resource
 * id, casts it into the matching fragment field, and attaches debounced click listeners. The
 * action text view forwards to shopAction, and the account and delete buttons both forward to the
 * same onClick. The three clickable views are also stored on the returned unbinder, because unbind
 * needs them to detach those listeners after the fragment's fields are cleared. The description
 * string passed with each lookup names the field or method involved, for the Finder's error
 * reporting.
 */
package com.raldenor.liandianyi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopCarFragment$$ViewBinder<T extends ShopCarFragment> implements ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can capture it; they call the fragment directly, so
   * they stay attached until unbind detaches them.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ShopCarUnbinder<T> unbinder = createUnbinder(target);
    target.vState = finder.findRequiredView(source, R.id.v_shopCar, "field 'vState'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rvShopCar = finder.castView(finder.findRequiredView(source, R.id.rv_shopCar, "field 'rvShopCar'"), R.id.rv_shopCar, "field 'rvShopCar'");
    target.llAccount = finder.castView(finder.findRequiredView(source, R.id.ll_shopCar_account, "field 'llAccount'"), R.id.ll_shopCar_account, "field 'llAccount'");
    target.cbAllSelect = finder.castView(finder.findRequiredView(source, R.id.cb_shopCar_allSelect, "field 'cbAllSelect'"), R.id.cb_shopCar_allSelect, "field 'cbAllSelect'");
    target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_shopCar_totalPrice, "field 'tvTotalPrice'"), R.id.tv_shopCar_totalPrice, "field 'tvTotalPrice'");
    target.llDelete = finder.castView(finder.findRequiredView(source, R.id.ll_shopCar_delete, "field 'llDelete'"), R.id.ll_shopCar_delete, "field 'llDelete'");
    target.cbAllDelete = finder.castView(finder.findRequiredView(source, R.id.cb_shopCar_allDelete, "field 'cbAllDelete'"), R.id.cb_shopCar_allDelete, "field 'cbAllDelete'");
    // One local is reused for each clickable view, so each view is handed to the unbinder before
    // the local is overwritten; otherwise unbind could not reach it.
    View view2;
    view2 = finder.findRequiredView(source, R.id.tv_shopCar_action, "field 'tvAction' and method 'shopAction'");
    target.tvAction = finder.castView(view2, R.id.tv_shopCar_action, "field 'tvAction'");
    unbinder.actionView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shopAction(p0);
      }
    });
    // This button fills no field and only routes clicks, so after bind it is reachable only
    // through accountView on the unbinder.
    view2 = finder.findRequiredView(source, R.id.btn_shopCar_account, "method 'onClick'");
    unbinder.accountView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = finder.findRequiredView(source, R.id.btn_shopCar_delete, "method 'onClick'");
    unbinder.deleteView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return a subclass of ShopCarUnbinder that adds its own
   * cleanup in unbindViews.
   */
  protected ShopCarUnbinder<T> createUnbinder(T target) {
    return new ShopCarUnbinder<T>(target);
  }

  /**
   * Holds the fragment until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class ShopCarUnbinder<T extends ShopCarFragment> implements Unbinder {
    private T target;

    View actionView;

    View accountView;

    View deleteView;

    protected ShopCarUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because the first one nulls target; the method is final, so extra
     * cleanup belongs in unbindViews.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.vState = null;
      target.toolbar = null;
      target.rvShopCar = null;
      target.llAccount = null;
      target.cbAllSelect = null;
      target.tvTotalPrice = null;
      target.llDelete = null;
      target.cbAllDelete = null;
      // Listeners are detached from the views kept here rather than through the fragment fields;
      // the account and delete buttons have no fragment field at all.
      actionView.setOnClickListener(null);
      target.tvAction = null;
      accountView.setOnClickListener(null);
      deleteView.setOnClickListener(null);
    }
  }
}
