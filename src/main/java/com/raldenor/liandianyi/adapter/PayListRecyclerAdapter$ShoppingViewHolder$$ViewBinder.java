/*
 * Looks up the ten views of a shop row by resource id and writes them into the
 * ShoppingViewHolder's fields, then returns an Unbinder that sets those ten fields back to null.
 * Every lookup is required: a missing id makes findRequiredView fail, and a view of the wrong type
 * makes castView fail, instead of leaving a field null. The string passed with each id names the
 * target field and is used only in that failure message. The returned unbinder holds the target
 * reference and drops it after a single unbind.
 */
package com.raldenor.liandianyi.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PayListRecyclerAdapter$ShoppingViewHolder$$ViewBinder<T extends PayListRecyclerAdapter.ShoppingViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it captures the same target that the assignments below fill in.
    Unbinder unbinder = createUnbinder(target);

    target.tvGoodBrand = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_itemPay_goodBrand, "field 'tvGoodBrand'"), R.id.tv_itemPay_goodBrand, "field 'tvGoodBrand'");

    target.tvFolding = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_itemPay_folding, "field 'tvFolding'"), R.id.tv_itemPay_folding, "field 'tvFolding'");

    target.imGoodImage = finder.castView(finder.<ImageView>findRequiredView(source, R.id.im_itemPay_goodImage, "field 'imGoodImage'"), R.id.im_itemPay_goodImage, "field 'imGoodImage'");

    target.tvGoodName = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_itemPay_goodName, "field 'tvGoodName'"), R.id.tv_itemPay_goodName, "field 'tvGoodName'");

    target.goodPrice = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_itemPay_price, "field 'goodPrice'"), R.id.tv_itemPay_price, "field 'goodPrice'");

    // llGoodArr is the container the adapter refills with child rows on every bind, so the view
    // under this id must be a LinearLayout for castView to succeed.
    target.llGoodArr = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_itemPay_goodArr, "field 'llGoodArr'"), R.id.ll_itemPay_goodArr, "field 'llGoodArr'");

    target.goodTotal = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_itemPay_goodTotal, "field 'goodTotal'"), R.id.tv_itemPay_goodTotal, "field 'goodTotal'");

    target.goodTotalPrice = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_itemPay_goodTotalPrice, "field 'goodTotalPrice'"), R.id.tv_itemPay_goodTotalPrice, "field 'goodTotalPrice'");

    target.goodsCheckBox = finder.castView(finder.<CheckBox>findRequiredView(source, R.id.cb_cart_goods_checkBox, "field 'goodsCheckBox'"), R.id.cb_cart_goods_checkBox, "field 'goodsCheckBox'");

    target.tvActivity = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_itemPay_activity, "field 'tvActivity'"), R.id.tv_itemPay_activity, "field 'tvActivity'");

    return unbinder;
  }

  protected ShoppingViewHolderUnbinder<T> createUnbinder(T target) {
    return new ShoppingViewHolderUnbinder<>(target);
  }

  protected static class ShoppingViewHolderUnbinder<T extends PayListRecyclerAdapter.ShoppingViewHolder> implements Unbinder {
    private T target;

    protected ShoppingViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a repeated unbind: after the first call target is null and this throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference means the Unbinder no longer keeps the holder reachable once its
      // fields are cleared.
      target = null;
    }

    protected void clearFields(T target) {
      target.tvGoodBrand = null;
      target.tvFolding = null;
      target.imGoodImage = null;
      target.tvGoodName = null;
      target.goodPrice = null;
      target.llGoodArr = null;
      target.goodTotal = null;
      target.goodTotalPrice = null;
      target.goodsCheckBox = null;
      target.tvActivity = null;
    }
  }
}
