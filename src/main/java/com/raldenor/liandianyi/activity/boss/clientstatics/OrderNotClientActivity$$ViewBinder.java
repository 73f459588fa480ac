/*
 * Binds the toolbar, title and RecyclerView of an OrderNotClientActivity through ButterKnife's
 * Finder, with no click handlers, and returns an Unbinder that nulls those three fields again.
 * Every lookup is required, so a layout lacking one of the ids fails at bind time. unbind may run
 * only once; after the first call target is null and a second call throws.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OrderNotClientActivity$$ViewBinder<T extends OrderNotClientActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        OrderNotClientUnbinder<T> unbinder = createUnbinder(target);
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rvOrderNotClient = finder.castView(finder.findRequiredView(source, R.id.rv_orderNotClient, "field 'rvOrderNotClient'"), R.id.rv_orderNotClient, "field 'rvOrderNotClient'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply an unbinder that clears extra fields.
     */
    protected OrderNotClientUnbinder<T> createUnbinder(T target) {
        return new OrderNotClientUnbinder<T>(target);
    }

    protected static class OrderNotClientUnbinder<T extends OrderNotClientActivity> implements Unbinder {
        private T target;

        protected OrderNotClientUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            this.target = null;
        }

        /**
         * Must null every field that bind assigns; a new bound view needs a line here.
         */
        protected void clearViews(T target) {
            target.toolbar = null;
            target.tvTitle = null;
            target.rvOrderNotClient = null;
        }
    }
}
