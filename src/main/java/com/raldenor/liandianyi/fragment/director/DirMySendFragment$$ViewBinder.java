/*
 * Binds the fragment's single RecyclerView field to the view with its ID and returns an unbinder
 * that later nulls it. The unbinder keeps the target until unbind, which releases the view and
 * then drops its own reference.
 */
package com.raldenor.liandianyi.fragment.director;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * DirMySendFragment$$ViewBinder
 * 
 */
public class DirMySendFragment$$ViewBinder<T extends DirMySendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
      SendBinding<T> unbinder = createUnbinder(target);
    target.rvDirSend = finder.castView(finder.findRequiredView(source,  R.id.rv_dirOrder_sender, "field 'rvDirSend'"), R.id.rv_dirOrder_sender, "field 'rvDirSend'");
    return unbinder;
  }

    protected SendBinding<T> createUnbinder(T target) {
        return new SendBinding<T>(target);
    }

    protected static class SendBinding<T extends DirMySendFragment> implements Unbinder {
        private T target;

        protected SendBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind a second time throws, because the first call has already cleared
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            this.target = null;
        }

        /**
         * Only rvDirSend is released here, matching the single field that bind assigns.
         */
        protected void releaseViews(T target) {
            target.rvDirSend = null;
        }
    }
}
