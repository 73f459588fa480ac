/*
 * Binds MyOrderFragment's refresh layout and order list fields to the views with ids swipe_refresh
 * and myorderfralv, and returns an unbinder that later sets both fields back to null.
 */
package com.raldenor.liandianyi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        MyOrderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is missing from the inflated layout, naming the field
        // in the message; castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.myorderfralv, "field 'listView'");
        target.listView = finder.castView(view, R.id.myorderfralv, "field 'listView'");
        return unbinder;
    }

    protected MyOrderUnbinder<T> createUnbinder(T target) {
        return new MyOrderUnbinder<>(target);
    }

    protected static class MyOrderUnbinder<T extends MyOrderFragment> implements Unbinder {
        private T target;

        protected MyOrderUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // The target is cleared after the first unbind, so a second call lands here and throws
            // instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            // Dropping the reference stops the unbinder from keeping the fragment alive after its
            // views are released.
            target = null;
        }

        protected void unbindFields(T target) {
            target.refreshLayout = null;
            target.listView = null;
        }
    }
}
