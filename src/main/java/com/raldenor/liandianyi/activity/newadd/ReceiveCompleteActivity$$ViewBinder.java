/*
 * Connects the receipt-complete screen's title and description views to ReceiveCompleteActivity
 * and routes its back and confirm clicks to onViewClicked. It returns an unbinder that later
 * reverses both steps. Lookups go through findRequiredView, so a layout lacking any of the four
 * ids fails at bind time rather than on first use.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ReceiveCompleteActivity$$ViewBinder<T extends ReceiveCompleteActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ReceiveCompleteUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_receivedTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_receivedTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_receivedDescription, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.tv_receivedDescription, "field 'tvDescription'");
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Stored because the activity has no field for this view, yet clearFields must detach its
        // listener.
        unbinder.backView = view;
        // Each click, after debouncing, forwards the clicked view so the activity can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_receivedConfirm, "method 'onViewClicked'");
        unbinder.confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected ReceiveCompleteUnbinder<T> createUnbinder(T target) {
        return new ReceiveCompleteUnbinder<T>(target);
    }

    protected static class ReceiveCompleteUnbinder<T extends ReceiveCompleteActivity> implements Unbinder {
        private T target;

        View backView;

        View confirmButton;

        protected ReceiveCompleteUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind is single-use: target is nulled after clearing, so a second call throws
            // instead of touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.tvTitle = null;
            target.tvDescription = null;

            // The listeners hold the activity through the captured target, so removing them drops
            // those references.
            backView.setOnClickListener(null);
            confirmButton.setOnClickListener(null);
        }
    }
}
