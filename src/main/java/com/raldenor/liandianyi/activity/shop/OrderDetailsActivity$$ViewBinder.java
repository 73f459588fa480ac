/*
 * Binds the order detail screen's list, toolbar and title views into an OrderDetailsActivity and
 * clears them on unbind. bind fetches each required view from source and casts it into the target
 * field. There is no click wiring, so the unbinder keeps no view of its own and clearFields only
 * nulls the fields.
 */
package com.raldenor.liandianyi.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

@SuppressWarnings("all")
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderDetailsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with a message naming rvOrderDetail.
    view = finder.findRequiredView(source, R.id.rv_orderDetail_goodDetail, "field 'rvOrderDetail'");
    target.rvOrderDetail = finder.castView(view, R.id.rv_orderDetail_goodDetail, "field 'rvOrderDetail'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected OrderDetailsUnbinder<T> createUnbinder(T target) {
    return new OrderDetailsUnbinder<T>(target);
  }

  protected static class OrderDetailsUnbinder<T extends OrderDetailsActivity> implements Unbinder {
    private T target;

    protected OrderDetailsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again after it has cleared the target throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.rvOrderDetail = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
