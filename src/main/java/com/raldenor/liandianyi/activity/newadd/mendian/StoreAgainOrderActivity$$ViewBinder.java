/*
 * Shows the reorder screen's views in the activity's fields and sends clicks on the back image and
 * the pay button to onViewClicked through debouncing listeners. bind gets its unbinder from
 * createUnbinder before it looks up any view, stores both click views on it and returns it. A
 * later unbind sets the five view fields to null and removes both listeners.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class StoreAgainOrderActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.newadd.mendian.StoreAgainOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    StoreAgainOrderActivity$$ViewBinder.StoreAgainOrderUnbinder<T> viewBinder = createUnbinder(target);
    // findRequiredView throws, naming the quoted field, when the id is not in the layout. castView
    // converts the found view to the field's declared type, so a layout without
    // tv_history_order_list stops binding here.
    target.rvAgainOrderList = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_list, "field 'rvAgainOrderList'"), R.id.tv_history_order_list, "field 'rvAgainOrderList'");
    target.pullDownRefresh = finder.castView(finder.findRequiredView(source, R.id.pullDownRefresh, "field 'pullDownRefresh'"), R.id.pullDownRefresh, "field 'pullDownRefresh'");
    target.checkBox = finder.castView(finder.findRequiredView(source, R.id.cb_again_order_checkBox, "field 'checkBox'"), R.id.cb_again_order_checkBox, "field 'checkBox'");
    target.price = finder.castView(finder.findRequiredView(source, R.id.tv_againOrder_totalPrice, "field 'price'"), R.id.tv_againOrder_totalPrice, "field 'price'");
    target.integral = finder.castView(finder.findRequiredView(source, R.id.tv_again_order_Royalty, "field 'integral'"), R.id.tv_again_order_Royalty, "field 'integral'");
    // The click views are kept on the unbinder, not on the activity, because unbindViews needs
    // them later to remove the listeners.
    viewBinder.backButton = finder.findRequiredView(source, R.id.img_again_order_back, "method 'onViewClicked'");
    viewBinder.backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewBinder.payButton = finder.findRequiredView(source, R.id.btn_again_order_pay, "method 'onViewClicked'");
    viewBinder.payButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinder;
  }

  /**
   * Protected so that a subclass of this binder can supply its own unbinder subclass.
   */
  protected StoreAgainOrderActivity$$ViewBinder.StoreAgainOrderUnbinder<T> createUnbinder(T target) {
    return new StoreAgainOrderActivity$$ViewBinder.StoreAgainOrderUnbinder<>(target);
  }

  protected static class StoreAgainOrderUnbinder<T extends com.raldenor.liandianyi.activity.newadd.mendian.StoreAgainOrderActivity> implements Unbinder {
    private T target;

    View backButton;

    View payButton;

    protected StoreAgainOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: it is set to null after clearing, so a second unbind
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.rvAgainOrderList = null;
      target.pullDownRefresh = null;
      target.checkBox = null;
      target.price = null;
      target.integral = null;
      backButton.setOnClickListener(null);
      payButton.setOnClickListener(null);
    }
  }
}
