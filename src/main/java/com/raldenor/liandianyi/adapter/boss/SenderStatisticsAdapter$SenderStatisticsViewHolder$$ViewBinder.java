/*
 * Binds the three TextView fields of a SenderStatisticsViewHolder (sender name, stay-submit and
 * should-charge) to the row views with matching ids. It returns an Unbinder that clears those
 * fields. bind finds each view through the Finder, casts it to TextView and stores it on the
 * holder. The Unbinder accepts exactly one unbind call; repeating it throws.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SenderStatisticsAdapter$SenderStatisticsViewHolder$$ViewBinder<T extends SenderStatisticsAdapter.SenderStatisticsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Creating the unbinder first is safe because it only stores the target reference.
        SenderStatisticsUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name is used only in the error raised when the row lacks this id or the
        // view has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_itemSendStatistics_senderName, "field 'tvSenderName'");
        target.tvSenderName = (TextView) finder.castView(view, R.id.tv_itemSendStatistics_senderName, "field 'tvSenderName'");
        view = finder.findRequiredView(source, R.id.tv_itemSendStatistics_staySubmit, "field 'tvStaySubmit'");
        target.tvStaySubmit = (TextView) finder.castView(view, R.id.tv_itemSendStatistics_staySubmit, "field 'tvStaySubmit'");
        view = finder.findRequiredView(source, R.id.tv_itemSendStatistics_shouldCharge, "field 'tvShouldCharge'");
        target.tvShouldCharge = (TextView) finder.castView(view, R.id.tv_itemSendStatistics_shouldCharge, "field 'tvShouldCharge'");
        return unbinder;
    }

    protected SenderStatisticsUnbinder<T> createUnbinder(T target) {
        return new SenderStatisticsUnbinder<>(target);
    }

    protected static class SenderStatisticsUnbinder<T extends SenderStatisticsAdapter.SenderStatisticsViewHolder> implements Unbinder {
        private T target;

        protected SenderStatisticsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbind nulls the target on success, so a null here means the bindings were already
            // cleared.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        /**
         * Clearing all three fields lets the row's views be collected once the holder no longer
         * needs them.
         */
        protected void releaseViews(T target) {
            target.tvSenderName = null;
            target.tvStaySubmit = null;
            target.tvShouldCharge = null;
        }
    }
}
