/*
 * Binds the six widget fields of an AgainOrderAttrAdapter.ViewHolder to views looked up by id in
 * the given source, and returns an Unbinder that later nulls those same fields. bind creates the
 * unbinder first, then assigns each field by finding the required view and casting it. The
 * unbinder holds the target until unbind releases the fields and drops the reference, so a second
 * unbind throws.
 */
package com.raldenor.liandianyi.adapter.newadd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AgainOrderAttrAdapter$ViewHolder$$ViewBinder<T extends AgainOrderAttrAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only stores the target reference here, so creating it before the fields are
        // assigned is harmless.
        AgainOrderAttrAdapter$ViewHolder$$ViewBinder.AgainOrderViewHolderUnbinder<T> viewBinding = createUnbinder(target);

        target.cbCheckBox = finder.castView(finder.findRequiredView(source, R.id.cb_cart_attr_checkBox, "field 'cbCheckBox'"), R.id.cb_cart_attr_checkBox, "field 'cbCheckBox'");
        target.tvGoodsArr = finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_goodsArr, "field 'tvGoodsArr'"), R.id.tv_item_cart_goodsArr, "field 'tvGoodsArr'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_price, "field 'tvPrice'"), R.id.tv_item_cart_price, "field 'tvPrice'");
        target.tvActivityTag = finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_activityTag, "field 'tvActivityTag'"), R.id.tv_item_cart_activityTag, "field 'tvActivityTag'");
        target.tvGoodNum = finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_goodNum, "field 'tvGoodNum'"), R.id.tv_item_cart_goodNum, "field 'tvGoodNum'");
        target.countView = finder.castView(finder.findRequiredView(source, R.id.cart_countView, "field 'countView'"), R.id.cart_countView, "field 'countView'");
        return viewBinding;
    }

    protected AgainOrderAttrAdapter$ViewHolder$$ViewBinder.AgainOrderViewHolderUnbinder<T> createUnbinder(T target) {
        return new AgainOrderAttrAdapter$ViewHolder$$ViewBinder.AgainOrderViewHolderUnbinder<>(target);
    }

    protected static class AgainOrderViewHolderUnbinder<T extends AgainOrderAttrAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected AgainOrderViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled below after the first unbind, so any later call lands here and
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseFields(target);
            target = null;
        }

        /**
         * This must clear exactly the fields that bind assigns. A field added to bind but not here
         * would stay referenced after unbind.
         */
        protected void releaseFields(T target) {
            target.cbCheckBox = null;
            target.tvGoodsArr = null;
            target.tvPrice = null;
            target.tvActivityTag = null;
            target.tvGoodNum = null;
            target.countView = null;
        }
    }

}
