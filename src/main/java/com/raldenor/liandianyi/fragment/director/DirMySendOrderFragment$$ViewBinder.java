/*
 * Looks up the fragment's swipe refresh layout and order list by ID, assigns them to its fields,
 * and returns an unbinder that holds the fragment. unbind nulls the two fields and then drops its
 * own reference, so it works only once.
 */
package com.raldenor.liandianyi.fragment.director;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * DirMySendOrderFragment$$ViewBinder
 * 
 */
public class DirMySendOrderFragment$$ViewBinder<T extends DirMySendOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
      SendOrderBinding<T> unbinder = createUnbinder(target);
    target.refreshLayout = finder.castView(finder.findRequiredView(source,  R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
    target.listView = finder.castView(finder.findRequiredView(source,  R.id.rv_dirSendOrder, "field 'listView'"), R.id.rv_dirSendOrder, "field 'listView'");
    return unbinder;
  }

    protected SendOrderBinding<T> createUnbinder(T target) {
        return new SendOrderBinding<T>(target);
    }

    protected static class SendOrderBinding<T extends DirMySendOrderFragment> implements Unbinder {
        private T target;

        protected SendOrderBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The null check turns a repeated unbind into an IllegalStateException instead of a
            // silent second release.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            this.target = null;
        }

        /**
         * Must stay in step with bind: each field assigned there is set back to null here.
         */
        protected void releaseViews(T target) {
            target.refreshLayout = null;
            target.listView = null;
        }
    }
}
