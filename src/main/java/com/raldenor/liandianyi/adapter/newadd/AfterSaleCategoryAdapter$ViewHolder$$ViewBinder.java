/*
 * Binds the after-sale row holder's five view fields to views found by id under the row, and
 * returns an unbinder that later nulls those same fields. Each lookup goes through the Finder as a
 * required view, so an absent id fails during bind. The returned unbinder may be released only
 * once.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * The binder is typed on the holder or any subclass of it, so the same field assignments serve
 * each of them.
 */
public class AfterSaleCategoryAdapter$ViewHolder$$ViewBinder<T extends AfterSaleCategoryAdapter.ViewHolder>
        implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // The unbinder is created before any lookup and captures the target, so clearing later
        // touches the same holder that is filled here.
        AfterSaleHolderUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView takes the field name for its error message when the id is absent;
        // castView then fits the found view to the field's declared type, here an ImageView.
        target.imgGoodsPic = finder.castView(finder.findRequiredView(source, R.id.img_item_after_sale_goodsPic, "field 'imgGoodsPic'"), R.id.img_item_after_sale_goodsPic, "field 'imgGoodsPic'");
        target.tvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_item_after_sale_goodsName, "field 'tvGoodsName'"), R.id.tv_item_after_sale_goodsName, "field 'tvGoodsName'");
        target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_item_after_sale_orderNum, "field 'tvOrderNum'"), R.id.tv_item_after_sale_orderNum, "field 'tvOrderNum'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_after_sale_price, "field 'tvPrice'"), R.id.tv_item_after_sale_price, "field 'tvPrice'");
        target.btnReturnGood = finder.castView(finder.findRequiredView(source, R.id.btn_item_after_sale_returnGood, "field 'btnReturnGood'"), R.id.btn_item_after_sale_returnGood, "field 'btnReturnGood'");
        return unbinder;
    }

    /**
     * This hook can be overridden so that a subclass binder returns an unbinder that also clears
     * extra fields.
     */
    protected AfterSaleHolderUnbinder<T> createUnbinder(T target)
    {
        return new AfterSaleHolderUnbinder<T>(target);
    }

    protected static class AfterSaleHolderUnbinder<T extends AfterSaleCategoryAdapter.ViewHolder>
            implements Unbinder
    {
        /**
         * The target stays non-null until unbind runs; null marks the bindings as already cleared.
         */
        private T target;

        protected AfterSaleHolderUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A second unbind finds the target already null and throws instead of clearing again.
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
         * Nulls exactly the five fields set in bind, which drops the holder's references to the
         * row's views.
         */
        protected void clearFields(T target)
        {
            target.imgGoodsPic = null;
            target.tvGoodsName = null;
            target.tvOrderNum = null;
            target.tvPrice = null;
            target.btnReturnGood = null;
        }
    }
}
