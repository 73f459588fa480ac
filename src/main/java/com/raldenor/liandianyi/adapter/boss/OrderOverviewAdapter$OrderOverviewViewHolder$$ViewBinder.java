/*
 * Binds the four TextView fields of an OrderOverviewViewHolder (number, shop, sender and total) to
 * the row views with matching ids, and returns an Unbinder that clears them later. Each field is
 * found through the Finder, cast to TextView and assigned on the holder, in the order the fields
 * are declared. The returned Unbinder accepts one unbind call; a second one throws.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OrderOverviewAdapter$OrderOverviewViewHolder$$ViewBinder<T extends OrderOverviewAdapter.OrderOverviewViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds only the holder reference, so creating it before the lookups is
        // harmless.
        OrderOverviewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string labels the error raised when this id is missing from the row or
        // the view is not a TextView.
        view = finder.findRequiredView(source, R.id.tv_overViewNum, "field 'tvOverviewNum'");
        target.tvOverviewNum = (TextView) finder.castView(view, R.id.tv_overViewNum, "field 'tvOverviewNum'");
        view = finder.findRequiredView(source, R.id.tv_overViewShop, "field 'tvOverviewShop'");
        target.tvOverviewShop = (TextView) finder.castView(view, R.id.tv_overViewShop, "field 'tvOverviewShop'");
        view = finder.findRequiredView(source, R.id.tv_overViewSender, "field 'tvOverviewSender'");
        target.tvOverviewSender = (TextView) finder.castView(view, R.id.tv_overViewSender, "field 'tvOverviewSender'");
        view = finder.findRequiredView(source, R.id.tv_overViewTotal, "field 'tvOverviewTotal'");
        target.tvOverviewTotal = (TextView) finder.castView(view, R.id.tv_overViewTotal, "field 'tvOverviewTotal'");
        return unbinder;
    }

    protected OrderOverviewUnbinder<T> createUnbinder(T target) {
        return new OrderOverviewUnbinder<>(target);
    }

    protected static class OrderOverviewUnbinder<T extends OrderOverviewAdapter.OrderOverviewViewHolder> implements Unbinder {
        private T target;

        protected OrderOverviewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Target is set to null after the first unbind, which is how a repeated call is
            // detected.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        /**
         * All four fields are cleared, so none of the row's views stays reachable through the
         * holder.
         */
        protected void releaseViews(T target) {
            target.tvOverviewNum = null;
            target.tvOverviewShop = null;
            target.tvOverviewSender = null;
            target.tvOverviewTotal = null;
        }
    }
}
