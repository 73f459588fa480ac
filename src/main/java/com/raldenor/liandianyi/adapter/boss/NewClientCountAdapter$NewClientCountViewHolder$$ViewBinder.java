/*
 * Binds the two TextView fields of a NewClientCountViewHolder to the views with matching ids in
 * one row, and returns an Unbinder that later clears them. bind looks each view up through the
 * Finder, casts it to TextView and stores it on the holder. The Unbinder it returns accepts
 * exactly one unbind call per bind.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class NewClientCountAdapter$NewClientCountViewHolder$$ViewBinder<T extends NewClientCountAdapter.NewClientCountViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only keeps a reference to the holder, so it can be created before the
        // fields are filled.
        NewClientCountUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name only labels the error the finder raises when the row has no view
        // with this id.
        view = finder.findRequiredView(source, R.id.tv_newClientDate, "field 'tvNewClientDate'");
        target.tvNewClientDate = (TextView) finder.castView(view, R.id.tv_newClientDate, "field 'tvNewClientDate'");
        view = finder.findRequiredView(source, R.id.tv_newClientCount, "field 'tvNewClientCount'");
        target.tvNewClientCount = (TextView) finder.castView(view, R.id.tv_newClientCount, "field 'tvNewClientCount'");
        return unbinder;
    }

    protected NewClientCountUnbinder<T> createUnbinder(T target) {
        return new NewClientCountUnbinder<>(target);
    }

    protected static class NewClientCountUnbinder<T extends NewClientCountAdapter.NewClientCountViewHolder> implements Unbinder {
        private T target;

        protected NewClientCountUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails loudly.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        /**
         * Dropping both references stops the holder from keeping the row's views alive after
         * unbinding.
         */
        protected void releaseViews(T target) {
            target.tvNewClientDate = null;
            target.tvNewClientCount = null;
        }
    }
}
