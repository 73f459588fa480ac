/*
 * Binds the confirm-order row holder to its layout. For each of its eight view fields, bind finds
 * the required view in the source by resource id, casts it to the field's type and assigns it; one
 * of these is the nested RecyclerView that lists the item's attribute lines. bind returns an
 * unbinder that holds the holder until unbind. unbind nulls all eight fields and then drops its
 * reference, so a later unbind on the same object throws.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ConfirmOrderAdapter$ViewHolder$$ViewBinder<T extends ConfirmOrderAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups and returned only after every field is set; if a view is missing,
    // findRequiredView throws before this return.
    ConfirmOrderViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvGoodsBrand = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_confirmOrder_goodBrand, "field 'tvGoodsBrand'"), R.id.tv_confirmOrder_goodBrand, "field 'tvGoodsBrand'");
    target.imGoodsImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_confirmOrder_goodImage, "field 'imGoodsImage'"), R.id.im_confirmOrder_goodImage, "field 'imGoodsImage'");
    target.tvGoodName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_confirmOrder_goodName, "field 'tvGoodName'"), R.id.tv_confirmOrder_goodName, "field 'tvGoodName'");
    target.tvActivity = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_activity, "field 'tvActivity'"), R.id.tv_itemPay_activity, "field 'tvActivity'");
    target.tvIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_integral, "field 'tvIntegral'"), R.id.tv_itemPay_integral, "field 'tvIntegral'");
    // This nested list is the one ConfirmOrderAdapter fills with a per-row attribute adapter.
    target.rvAttrItem = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_confirmOrder_attr_item, "field 'rvAttrItem'"), R.id.rv_confirmOrder_attr_item, "field 'rvAttrItem'");
    target.tvTotalPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_confirmOrder_goodTotalPrice, "field 'tvTotalPrice'"), R.id.tv_confirmOrder_goodTotalPrice, "field 'tvTotalPrice'");
    target.tvDesc = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_confirmOrder_goodsTotalDesc, "field 'tvDesc'"), R.id.tv_confirmOrder_goodsTotalDesc, "field 'tvDesc'");
    return unbinder;
  }

  protected ConfirmOrderViewHolderUnbinder<T> createUnbinder(T target) {
    return new ConfirmOrderViewHolderUnbinder<T>(target);
  }

  protected static class ConfirmOrderViewHolderUnbinder<T extends ConfirmOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ConfirmOrderViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against clearing twice once the reference has been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same fields bind sets, so the holder no longer refers to the views.
     */
    protected void clearFields(T target) {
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
