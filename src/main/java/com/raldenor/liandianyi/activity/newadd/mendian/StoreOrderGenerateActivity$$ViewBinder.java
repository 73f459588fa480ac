/*
 * Puts the four text views of the order-created screen into the activity's fields. Clicks on four
 * views (the back icon, the back button, the show-order button and the order-detail text) all go
 * to the one onViewClicked, which tells them apart by id. bind gets the unbinder through
 * createUnbinder, records each click view on it and returns it. unbind later sets the text fields
 * to null, removes all four listeners and marks itself cleared, so a second call throws.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class StoreOrderGenerateActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.newadd.mendian.StoreOrderGenerateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    StoreOrderGenerateActivity$$ViewBinder.StoreOrderGenerateUnbinder<T> viewBinder = createUnbinder(target);
    // Each lookup throws if the id is missing from the layout, and castView converts the view to
    // the TextView type of the field. So binding either fills all four fields or fails.
    target.tvCreOrderOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_orderNum, "field 'tvCreOrderOrderNum'"), R.id.tv_creOrder_orderNum, "field 'tvCreOrderOrderNum'");
    target.tvCreOrderOrderMoney = finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_orderMoney, "field 'tvCreOrderOrderMoney'"), R.id.tv_creOrder_orderMoney, "field 'tvCreOrderOrderMoney'");
    target.tvCreOrderGoodNum = finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_goodNum, "field 'tvCreOrderGoodNum'"), R.id.tv_creOrder_goodNum, "field 'tvCreOrderGoodNum'");
    target.tvSupplier = finder.castView(finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier'"), R.id.tv_supplier, "field 'tvSupplier'");
    viewBinder.backButton = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a quick double tap reaches onViewClicked only once.
    viewBinder.backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewBinder.clickBackButton = finder.findRequiredView(source, R.id.btn_click_back, "method 'onViewClicked'");
    viewBinder.clickBackButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewBinder.showOrderButton = finder.findRequiredView(source, R.id.btn_creOrder_showOrder, "method 'onViewClicked'");
    viewBinder.showOrderButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewBinder.orderDetailButton = finder.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
    viewBinder.orderDetailButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder; bind always gets the unbinder
   * through this method.
   */
  protected StoreOrderGenerateActivity$$ViewBinder.StoreOrderGenerateUnbinder<T> createUnbinder(
      T target) {
    return new StoreOrderGenerateActivity$$ViewBinder.StoreOrderGenerateUnbinder<>(target);
  }

  protected static class StoreOrderGenerateUnbinder<T extends com.raldenor.liandianyi.activity.newadd.mendian.StoreOrderGenerateActivity> implements Unbinder {
    private T target;

    View backButton;

    View clickBackButton;

    View showOrderButton;

    View orderDetailButton;

    protected StoreOrderGenerateUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run. The target is set to null only after the
      // fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * All four click views are set here without a null check. bind guarantees they are present
     * because findRequiredView throws instead of returning null.
     */
    protected void clearFields(T target) {
      target.tvCreOrderOrderNum = null;
      target.tvCreOrderOrderMoney = null;
      target.tvCreOrderGoodNum = null;
      target.tvSupplier = null;
      backButton.setOnClickListener(null);
      clickBackButton.setOnClickListener(null);
      showOrderButton.setOnClickListener(null);
      orderDetailButton.setOnClickListener(null);
    }
  }
}
