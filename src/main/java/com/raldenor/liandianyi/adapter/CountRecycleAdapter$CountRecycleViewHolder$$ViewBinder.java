/*
 * Assigns the name, number and unit text views of a count row holder by finding each id in source
 * and casting it, then returns an unbinder that nulls the same three fields. Each lookup is
 * required, so a layout without one of these ids fails at bind time instead of leaving a field
 * null.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class CountRecycleAdapter$CountRecycleViewHolder$$ViewBinder<T extends CountRecycleAdapter.CountRecycleViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        CountRecycleUnbinder<T> unbinder = createUnbinder(target);
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_mcountname, "field 'tvName'"), R.id.tv_mcountname, "field 'tvName'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_mcountnum, "field 'tvNum'"), R.id.tv_mcountnum, "field 'tvNum'");
        target.tvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_mcountunit, "field 'tvUnit'"), R.id.tv_mcountunit, "field 'tvUnit'");
        return unbinder;
    }

    protected CountRecycleUnbinder<T> createUnbinder(T target) {
        return new CountRecycleUnbinder<T>(target);
    }

    protected static class CountRecycleUnbinder<T extends CountRecycleAdapter.CountRecycleViewHolder> implements Unbinder {
        private T target;

        protected CountRecycleUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, because the first call clears target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            // Dropping the reference releases the holder and marks this unbinder as used.
            this.target = null;
        }

        protected void clearFields(T target) {
            target.tvName = null;
            target.tvNum = null;
            target.tvUnit = null;
        }
    }
}
