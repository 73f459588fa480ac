/*
 * Butter Knife binding for CouponsGoodsActivity: bind finds each required view by id, casts it and
 * assigns it to the activity's fields. It forwards clicks on the shop car label to the activity's
 * onClick. The returned unbinder keeps the activity and that view. Its single permitted unbind
 * clears the fields and removes the listener.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class CouponsGoodsActivity$$ViewBinder<T extends CouponsGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from a protected factory so that a subclass binder can return its own
    // type.
    CouponsGoodsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and its message uses the quoted
    // field description.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sv_couponsGoods_search, "field 'svCouponsGoods'");
    target.svCouponsGoods = finder.castView(view, R.id.sv_couponsGoods_search, "field 'svCouponsGoods'");
    view = finder.findRequiredView(source, R.id.rv_couponsGoods, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_couponsGoods, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_coupons_shopCar, "field 'tvShopCar' and method 'onClick'");
    target.tvShopCar = finder.castView(view, R.id.tv_coupons_shopCar, "field 'tvShopCar'");
    // Kept so unbindViews can remove the click listener later.
    unbinder.clickView = view;
    // Debouncing suppresses rapid repeated clicks before they call the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected CouponsGoodsUnbinder<T> createUnbinder(T target) {
    return new CouponsGoodsUnbinder<T>(target);
  }

  protected static class CouponsGoodsUnbinder<T extends CouponsGoodsActivity> implements Unbinder {
    private T target;

    View clickView;

    protected CouponsGoodsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, since target was set to null the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.svCouponsGoods = null;
      target.recyclerView = null;
      // Detaches the listener so it no longer holds the activity.
      clickView.setOnClickListener(null);
      target.tvShopCar = null;
    }
  }
}
