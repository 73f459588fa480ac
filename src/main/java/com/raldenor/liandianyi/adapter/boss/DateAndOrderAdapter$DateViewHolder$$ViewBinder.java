/*
 * Binds the two TextViews of DateAndOrderAdapter's row holder. bind finds R.id.tv_date and
 * R.id.tv_dateOrderCount in the source, casts them into tvDate and tvDateOrderCount, and returns
 * an unbinder that keeps the holder. unbind later nulls both fields.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DateAndOrderAdapter$DateViewHolder$$ViewBinder<T extends DateAndOrderAdapter.DateViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The required lookup carries the field name, so a layout missing tv_date fails with a message
    // naming tvDate.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_dateOrderCount, "field 'tvDateOrderCount'");
    target.tvDateOrderCount = finder.castView(view, R.id.tv_dateOrderCount, "field 'tvDateOrderCount'");
    return unbinder;
  }

  protected DateUnbinder<T> createUnbinder(T target) {
    return new DateUnbinder<>(target);
  }

  protected static class DateUnbinder<T extends DateAndOrderAdapter.DateViewHolder> implements Unbinder {
    private T target;

    protected DateUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls the two fields that bind set, releasing the holder's references to the row views.
     */
    protected void clearFields(T target) {
      target.tvDate = null;
      target.tvDateOrderCount = null;
    }
  }
}
