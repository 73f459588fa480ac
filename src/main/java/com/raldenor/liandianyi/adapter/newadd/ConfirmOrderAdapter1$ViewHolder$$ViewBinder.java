/*
 * Fills the eight view fields of a ConfirmOrderAdapter1.ViewHolder from its item view and clears
 * them again on demand. bind looks up each id through the Finder, casts the found view to the
 * field's declared type and stores it on the holder, then returns the unbinder made by
 * createUnbinder. Calling unbind on that object nulls the same eight fields and drops its
 * reference to the holder, so it can succeed only once.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * Typed on the holder so each assignment can write the holder's package-private fields directly,
 * from the same package.
 */
public class ConfirmOrderAdapter1$ViewHolder$$ViewBinder<T extends ConfirmOrderAdapter1.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ConfirmOrderAdapter1Unbinder<T> unbinder = createUnbinder(target);

    View view;
    // Every view is required: if the layout lacks this id, binding stops here instead of leaving a
    // null field. The quoted field name labels that failure, and castView turns the view into the
    // field's type.
    view = finder.findRequiredView(source, R.id.tv_confirmOrder_goodBrand, "field 'tvGoodsBrand'");
    target.tvGoodsBrand = finder.castView(view, R.id.tv_confirmOrder_goodBrand, "field 'tvGoodsBrand'");
    view = finder.findRequiredView(source, R.id.im_confirmOrder_goodImage, "field 'imGoodsImage'");
    target.imGoodsImage = finder.castView(view, R.id.im_confirmOrder_goodImage, "field 'imGoodsImage'");
    view = finder.findRequiredView(source, R.id.tv_confirmOrder_goodName, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_confirmOrder_goodName, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_itemPay_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_itemPay_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_itemPay_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_itemPay_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.rv_confirmOrder_attr_item, "field 'rvAttrItem'");
    target.rvAttrItem = finder.castView(view, R.id.rv_confirmOrder_attr_item, "field 'rvAttrItem'");
    view = finder.findRequiredView(source, R.id.tv_confirmOrder_goodTotalPrice, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_confirmOrder_goodTotalPrice, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_confirmOrder_goodsTotalDesc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_confirmOrder_goodsTotalDesc, "field 'tvDesc'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return an unbinder that also releases its own extra
   * fields.
   */
  protected ConfirmOrderAdapter1Unbinder<T> createUnbinder(T target) {
    return new ConfirmOrderAdapter1Unbinder<>(target);
  }

  protected static class ConfirmOrderAdapter1Unbinder<T extends ConfirmOrderAdapter1.ViewHolder> implements Unbinder {
    private T target;

    protected ConfirmOrderAdapter1Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws instead of
      // quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Must null exactly the fields bind assigned; a field added to bind without being cleared here
     * would keep its view after unbinding.
     */
    protected void releaseFields(T target) {
      target.tvGoodsBrand = null;
      target.imGoodsImage = null;
      target.tvGoodName = null;
      target.tvActivity = null;
      target.tvIntegral = null;
      target.rvAttrItem = null;
      target.tvTotalPrice = null;
      target.tvDesc = null;
    }
  }
}
