/*
 * Binds the fragment's recycler view to the view with id rv_resumption found in the given source,
 * and returns an unbinder that sets that field back to null.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyConsumptionFragment$$ViewBinder<T extends MyConsumptionFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only keeps the target; the field it clears is assigned on the next line.
        Unbinder createUnbinder = createUnbinder(target);
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_resumption, "field 'recyclerView'"), R.id.rv_resumption, "field 'recyclerView'");
        return createUnbinder;
    }

    protected ConsumptionFragmentUnbinder<T> createUnbinder(T target) {
        return new ConsumptionFragmentUnbinder<>(target);
    }

    protected static class ConsumptionFragmentUnbinder<T extends MyConsumptionFragment> implements Unbinder {
        private T target;

        protected ConsumptionFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws rather than passing
            // silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * This is protected, so a subclass can clear further fields here before unbind drops the
         * target.
         */
        protected void clearFields(T target) {
            target.recyclerView = null;
        }
    }
}
