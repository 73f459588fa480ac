/*
 * Wires the nine views of one ordered-goods row to a SendDetailGoodsViewHolder: text labels, the
 * thumbnail ImageView and the llGoodArr container. bind finds each required id in source, casts it
 * to the field's type, assigns it and returns an unbinder holding the holder. unbind later nulls
 * the same nine fields and then forgets the holder, so it works once.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendDetailRecycleAdapter$SendDetailGoodsViewHolder$$ViewBinder<T extends SendDetailRecycleAdapter.SendDetailGoodsViewHolder> implements ViewBinder<T> {
  /**
   * Every id here must exist in the goods row layout with the matching widget class.
   * findRequiredView throws when an id is missing and castView throws on a class mismatch, both
   * naming the field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SendDetailGoodsViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvGoodBrand = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodBrand, "field 'tvGoodBrand'"), R.id.tv_itemPay_goodBrand, "field 'tvGoodBrand'");
    target.imGoodImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_itemPay_goodImage, "field 'imGoodImage'"), R.id.im_itemPay_goodImage, "field 'imGoodImage'");
    target.tvActivity = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_activity, "field 'tvActivity'"), R.id.tv_itemPay_activity, "field 'tvActivity'");
    target.tvGoodName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodName, "field 'tvGoodName'"), R.id.tv_itemPay_goodName, "field 'tvGoodName'");
    target.goodPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_price, "field 'goodPrice'"), R.id.tv_itemPay_price, "field 'goodPrice'");
    // Bound as a LinearLayout because the adapter adds a child row into it using LinearLayout
    // layout params.
    target.llGoodArr = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_itemPay_goodArr, "field 'llGoodArr'"), R.id.ll_itemPay_goodArr, "field 'llGoodArr'");
    target.goodTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodTotal, "field 'goodTotal'"), R.id.tv_itemPay_goodTotal, "field 'goodTotal'");
    target.goodTotalPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemPay_goodTotalPrice, "field 'goodTotalPrice'"), R.id.tv_itemPay_goodTotalPrice, "field 'goodTotalPrice'");
    target.tvSucPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sucPrice, "field 'tvSucPrice'"), R.id.tv_sucPrice, "field 'tvSucPrice'");
    return unbinder;
  }

  protected SendDetailGoodsViewHolderUnbinder<T> createUnbinder(T target) {
    return new SendDetailGoodsViewHolderUnbinder<>(target);
  }

  protected static class SendDetailGoodsViewHolderUnbinder<T extends SendDetailRecycleAdapter.SendDetailGoodsViewHolder> implements Unbinder {
    private T target;

    protected SendDetailGoodsViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws IllegalStateException when called again after a successful unbind, because target was
     * already set to null.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Mirrors the assignments in bind field for field.
     */
    protected void clearFields(T target) {
      target.tvGoodBrand = null;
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
