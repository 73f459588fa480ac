/*
 * Connects a PermissionDialog's cancel and confirm text views to its fields and sends both clicks
 * to onViewClicked. bind returns a Holder that records the two views. unbind strips their click
 * listeners and clears the fields, and it refuses to run twice.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PermissionDialog$$ViewBinder<T extends PermissionDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Holder<T> holder = createUnbinder(target);
        // findRequiredView throws if the id is absent from source, and the message names the field
        // and method, which points at the mismatched layout.
        View view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        holder.cancelView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
        // after a previous click, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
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

    protected static class Holder<T extends PermissionDialog> implements Unbinder {
        private T target;

        View cancelView;
        View confirmView;

        protected Holder(T target) {
            this.target = target;
        }

        /**
         * Clearing target after unbindViews turns the null check into a one-shot guard, so a
         * second unbind throws IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);
            this.target = null;
        }

        /**
         * Only the two clickable views were bound, so only they are reset here.
         */
        protected void unbindViews(T target) {
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            confirmView.setOnClickListener(null);
            target.tvConfirm = null;
        }
    }
}
