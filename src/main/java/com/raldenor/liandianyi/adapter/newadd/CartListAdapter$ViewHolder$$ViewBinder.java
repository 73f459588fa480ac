/*
 * Wires a CartListAdapter.ViewHolder to its layout: each of the nine widget fields is looked up by
 * id in the source, cast to its field type and assigned. The returned unbinder keeps the target
 * and, on unbind, clears the same nine fields and forgets the target. Calling unbind a second time
 * therefore throws. createUnbinder is protected and separate from bind, so a subclass can supply
 * its own unbinder before any field is set.
 */
package com.raldenor.liandianyi.adapter.newadd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class CartListAdapter$ViewHolder$$ViewBinder<T extends CartListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Creating the unbinder only records the target, so doing it before the lookups below
        // changes nothing if one of them fails.
        CartListAdapter$ViewHolder$$ViewBinder.CartListViewHolderUnbinder<T> viewBinding = createUnbinder(target);

        target.tvGoodsBrand = finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodBrand, "field 'tvGoodsBrand'"), R.id.tv_itemPay_goodBrand, "field 'tvGoodsBrand'");
        target.goodsCheckBox = finder.castView(finder.findRequiredView(source, R.id.cb_cart_goods_checkBox, "field 'goodsCheckBox'"), R.id.cb_cart_goods_checkBox, "field 'goodsCheckBox'");
        target.imgGoodImage = finder.castView(finder.findRequiredView(source, R.id.im_itemPay_goodImage, "field 'imgGoodImage'"), R.id.im_itemPay_goodImage, "field 'imgGoodImage'");
        target.tvGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodName, "field 'tvGoodName'"), R.id.tv_itemPay_goodName, "field 'tvGoodName'");
        target.tvActivity = finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_activity, "field 'tvActivity'"), R.id.tv_itemPay_activity, "field 'tvActivity'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_integral, "field 'tvIntegral'"), R.id.tv_itemPay_integral, "field 'tvIntegral'");
        // This field gets the nested RecyclerView that CartListAdapter fills with a
        // CartListAttrAdapter on each bind.
        target.rvCartListAttr = finder.castView(finder.findRequiredView(source, R.id.rv_cart_list_attr_item, "field 'rvCartListAttr'"), R.id.rv_cart_list_attr_item, "field 'rvCartListAttr'");
        target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodTotalPrice, "field 'tvTotalPrice'"), R.id.tv_itemPay_goodTotalPrice, "field 'tvTotalPrice'");
        target.tvGoodsTotalDesc = finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodsTotalDesc, "field 'tvGoodsTotalDesc'"), R.id.tv_itemPay_goodsTotalDesc, "field 'tvGoodsTotalDesc'");
        return viewBinding;
    }

    protected CartListAdapter$ViewHolder$$ViewBinder.CartListViewHolderUnbinder<T> createUnbinder(T target) {
        return new CartListAdapter$ViewHolder$$ViewBinder.CartListViewHolderUnbinder<>(target);
    }

    protected static class CartListViewHolderUnbinder<T extends CartListAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected CartListViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind nulls target, so a repeat call throws here instead of clearing
            // fields on an already released holder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseFields(target);
            target = null;
        }

        /**
         * Keep this list in step with bind. A field assigned there but not cleared here keeps its
         * view alive after unbind.
         */
        protected void releaseFields(T target) {
            target.tvGoodsBrand = null;
            target.goodsCheckBox = null;
            target.imgGoodImage = null;
            target.tvGoodName = null;
            target.tvActivity = null;
            target.tvIntegral = null;
            target.rvCartListAttr = null;
            target.tvTotalPrice = null;
            target.tvGoodsTotalDesc = null;
        }
    }
}
