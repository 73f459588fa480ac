/*
 * Fills the four view fields of a brand tile holder by finding each id in source through the
 * Finder and casting it to the field's type, then returns an unbinder that later sets those same
 * four fields back to null. bind has to run before the holder's fields are read. Each lookup gets
 * the field's description, so a layout lacking one of the ids fails at bind time with that field
 * named.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class BrandsRecycleAdapter$BrandsRecycleView$$ViewBinder<T extends BrandsRecycleAdapter.BrandsRecycleView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup and keeps the same target whose fields are filled
        // below, so unbind clears exactly these fields.
        BrandsRecycleUnbinder<T> unbinder = createUnbinder(target);
        target.cardView = finder.castView(finder.findRequiredView(source, R.id.cv_item_navigate, "field 'cardView'"), R.id.cv_item_navigate, "field 'cardView'");
        target.llBrandItem = finder.castView(finder.findRequiredView(source, R.id.ll_item_navigate, "field 'llBrandItem'"), R.id.ll_item_navigate, "field 'llBrandItem'");
        target.tvBrand = finder.castView(finder.findRequiredView(source, R.id.tv_item_navigate, "field 'tvBrand'"), R.id.tv_item_navigate, "field 'tvBrand'");
        target.tvBrandCard = finder.castView(finder.findRequiredView(source, R.id.tv_item_navigate_card, "field 'tvBrandCard'"), R.id.tv_item_navigate_card, "field 'tvBrandCard'");
        return unbinder;
    }

    protected BrandsRecycleUnbinder<T> createUnbinder(T target) {
        return new BrandsRecycleUnbinder<T>(target);
    }

    protected static class BrandsRecycleUnbinder<T extends BrandsRecycleAdapter.BrandsRecycleView> implements Unbinder {
        private T target;

        protected BrandsRecycleUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the first call clears the fields and then drops
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.cardView = null;
            target.llBrandItem = null;
            target.tvBrand = null;
            target.tvBrandCard = null;
        }
    }
}
