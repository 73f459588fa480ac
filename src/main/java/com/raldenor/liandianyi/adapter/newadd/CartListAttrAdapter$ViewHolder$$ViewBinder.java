/*
 * Wires the cart attribute row holder to its layout. bind looks up each required view by resource
 * id, casts it to the field's type and stores it on the holder. It then returns an unbinder that
 * later nulls the same seven fields. The unbinder is created before any field is assigned and
 * keeps the holder only until unbind is called, so bind must come first and unbind may run once.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CountView;

public class CartListAttrAdapter$ViewHolder$$ViewBinder<T extends CartListAttrAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built through createUnbinder so a subclass can supply an unbinder that clears extra fields.
    CartListAttrViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.cbCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.cb_cart_attr_checkBox, "field 'cbCheckBox'"), R.id.cb_cart_attr_checkBox, "field 'cbCheckBox'");
    target.tvGoodsArr = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_goodsArr, "field 'tvGoodsArr'"), R.id.tv_item_cart_goodsArr, "field 'tvGoodsArr'");
    target.tvPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_price, "field 'tvPrice'"), R.id.tv_item_cart_price, "field 'tvPrice'");
    target.tvActivityTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_activityTag, "field 'tvActivityTag'"), R.id.tv_item_cart_activityTag, "field 'tvActivityTag'");
    target.tvGoodNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_cart_goodNum, "field 'tvGoodNum'"), R.id.tv_item_cart_goodNum, "field 'tvGoodNum'");
    target.countView = (CountView) finder.castView(finder.findRequiredView(source, R.id.cart_countView, "field 'countView'"), R.id.cart_countView, "field 'countView'");
    target.tvInvalid = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_invalid, "field 'tvInvalid'"), R.id.tv_invalid, "field 'tvInvalid'");
    return unbinder;
  }

  protected CartListAttrViewHolderUnbinder<T> createUnbinder(T target) {
    return new CartListAttrViewHolderUnbinder<T>(target);
  }

  protected static class CartListAttrViewHolderUnbinder<T extends CartListAttrAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CartListAttrViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the reference already dropped and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns; a view field added to one needs adding to
     * the other.
     */
    protected void clearFields(T target) {
      target.cbCheckBox = null;
      target.tvGoodsArr = null;
      target.tvPrice = null;
      target.tvActivityTag = null;
      target.tvGoodNum = null;
      target.countView = null;
      target.tvInvalid = null;
    }
  }
}
