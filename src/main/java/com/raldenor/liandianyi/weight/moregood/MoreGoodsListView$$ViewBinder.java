/*
 * Finds the swipe-refresh layout and the recycler view by id inside the source and stores them in
 * a MoreGoodsListView's fields. It returns an unbinder that later nulls them. bind must run before
 * the view uses refreshLayout or listView.
 */
package com.raldenor.liandianyi.weight.moregood;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MoreGoodsListView$$ViewBinder<T extends MoreGoodsListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent rather than yielding null; the field-name text
    // only labels that failure.
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
    target.listView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.myorderfralv, "field 'listView'"), R.id.myorderfralv, "field 'listView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends MoreGoodsListView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because target is nulled once the fields are cleared.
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
