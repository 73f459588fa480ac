/*
 * Connects the nine view fields of a cart row holder to their views in the row layout, and later
 * clears them. bind resolves each required view by id through the Finder, casts it to the field's
 * declared type and assigns it to the target. It then returns an unbinder that keeps the target.
 * unbind fails if the bindings were already cleared; otherwise it nulls the nine fields and
 * forgets the target.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShoppingRecycleAdapter$ShoppingViewHolder$$ViewBinder<T extends ShoppingRecycleAdapter.ShoppingViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first but handed back only after all nine fields are assigned, so a failed lookup
    // returns no unbinder.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is the description the Finder reports if this id is missing from the
    // row layout or its view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.tv_shopCar_goodBrand, "field 'tvGoodBrand'");
    target.tvGoodBrand = finder.castView(view, R.id.tv_shopCar_goodBrand, "field 'tvGoodBrand'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_folding, "field 'tvFolding'");
    target.tvFolding = finder.castView(view, R.id.tv_shopCar_folding, "field 'tvFolding'");
    view = finder.findRequiredView(source, R.id.cb_shopCar_goodSelect, "field 'cbGoodSelect'");
    target.cbGoodSelect = finder.castView(view, R.id.cb_shopCar_goodSelect, "field 'cbGoodSelect'");
    view = finder.findRequiredView(source, R.id.im_shopCar_goodImage, "field 'imGoodImage'");
    target.imGoodImage = finder.castView(view, R.id.im_shopCar_goodImage, "field 'imGoodImage'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_goodName, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_shopCar_goodName, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.ll_shopCar_goodArr, "field 'llGoodArr'");
    target.llGoodArr = finder.castView(view, R.id.ll_shopCar_goodArr, "field 'llGoodArr'");
    view = finder.findRequiredView(source, R.id.tv_itemPay_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_itemPay_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_goodTotal, "field 'goodTotal'");
    target.goodTotal = finder.castView(view, R.id.tv_shopCar_goodTotal, "field 'goodTotal'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_goodTotalPrice, "field 'goodTotalPrice'");
    target.goodTotalPrice = finder.castView(view, R.id.tv_shopCar_goodTotalPrice, "field 'goodTotalPrice'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can return an unbinder that clears more fields.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Holds the bound holder until unbind and then releases every view field that bind set.
   */
  protected static class HolderUnbinder<T extends ShoppingRecycleAdapter.ShoppingViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding: the first call leaves target null, so a repeat throws
      // instead of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Mirrors the assignments in bind field for field, so a field added there also needs clearing
     * here.
     */
    protected void clearFields(T target) {
      target.tvGoodBrand = null;
      target.tvFolding = null;
      target.cbGoodSelect = null;
      target.imGoodImage = null;
      target.tvGoodName = null;
      target.llGoodArr = null;
      target.tvActivity = null;
      target.goodTotal = null;
      target.goodTotalPrice = null;
    }
  }
}
