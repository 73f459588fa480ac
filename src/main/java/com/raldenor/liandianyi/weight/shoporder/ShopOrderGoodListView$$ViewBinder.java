/*
 * Binds a ShopOrderGoodListView's swipe-refresh layout and recycler view to their ids in the
 * inflated layout. It returns an unbinder that later sets both fields back to null. bind must run
 * before either field is used, and the unbinder can clear the fields only once.
 */
package com.raldenor.liandianyi.weight.shoporder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopOrderGoodListView$$ViewBinder<T extends ShopOrderGoodListView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so the
    // layout must contain both swipe_refresh and myorderfralv.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.myorderfralv, "field 'listView'");
    target.listView = finder.castView(view, R.id.myorderfralv, "field 'listView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends ShopOrderGoodListView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is dropped after the first unbind, so a second call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.refreshLayout = null;
      target.listView = null;
    }
  }
}
