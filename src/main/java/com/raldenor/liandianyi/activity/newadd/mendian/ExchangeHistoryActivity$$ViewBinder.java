/*
 * Binds ExchangeHistoryActivity's list view to its field and the back image's click to
 * onViewClicked, and undoes both through HistoryViewUnbinder. bind fills rvExchangeHistoryList,
 * keeps the back view in the unbinder, and attaches a debounced listener. unbind sets the field
 * back to null and removes the listener, and it may be called only once.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ExchangeHistoryActivity$$ViewBinder<T extends ExchangeHistoryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HistoryViewUnbinder<T> unbinder = createUnbinder(target);
        target.rvExchangeHistoryList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_exchangeHistoryList, "field 'rvExchangeHistoryList'"), R.id.rv_exchangeHistoryList, "field 'rvExchangeHistoryList'");

        // The back image has no field on the activity, so the unbinder's reference is what lets
        // unbind remove its listener.
        View view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        return unbinder;
    }

    protected HistoryViewUnbinder<T> createUnbinder(T target) {
        return new HistoryViewUnbinder<>(target);
    }

    protected static class HistoryViewUnbinder<T extends ExchangeHistoryActivity> implements Unbinder {
        View backView;

        private T target;

        protected HistoryViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind sets target to null, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.rvExchangeHistoryList = null;
            backView.setOnClickListener(null);
        }
    }
}
