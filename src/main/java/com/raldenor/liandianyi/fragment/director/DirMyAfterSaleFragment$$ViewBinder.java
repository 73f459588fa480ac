/*
 * Fills the fragment's refresh layout and after-sale list fields with views looked up by ID, and
 * returns an unbinder that later clears the same two fields. bind creates the unbinder before it
 * assigns the views, so the returned object always refers to the target just bound.
 */
package com.raldenor.liandianyi.fragment.director;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * DirMyAfterSaleFragment$$ViewBinder
 * 
 */
public class DirMyAfterSaleFragment$$ViewBinder<T extends DirMyAfterSaleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
      AfterSaleBinding<T> unbinder = createUnbinder(target);
    target.refreshLayout = finder.castView(finder.findRequiredView(source,  R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
    target.rvDirAfterSale = finder.castView(finder.findRequiredView(source,  R.id.rv_dirAfterSale, "field 'rvDirAfterSale'"), R.id.rv_dirAfterSale, "field 'rvDirAfterSale'");
    return unbinder;
  }

    protected AfterSaleBinding<T> createUnbinder(T target) {
        return new AfterSaleBinding<T>(target);
    }

    protected static class AfterSaleBinding<T extends DirMyAfterSaleFragment> implements Unbinder {
        private T target;

        protected AfterSaleBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, so each binding can be
            // released exactly once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            this.target = null;
        }

        /**
         * Must null every field that bind assigns; a view added to bind but not here stays
         * referenced after unbind.
         */
        protected void releaseViews(T target) {
            target.refreshLayout = null;
            target.rvDirAfterSale = null;
        }
    }
}
