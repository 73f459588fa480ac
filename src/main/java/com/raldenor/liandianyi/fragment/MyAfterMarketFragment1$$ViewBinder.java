/*
 * Binds the fragment's swipe-refresh layout and order list to the views with ids amswipe_refresh
 * and myamorderfralv found in the given source. It returns an unbinder that sets both fields back
 * to null. bind has to run after the fragment's view is inflated, and each unbinder can unbind
 * only once.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyAfterMarketFragment1$$ViewBinder<T extends MyAfterMarketFragment1> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only keeps the target, so it can be created before the required-view
        // lookups that fill the fields.
        Unbinder createUnbinder = createUnbinder(target);
        target.refreshLayout = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.amswipe_refresh, "field 'refreshLayout'"), R.id.amswipe_refresh, "field 'refreshLayout'");
        target.listView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.myamorderfralv, "field 'listView'"), R.id.myamorderfralv, "field 'listView'");
        return createUnbinder;
    }

    protected AfterMarketFragmentUnbinder<T> createUnbinder(T target) {
        return new AfterMarketFragmentUnbinder<>(target);
    }

    protected static class AfterMarketFragmentUnbinder<T extends MyAfterMarketFragment1> implements Unbinder {
        private T target;

        protected AfterMarketFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of passing
            // silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * This is protected, so a subclass can clear further fields here; unbind calls it before
         * it drops the target.
         */
        protected void clearFields(T target) {
            target.refreshLayout = null;
            target.listView = null;
        }
    }
}
