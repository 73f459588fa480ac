/*
 * Binds the image, name and count views of a gift row to an OrderDetailGiftHolder, and releases
 * them again. bind resolves each required id in source, casts it and assigns the holder field. It
 * then hands back an unbinder that keeps the holder until unbind sets those three fields to null.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendDetailRecycleAdapter$OrderDetailGiftHolder$$ViewBinder<T extends SendDetailRecycleAdapter.OrderDetailGiftHolder> implements ViewBinder<T> {
  /**
   * A missing id, or a view of the wrong class, makes the finder throw at bind time, with the
   * quoted field name in the message.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    OrderDetailGiftHolderUnbinder<T> unbinder = createUnbinder(target);
    target.goodImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_itemOrderDetail_gift, "field 'goodImage'"), R.id.im_itemOrderDetail_gift, "field 'goodImage'");
    target.tvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemOrderDetail_gName, "field 'tvName'"), R.id.tv_itemOrderDetail_gName, "field 'tvName'");
    target.tvNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemOrderDetail_num, "field 'tvNum'"), R.id.tv_itemOrderDetail_num, "field 'tvNum'");
    return unbinder;
  }

  protected OrderDetailGiftHolderUnbinder<T> createUnbinder(T target) {
    return new OrderDetailGiftHolderUnbinder<>(target);
  }

  protected static class OrderDetailGiftHolderUnbinder<T extends SendDetailRecycleAdapter.OrderDetailGiftHolder> implements Unbinder {
    private T target;

    protected OrderDetailGiftHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null right after the first clear.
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
