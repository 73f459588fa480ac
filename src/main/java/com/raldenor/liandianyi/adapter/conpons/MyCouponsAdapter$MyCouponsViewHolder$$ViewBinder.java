/*
 * Connects each view field of a MyCouponsViewHolder to its view in the coupon row layout and later
 * clears them. bind looks up every id on the source, casts the view to the field's type and
 * assigns it, then returns an unbinder holding the target. Calling unbind on that object nulls the
 * same eleven fields, and it may be called only once.
 */
package com.raldenor.liandianyi.adapter.conpons;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyCouponsAdapter$MyCouponsViewHolder$$ViewBinder<T extends MyCouponsAdapter.MyCouponsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        MyCouponsUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is absent from the source, and castView throws when
        // the view's class does not fit the field; the quoted description names the field in
        // either error.
        target.rlTopLeft = finder.castView((View) finder.findRequiredView(source, R.id.rl_topLeft, "field 'rlTopLeft'"), R.id.rl_topLeft, "field 'rlTopLeft'");
        target.cbSelect = finder.castView((View) finder.findRequiredView(source, R.id.cb_myCouponsItem, "field 'cbSelect'"), R.id.cb_myCouponsItem, "field 'cbSelect'");
        target.imSign = finder.castView((View) finder.findRequiredView(source, R.id.im_myCouponsItem_sign, "field 'imSign'"), R.id.im_myCouponsItem_sign, "field 'imSign'");
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_money, "field 'tvMoney'"), R.id.tv_myCouponsItem_money, "field 'tvMoney'");
        target.tvCondition = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_condition, "field 'tvCondition'"), R.id.tv_myCouponsItem_condition, "field 'tvCondition'");
        target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_type, "field 'tvType'"), R.id.tv_myCouponsItem_type, "field 'tvType'");
        target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_date, "field 'tvDate'"), R.id.tv_myCouponsItem_date, "field 'tvDate'");
        target.tvExplain1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_explain1, "field 'tvExplain1'"), R.id.tv_myCouponsItem_explain1, "field 'tvExplain1'");
        target.tvExplain2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_myCouponsItem_explain2, "field 'tvExplain2'"), R.id.tv_myCouponsItem_explain2, "field 'tvExplain2'");
        target.rlGoUse = finder.castView((View) finder.findRequiredView(source, R.id.rl_goUse, "field 'rlGoUse'"), R.id.rl_goUse, "field 'rlGoUse'");
        target.btnGoUse = finder.castView((View) finder.findRequiredView(source, R.id.btn_myCouponsItem_goUse, "field 'btnGoUse'"), R.id.btn_myCouponsItem_goUse, "field 'btnGoUse'");
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can return its own unbinder that also clears extra
     * fields.
     */
    protected MyCouponsUnbinder<T> createUnbinder(T target) {
        return new MyCouponsUnbinder<>(target);
    }

    protected static class MyCouponsUnbinder<T extends MyCouponsAdapter.MyCouponsViewHolder> implements Unbinder {
        /**
         * Non-null until unbind runs; null afterwards marks the bindings as already cleared.
         */
        private T target;

        protected MyCouponsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here instead of silently doing nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);
            this.target = null;
        }

        /**
         * Must null every field that bind assigned, so the holder keeps no references to its views
         * after unbinding.
         */
        protected void unbindViews(T target) {
            target.rlTopLeft = null;
            target.cbSelect = null;
            target.imSign = null;
            target.tvMoney = null;
            target.tvCondition = null;
            target.tvType = null;
            target.tvDate = null;
            target.tvExplain1 = null;
            target.tvExplain2 = null;
            target.rlGoUse = null;
            target.btnGoUse = null;
        }
    }
}
