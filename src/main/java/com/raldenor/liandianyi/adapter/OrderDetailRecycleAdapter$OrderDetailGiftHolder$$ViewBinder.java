/*
 * Binds the image, name and count views of a gift row to an OrderDetailGiftHolder and supplies an
 * unbinder that clears them. bind creates the unbinder first, assigns each field from a required
 * lookup in source with a cast to the field's type, and returns the unbinder. unbind nulls those
 * three fields and then drops its own reference to the holder, so it works only once.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.raldenor.liandianyi.R;

public class OrderDetailRecycleAdapter$OrderDetailGiftHolder$$ViewBinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.OrderDetailGiftHolder> implements
    butterknife.internal.ViewBinder<T> {


  protected OrderDetailGiftHolderUnbinder<T> createUnbinder(T target) {
    return new OrderDetailGiftHolderUnbinder<>(target);
  }


  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderDetailGiftHolderUnbinder<T> unbinder = createUnbinder(target);
    // A view that is absent from the layout or of the wrong type stops binding here, and the error
    // names the quoted field.
    target.goodImage =
        finder.castView(finder.findRequiredView(source, R.id.im_itemOrderDetail_gift, "field 'goodImage'"), R.id.im_itemOrderDetail_gift, "field 'goodImage'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_itemOrderDetail_gName, "field 'tvName'"), R.id.tv_itemOrderDetail_gName, "field 'tvName'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_itemOrderDetail_num, "field 'tvNum'"), R.id.tv_itemOrderDetail_num, "field 'tvNum'");
    return unbinder;
  }


    protected static class OrderDetailGiftHolderUnbinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.OrderDetailGiftHolder> implements Unbinder
    {
        private T target;

        protected OrderDetailGiftHolderUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Throws on a repeat call, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }


        protected void clearFields(T target) {
            target.goodImage = null;
            target.tvName = null;
            target.tvNum = null;
        }
    }
}
