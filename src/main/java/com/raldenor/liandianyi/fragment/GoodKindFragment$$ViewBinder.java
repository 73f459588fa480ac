/*
 * Binds the four views that GoodKindFragment uses from its layout and returns an unbinder that
 * clears them again. Each view is looked up by id through the Finder and stored on the target,
 * cast to the field's type where that type is narrower than View. The unbinder keeps the target
 * until unbind is called once.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class GoodKindFragment$$ViewBinder<T extends GoodKindFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        GoodKindUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.v_goodKind, "field 'vState'");
        // No cast is needed because vState is declared as a plain View.
        target.vState = view;
        view = finder.findRequiredView(source, R.id.search, "field 'etSearch'");
        target.etSearch = (SearchView) finder.castView(view, R.id.search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.rv_goodKind, "field 'rvGoodKind'");
        target.rvGoodKind = (RecyclerView) finder.castView(view, R.id.rv_goodKind, "field 'rvGoodKind'");
        view = finder.findRequiredView(source, R.id.fl_goodKind, "field 'flGoodKind'");
        target.flGoodKind = (FrameLayout) finder.castView(view, R.id.fl_goodKind, "field 'flGoodKind'");
        return unbinder;
    }

    /**
     * Subclass binders can override this hook to return an unbinder whose releaseViews also clears
     * their own fields.
     */
    protected GoodKindUnbinder<T> createUnbinder(T target) {
        return new GoodKindUnbinder<>(target);
    }

    protected static class GoodKindUnbinder<T extends GoodKindFragment> implements Unbinder {
        private T target;

        protected GoodKindUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            target.vState = null;
            target.etSearch = null;
            target.rvGoodKind = null;
            target.flGoodKind = null;
        }
    }
}
