/*
 * Binds OrderAndDateActivity's three view fields to views looked up by id in a source, and returns
 * an unbinder that later sets those same fields back to null. Every lookup is required, so bind
 * needs a source that already holds rv_dateAndOrder, tv_title_dateAndOrder and toobar. The
 * unbinder keeps the target only until unbind clears it.
 */
package com.raldenor.liandianyi.activity.boss.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OrderAndDateActivity$$ViewBinder<T extends OrderAndDateActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    OrderAndDateActivity$$ViewBinder.OrderAndDateUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, and castView converts the found view to the
    // field's declared type; the quoted field name labels any resulting error.
    target.rvDateAndOrder = finder.castView(finder.findRequiredView(source, R.id.rv_dateAndOrder, "field 'rvDateAndOrder'"), R.id.rv_dateAndOrder, "field 'rvDateAndOrder'");
    target.tvTitleDateAndOrder = finder.castView(finder.findRequiredView(source, R.id.tv_title_dateAndOrder, "field 'tvTitleDateAndOrder'"), R.id.tv_title_dateAndOrder, "field 'tvTitleDateAndOrder'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toolbar'"), R.id.toobar, "field 'toolbar'");
    return unbinder;
  }

  protected OrderAndDateActivity$$ViewBinder.OrderAndDateUnbinder<T> createUnbinder(T target) {
    return new OrderAndDateActivity$$ViewBinder.OrderAndDateUnbinder<T>(target);
  }

  protected static class OrderAndDateUnbinder<T extends OrderAndDateActivity> implements Unbinder {
    /**
     * Held only until unbind runs; null afterwards marks the bindings as cleared.
     */
    private T target;

    protected OrderAndDateUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.rvDateAndOrder = null;
      target.tvTitleDateAndOrder = null;
      target.toolbar = null;
    }
  }
}
