/*
 * Assigns the six image and text view fields of a goods list row holder by finding each required
 * id in source and casting it to the field's type. It returns an unbinder that keeps the target;
 * unbind sets all six fields back to null and drops that reference. Binding has to finish before
 * the adapter fills the row, because the adapter reads these fields directly.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class GoodListRecycleAdapter$GoodListViewHolder$$ViewBinder<T extends GoodListRecycleAdapter.GoodListViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        GoodListUnbinder<T> unbinder = createUnbinder(target);
        target.goodImage = finder.castView(finder.findRequiredView(source, R.id.im_goodList, "field 'goodImage'"), R.id.im_goodList, "field 'goodImage'");
        target.imActivity = finder.castView(finder.findRequiredView(source, R.id.im_isActivity, "field 'imActivity'"), R.id.im_isActivity, "field 'imActivity'");
        target.goodName = finder.castView(finder.findRequiredView(source, R.id.tv_goodName, "field 'goodName'"), R.id.tv_goodName, "field 'goodName'");
        target.goodPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodPrice, "field 'goodPrice'"), R.id.tv_goodPrice, "field 'goodPrice'");
        target.tvAddGoods = finder.castView(finder.findRequiredView(source, R.id.tv_addGoods, "field 'tvAddGoods'"), R.id.tv_addGoods, "field 'tvAddGoods'");
        target.tvStock = finder.castView(finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'"), R.id.tv_stock, "field 'tvStock'");
        return unbinder;
    }

    protected GoodListUnbinder<T> createUnbinder(T target) {
        return new GoodListUnbinder<T>(target);
    }

    protected static class GoodListUnbinder<T extends GoodListRecycleAdapter.GoodListViewHolder> implements Unbinder {
        private T target;

        protected GoodListUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Throws on a repeated unbind, since target is set to null after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        /**
         * Clears every field that bind assigns, so a field added to one method needs a matching
         * line in the other.
         */
        protected void clearFields(T target) {
            target.goodImage = null;
            target.imActivity = null;
            target.goodName = null;
            target.goodPrice = null;
            target.tvAddGoods = null;
            target.tvStock = null;
        }
    }
}
