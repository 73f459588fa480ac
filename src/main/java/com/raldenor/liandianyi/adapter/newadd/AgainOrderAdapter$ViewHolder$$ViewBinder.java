/*
 * Fills the nine view fields of a repeat-order goods row, including its checkbox and its nested
 * RecyclerView of child options, from views found by id. It then hands back an unbinder that nulls
 * those fields again. Every lookup is required, so bind fails at the first absent id, and the
 * unbinder may be used once.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AgainOrderAdapter$ViewHolder$$ViewBinder<T extends AgainOrderAdapter.ViewHolder>
        implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // The unbinder is made first so that it refers to the same holder that the lookups below
        // fill.
        AgainOrderHolderUnbinder<T> unbinder = this.createUnbinder(target);
        // The string argument names the field in the error raised when the id is missing; castView
        // then fits the view to the field's type.
        target.tvGoodsBrand = finder.castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodBrand, "field 'tvGoodsBrand'"), R.id.tv_item_again_order_goodBrand, "field 'tvGoodsBrand'");
        target.goodsCheckBox = finder.castView(finder.findRequiredView(source, R.id.cb_item_again_order_checkBox, "field 'goodsCheckBox'"), R.id.cb_item_again_order_checkBox, "field 'goodsCheckBox'");
        target.imgGoodImage = finder.castView(finder.findRequiredView(source, R.id.im_item_again_order_goodImage, "field 'imgGoodImage'"), R.id.im_item_again_order_goodImage, "field 'imgGoodImage'");
        target.tvGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodName, "field 'tvGoodName'"), R.id.tv_item_again_order_goodName, "field 'tvGoodName'");
        target.tvActivity = finder.castView(finder.findRequiredView(source, R.id.tv_item_again_order_activity, "field 'tvActivity'"), R.id.tv_item_again_order_activity, "field 'tvActivity'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_item_again_order_integral, "field 'tvIntegral'"), R.id.tv_item_again_order_integral, "field 'tvIntegral'");
        // The child option list is bound like any other view here; AgainOrderAdapter sets its
        // adapter and layout manager on each bind.
        target.rvCartListAttr = finder.castView(finder.findRequiredView(source, R.id.rv_item_again_order_attr_item, "field 'rvCartListAttr'"), R.id.rv_item_again_order_attr_item, "field 'rvCartListAttr'");
        target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodTotalPrice, "field 'tvTotalPrice'"), R.id.tv_item_again_order_goodTotalPrice, "field 'tvTotalPrice'");
        target.tvGoodsTotalDesc = finder.castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodsTotalDesc, "field 'tvGoodsTotalDesc'"), R.id.tv_item_again_order_goodsTotalDesc, "field 'tvGoodsTotalDesc'");
        return unbinder;
    }

    /**
     * Subclasses may override this to return an unbinder that clears further fields.
     */
    protected AgainOrderHolderUnbinder<T> createUnbinder(T target)
    {
        return new AgainOrderHolderUnbinder<T>(target);
    }

    protected static class AgainOrderHolderUnbinder<T extends AgainOrderAdapter.ViewHolder>
            implements Unbinder
    {
        /**
         * The target stays non-null until unbind; null means the bindings were already cleared.
         */
        private T target;

        protected AgainOrderHolderUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A second call to unbind throws instead of clearing a holder that is already cleared.
            if (this.target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            } else
            {
                this.clearFields(target);
                target = null;
            }
        }


        /**
         * Clears the same nine fields that bind sets, dropping the holder's references to its
         * views.
         */
        protected void clearFields(T target)
        {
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
