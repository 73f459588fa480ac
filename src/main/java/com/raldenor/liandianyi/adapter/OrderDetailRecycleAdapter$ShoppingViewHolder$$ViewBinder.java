/*
 * Binds the ten views of a purchased-good row onto a ShoppingViewHolder and clears them on unbind:
 * brand, fold text, image, activity label, name, price, spec container, totals and suggested
 * price. The unbinder is created first. Each field is then set from a required lookup by id in
 * source followed by a cast to the field's type. The unbinder is returned and later nulls the same
 * ten fields, once.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.raldenor.liandianyi.R;

public class OrderDetailRecycleAdapter$ShoppingViewHolder$$ViewBinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.ShoppingViewHolder> implements
    butterknife.internal.ViewBinder<T> {


  protected ShoppingViewHolderUnbinder<T> createUnbinder(T target) {
    return new ShoppingViewHolderUnbinder<>(target);
  }


  public Unbinder bind(final Finder finder, final T target, Object source) {
    ShoppingViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvGoodBrand =
        finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodBrand, "field 'tvGoodBrand'"), R.id.tv_itemPay_goodBrand, "field 'tvGoodBrand'");
    target.tvFolding =
        finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_folding, "field 'tvFolding'"), R.id.tv_itemPay_folding, "field 'tvFolding'");
    target.imGoodImage =
        finder.castView(finder.findRequiredView(source, R.id.im_itemPay_goodImage, "field 'imGoodImage'"), R.id.im_itemPay_goodImage, "field 'imGoodImage'");
    target.tvActivity =
        finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_activity, "field 'tvActivity'"), R.id.tv_itemPay_activity, "field 'tvActivity'");
    target.tvGoodName =
        finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodName, "field 'tvGoodName'"), R.id.tv_itemPay_goodName, "field 'tvGoodName'");
    target.goodPrice =
        finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_price, "field 'goodPrice'"), R.id.tv_itemPay_price, "field 'goodPrice'");
    // llGoodArr must resolve to a view that can hold children, since the adapter removes and adds
    // spec rows in it on every bind.
    target.llGoodArr =
        finder.castView(finder.findRequiredView(source, R.id.ll_itemPay_goodArr, "field 'llGoodArr'"), R.id.ll_itemPay_goodArr, "field 'llGoodArr'");
    target.goodTotal =
        finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodTotal, "field 'goodTotal'"), R.id.tv_itemPay_goodTotal, "field 'goodTotal'");
    target.goodTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodTotalPrice, "field 'goodTotalPrice'"), R.id.tv_itemPay_goodTotalPrice,
        "field 'goodTotalPrice'");
    // The lookup fails at bind time if this id is absent from the inflated row, so the layout and
    // this binder must keep the same id names.
    target.tvSucPrice =
        finder.castView(finder.findRequiredView(source, R.id.tv_sucPrice, "field 'tvSucPrice'"), R.id.tv_sucPrice, "field 'tvSucPrice'");
    return unbinder;
  }


    protected static class ShoppingViewHolderUnbinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.ShoppingViewHolder> implements Unbinder
    {
        private T target;

        protected ShoppingViewHolderUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Refuses a second unbind, since target was nulled by the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }


        /**
         * Mirrors bind field for field; keep the two lists matched when views are added or
         * removed.
         */
        protected void clearFields(T target) {
            target.tvGoodBrand = null;
            target.tvFolding = null;
            target.imGoodImage = null;
            target.tvActivity = null;
            target.tvGoodName = null;
            target.goodPrice = null;
            target.llGoodArr = null;
            target.goodTotal = null;
            target.goodTotalPrice = null;
            target.tvSucPrice = null;
        }
    }
}
