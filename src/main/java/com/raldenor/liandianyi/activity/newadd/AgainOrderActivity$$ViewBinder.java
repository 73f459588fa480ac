/*
 * Connects AgainOrderActivity's order list, select-all box, total price and royalty text to views
 * found in source. Debounced clicks on both the back image and the pay button go to the single
 * onViewClicked(View) method, which tells them apart by view id. The returned unbinder holds both
 * clickable views so that unbind can null the four fields and detach both listeners, once only.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;

public class AgainOrderActivity$$ViewBinder<T extends AgainOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view is stored on it as soon as it is found.
    AgainOrderUnbinder<T> unbinder = createUnbinder(target);
    target.rvAgainOrderList = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_list, "field 'rvAgainOrderList'"), R.id.tv_history_order_list, "field 'rvAgainOrderList'");
    target.checkBox = finder.castView(finder.findRequiredView(source, R.id.cb_again_order_checkBox, "field 'checkBox'"), R.id.cb_again_order_checkBox, "field 'checkBox'");
    target.price = finder.castView(finder.findRequiredView(source, R.id.tv_againOrder_totalPrice, "field 'price'"), R.id.tv_againOrder_totalPrice, "field 'price'");
    target.tvRoyalty = finder.castView(finder.findRequiredView(source, R.id.tv_again_order_Royalty, "field 'tvRoyalty'"), R.id.tv_again_order_Royalty, "field 'tvRoyalty'");
    unbinder.backView = finder.findRequiredView(source, R.id.img_again_order_back, "method 'onViewClicked'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed on so the activity can switch on its id.
        target.onViewClicked(view);
      }
    });
    unbinder.payView = finder.findRequiredView(source, R.id.btn_again_order_pay, "method 'onViewClicked'");
    unbinder.payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  protected AgainOrderUnbinder<T> createUnbinder(T target) {
    return new AgainOrderUnbinder<T>(target);
  }

  protected static class AgainOrderUnbinder<T extends AgainOrderActivity> implements Unbinder {
    private T target;

    View backView;

    View payView;

    protected AgainOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated unbind, since the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvAgainOrderList = null;
      target.checkBox = null;
      target.price = null;
      target.tvRoyalty = null;

      // Both listeners are removed because each one captured target in bind.
      backView.setOnClickListener(null);
      payView.setOnClickListener(null);
    }
  }
}
