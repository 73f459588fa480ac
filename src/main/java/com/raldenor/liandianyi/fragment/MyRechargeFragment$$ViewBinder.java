/*
 * Binds MyRechargeFragment's recycler view field to the view with id rv_recharge and returns an
 * unbinder that sets the field back to null.
 */
package com.raldenor.liandianyi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyRechargeFragment$$ViewBinder<T extends MyRechargeFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        MyRechargeUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if rv_recharge is missing from the layout, naming the field in
        // the message; castView casts the view to RecyclerView.
        view = finder.findRequiredView(source, R.id.rv_recharge, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_recharge, "field 'recyclerView'");
        return unbinder;
    }

    protected MyRechargeUnbinder<T> createUnbinder(T target) {
        return new MyRechargeUnbinder<>(target);
    }

    protected static class MyRechargeUnbinder<T extends MyRechargeFragment> implements Unbinder {
        private T target;

        protected MyRechargeUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind finds the target already cleared and throws rather than doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            // Releasing the target stops the unbinder from keeping the fragment reachable after
            // its views are released.
            target = null;
        }

        protected void unbindFields(T target) {
        target.recyclerView = null;

        }
    }
}
