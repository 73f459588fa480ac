/*
 * Binds four views of the shop order screen to ShopOrderActivity fields, and attaches debounced
 * click listeners to three views that route to the activity's goShopCar and back. bind finds each
 * required view in source by id, casts it and assigns it. The clickable views are recorded on the
 * unbinder, whose unbind nulls the fields, removes the listeners and refuses a second call.
 */
package com.raldenor.liandianyi.activity.send.shoporder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopOrderActivity$$ViewBinder<T extends ShopOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ShopOrderUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etSearch = (SearchView) finder.castView(finder.findRequiredView(source, R.id.search, "field 'etSearch'"), R.id.search, "field 'etSearch'");
    target.rvGoodKind = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_shopOrder_goodKind, "field 'rvGoodKind'"), R.id.rv_shopOrder_goodKind, "field 'rvGoodKind'");
    target.flGoodKind = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fl_shopOrder_goodKind, "field 'flGoodKind'"), R.id.fl_shopOrder_goodKind, "field 'flGoodKind'");
    View view;
    view = finder.findRequiredView(source, R.id.img_shopOrder_shopCar, "method 'goShopCar'");
    unbinder.goShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goShopCar(clicked);
      }
    });
    // The back view and the history-order view both go to the same back method, which tells them
    // apart by the view id.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_history_order, "method 'back'");
    unbinder.historyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
    return unbinder;
  }

  protected ShopOrderUnbinder<T> createUnbinder(T target) {
    return new ShopOrderUnbinder<T>(target);
  }

  /**
   * Keeps the three listener views, since none of them is a field on the activity, so that unbind
   * can still reach them.
   */
  protected static class ShopOrderUnbinder<T extends ShopOrderActivity> implements Unbinder {
    private T target;

    View goShopCarView;

    View backView;

    View historyOrderView;

    protected ShopOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Dereferences all three view slots unchecked, so bind must have set every one of them first.
     */
    protected void clearViews(T target) {
      target.toolbar = null;
      target.etSearch = null;
      target.rvGoodKind = null;
      target.flGoodKind = null;
      goShopCarView.setOnClickListener(null);
      backView.setOnClickListener(null);
      historyOrderView.setOnClickListener(null);
    }
  }
}
