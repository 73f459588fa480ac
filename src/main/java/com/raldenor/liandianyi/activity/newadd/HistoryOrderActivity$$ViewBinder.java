/*
 * Binds HistoryOrderActivity's order list and swipe-refresh views and its back button with
 * ButterKnife. bind finds each required view by id, casts it into the activity's fields, and gives
 * the back image a debouncing listener that calls onViewClicked. The unbinder keeps the back view
 * so unbind can detach its listener, then nulls the fields. A second unbind throws
 * IllegalStateException.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;

public class HistoryOrderActivity$$ViewBinder<T extends HistoryOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    HistoryOrderUnbinder<T> unbinder = createUnbinder(target);
    target.rvHistoryOrderList = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_list, "field 'rvHistoryOrderList'"), R.id.tv_history_order_list, "field 'rvHistoryOrderList'");
    target.pullDownRefresh = finder.castView(finder.findRequiredView(source, R.id.history_order_pullDownRefresh, "field 'pullDownRefresh'"), R.id.history_order_pullDownRefresh, "field 'pullDownRefresh'");
    View view;
    // The back image has no field, so the unbinder's reference is the only way to clear its
    // listener.
    view = finder.findRequiredView(source, R.id.img_history_order_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type.
   */
  protected HistoryOrderUnbinder<T> createUnbinder(T target) {
    return new HistoryOrderUnbinder<T>(target);
  }

  protected static class HistoryOrderUnbinder<T extends HistoryOrderActivity> implements Unbinder {
    private T target;

    View backView;

    protected HistoryOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, which makes a repeat call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvHistoryOrderList = null;
      target.pullDownRefresh = null;
      backView.setOnClickListener(null);
    }
  }
}
