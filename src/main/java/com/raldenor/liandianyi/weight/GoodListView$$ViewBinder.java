/*
 * Wires a GoodListView to its layout. bind finds the swipe-refresh container and the list by id in
 * source, casts each view to its field type and stores it on the target, then returns an unbinder
 * that holds the target. That unbinder's unbind nulls both fields and drops the target, so it can
 * be used only once.
 */
package com.raldenor.liandianyi.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class GoodListView$$ViewBinder<T extends GoodListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GoodListViewUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    // The description string only labels the field in the error raised when the id is missing or
    // the view has the wrong type.
    view1 = finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view1, R.id.swipe_refresh, "field 'refreshLayout'");
    view1 = finder.findRequiredView(source, R.id.myorderfralv, "field 'listView'");
    target.listView = finder.castView(view1, R.id.myorderfralv, "field 'listView'");
    return unbinder;
  }

  protected GoodListViewUnbinder<T> createUnbinder(T target) {
    return new GoodListViewUnbinder<T>(target);
  }

  protected static class GoodListViewUnbinder<T extends GoodListView> implements Unbinder {
    private T target;

    protected GoodListViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than doing nothing.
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
