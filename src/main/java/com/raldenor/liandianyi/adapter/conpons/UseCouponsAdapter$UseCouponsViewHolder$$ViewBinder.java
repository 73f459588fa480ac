/*
 * Fills the eight view fields of a UseCouponsViewHolder from the row layout and clears them again.
 * bind resolves each id on the source, casts it to the field type and stores it, then returns an
 * unbinder that keeps the target. unbind nulls those same fields and may run only once. Unlike the
 * holder for the coupon list, this one has no checkbox, sign image or use area.
 */
package com.raldenor.liandianyi.adapter.conpons;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class UseCouponsAdapter$UseCouponsViewHolder$$ViewBinder<T extends UseCouponsAdapter.UseCouponsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        UseCouponsUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup throws if the id is missing or the view's class does not fit the field,
        // naming the field in the message.
        target.rlTopLeft = finder.castView((View) finder.findRequiredView(source, R.id.rl_topLeft, "field 'rlTopLeft'"), R.id.rl_topLeft, "field 'rlTopLeft'");
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_money, "field 'tvMoney'"), R.id.tv_myCouponsItem_money, "field 'tvMoney'");
        target.tvCondition = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_condition, "field 'tvCondition'"), R.id.tv_myCouponsItem_condition, "field 'tvCondition'");
        target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_type, "field 'tvType'"), R.id.tv_myCouponsItem_type, "field 'tvType'");
        target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_date, "field 'tvDate'"), R.id.tv_myCouponsItem_date, "field 'tvDate'");
        target.tvExplain1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_explain1, "field 'tvExplain1'"), R.id.tv_myCouponsItem_explain1, "field 'tvExplain1'");
        target.tvExplain2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_explain2, "field 'tvExplain2'"), R.id.tv_myCouponsItem_explain2, "field 'tvExplain2'");
        target.btnGoUse = finder.castView((View) finder.findRequiredView(source, R.id.btn_myCouponsItem_goUse, "field 'btnGoUse'"), R.id.btn_myCouponsItem_goUse, "field 'btnGoUse'");
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can supply an unbinder that clears more fields.
     */
    protected UseCouponsUnbinder<T> createUnbinder(T target) {
        return new UseCouponsUnbinder<>(target);
    }

    protected static class UseCouponsUnbinder<T extends UseCouponsAdapter.UseCouponsViewHolder> implements Unbinder {
        /**
         * Set until unbind runs; null afterwards means the bindings are already cleared.
         */
        private T target;

        protected UseCouponsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind throws here.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);
            this.target = null;
        }

        /**
         * Must stay in step with the fields assigned in bind, so no view reference survives
         * unbinding.
         */
        protected void unbindViews(T target) {
            target.rlTopLeft = null;
            target.tvMoney = null;
            target.tvCondition = null;
            target.tvType = null;
            target.tvDate = null;
            target.tvExplain1 = null;
            target.tvExplain2 = null;
            target.btnGoUse = null;
        }
    }
}
