/*
 * Butter Knife binder for DirectorGoodsFragment: bind finds the search view, the category
 * RecyclerView and the frame that hosts a category's goods by id, casts each one and assigns it to
 * the target's field. The unbinder is created before any assignment and is returned to the caller.
 * Its unbind nulls the three fields and forgets the target, so calling it twice throws
 * IllegalStateException.
 */
package com.raldenor.liandianyi.fragment.director;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorGoodsFragment$$ViewBinder<T extends DirectorGoodsFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DirectorGoodsUnbinder<T> unbinder = createUnbinder(target);
        target.etSearch = (SearchView) finder.castView(finder.findRequiredView(source, R.id.search, "field 'etSearch'"), R.id.search, "field 'etSearch'");
        target.rvGoodKind = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_goodKind, "field 'rvGoodKind'"), R.id.rv_goodKind, "field 'rvGoodKind'");
        target.flGoodKind = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fl_goodKind, "field 'flGoodKind'"), R.id.fl_goodKind, "field 'flGoodKind'");
        return unbinder;
    }

    /**
     * This is a subclass hook for the unbinder, and bind calls it before touching any field.
     */
    protected DirectorGoodsUnbinder<T> createUnbinder(T target) {
        return new DirectorGoodsUnbinder<>(target);
    }

    protected static class DirectorGoodsUnbinder<T extends DirectorGoodsFragment> implements Unbinder {
        private T target;

        protected DirectorGoodsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * This clears exactly the fields that bind set. Keep both methods in step when a bound
         * view is added or removed, or unbind leaves that view referenced by the fragment.
         */
        protected void clearFields(T target) {
            target.etSearch = null;
            target.rvGoodKind = null;
            target.flGoodKind = null;
        }
    }
}
