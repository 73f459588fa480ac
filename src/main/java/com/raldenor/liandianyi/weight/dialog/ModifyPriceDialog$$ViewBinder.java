/*
 * Wires a ModifyPriceDialog to its layout. bind finds the price edit box and the cancel and
 * confirm views in source, stores them in the dialog's fields, and sends both clicks to the
 * dialog's single onViewClicked. The returned Holder keeps the two clickable views so that unbind
 * can detach their listeners later. unbind may run once per bind, and a second call throws.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ModifyPriceDialog$$ViewBinder<T extends ModifyPriceDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Holder<T> holder = createUnbinder(target);
        // The description string goes into the exception message when the view is missing from
        // source or has the wrong type, so a layout id mismatch fails here at bind time.
        target.etPriceEdit = finder.castView(finder.findRequiredView(source, R.id.et_dialog_modify_price_edit, "field 'etPriceEdit'"), R.id.et_dialog_modify_price_edit, "field 'etPriceEdit'");
        View view = finder.findRequiredView(source, R.id.tv_dialog_modify_price_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_dialog_modify_price_cancel, "field 'tvCancel'");
        holder.cancelView = view;
        // Both listeners forward to the same method, and the dialog tells cancel from confirm by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dialog_modify_price_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = finder.castView(view, R.id.tv_dialog_modify_price_confirm, "field 'tvConfirm'");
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

    /**
     * Keeps the target until unbind, and a null target marks the bindings as already cleared.
     */
    protected static class Holder<T extends ModifyPriceDialog> implements Unbinder {
        private T target;

        View cancelView;
        View confirmView;

        protected Holder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);
            this.target = null;
        }

        /**
         * Listeners are removed through the saved views, not the target's fields, because those
         * fields are nulled in this same pass.
         */
        protected void unbindViews(T target) {
            target.etPriceEdit = null;
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            confirmView.setOnClickListener(null);
            target.tvConfirm = null;
        }
    }
}
