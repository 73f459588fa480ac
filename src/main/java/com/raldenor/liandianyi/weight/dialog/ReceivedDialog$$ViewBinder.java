/*
 * Binds a ReceivedDialog's content text view and its cancel and confirm views, storing each in the
 * matching field and sending both clicks to onViewClicked. The Holder records the two clickable
 * views. unbind removes their listeners, nulls all three fields, and throws if called again.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ReceivedDialog$$ViewBinder<T extends ReceivedDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Holder<T> holder = createUnbinder(target);
        // tvContent has no click handler, so it is only looked up and cast and is not kept in the
        // Holder.
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        View view = finder.findRequiredView(source, R.id.tv_dialog_receiver_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_dialog_receiver_cancel, "field 'tvCancel'");
        holder.cancelView = view;
        // Cancel and confirm share one handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dialog_receiver_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = finder.castView(view, R.id.tv_dialog_receiver_confirm, "field 'tvConfirm'");
        holder.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return holder;
    }

    protected Holder<T> createUnbinder(T target) {
        return new Holder<T>(target);
    }

    protected static class Holder<T extends ReceivedDialog> implements Unbinder {
        private T target;

        View cancelView;
        View confirmView;

        protected Holder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran for this bind, so a second call is rejected.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);
            this.target = null;
        }

        /**
         * After this, tvContent is null, so setContent works only while the dialog is bound.
         */
        protected void unbindViews(T target) {
            target.tvContent = null;
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            confirmView.setOnClickListener(null);
            target.tvConfirm = null;
        }
    }
}
