/*
 * Binds the two views that AfterSaleCategoryFragment uses from its layout and returns an unbinder
 * that clears them again. bind looks up each view by id through the Finder, casts it to the
 * field's type and stores it on the target. The unbinder keeps the target until unbind is called
 * once.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;

public class AfterSaleCategoryFragment$$ViewBinder<T extends AfterSaleCategoryFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, so it holds the target even if a later lookup
        // throws.
        AfterSaleCategoryUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.rv_after_sale_list, "field 'rvAfterSaleList'");
        target.rvAfterSaleList = (EmptyRecyclerView) finder.castView(view, R.id.rv_after_sale_list, "field 'rvAfterSaleList'");
        view = finder.findRequiredView(source, R.id.sl_pullDownRefresh, "field 'pullDownRefresh'");
        target.pullDownRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.sl_pullDownRefresh, "field 'pullDownRefresh'");
        return unbinder;
    }

    /**
     * Subclass binders can override this hook to return an unbinder whose releaseViews also clears
     * their own fields.
     */
    protected AfterSaleCategoryUnbinder<T> createUnbinder(T target) {
        return new AfterSaleCategoryUnbinder<>(target);
    }

    protected static class AfterSaleCategoryUnbinder<T extends AfterSaleCategoryFragment> implements Unbinder {
        private T target;

        protected AfterSaleCategoryUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            target.rvAfterSaleList = null;
            target.pullDownRefresh = null;
        }
    }
}
