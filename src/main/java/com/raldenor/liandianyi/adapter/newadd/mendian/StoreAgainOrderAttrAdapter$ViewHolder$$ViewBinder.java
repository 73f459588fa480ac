/*
 * Binds the six view fields of a StoreAgainOrderAttrAdapter child row holder, its CountView
 * included, to views found by id, and returns an unbinder that nulls them. Each field is looked up
 * as required and cast to its declared type. The quoted field name is what the finder reports on
 * failure. The unbinder works once; a second unbind throws because its target reference is
 * cleared.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CountView;

public class StoreAgainOrderAttrAdapter$ViewHolder$$ViewBinder<T extends StoreAgainOrderAttrAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AttrViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.cbCheckBox = finder.<CheckBox>castView(finder.findRequiredView(source, R.id.cb_cart_attr_checkBox, "field 'cbCheckBox'"), R.id.cb_cart_attr_checkBox, "field 'cbCheckBox'");
    target.tvGoodsArr = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_cart_goodsArr, "field 'tvGoodsArr'"), R.id.tv_item_cart_goodsArr, "field 'tvGoodsArr'");
    target.tvPrice = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_cart_price, "field 'tvPrice'"), R.id.tv_item_cart_price, "field 'tvPrice'");
    target.tvActivityTag = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_cart_activityTag, "field 'tvActivityTag'"), R.id.tv_item_cart_activityTag, "field 'tvActivityTag'");
    target.tvGoodNum = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_cart_goodNum, "field 'tvGoodNum'"), R.id.tv_item_cart_goodNum, "field 'tvGoodNum'");
    target.countView = finder.<CountView>castView(finder.findRequiredView(source, R.id.cart_countView, "field 'countView'"), R.id.cart_countView, "field 'countView'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply an unbinder that clears more fields.
   */
  protected AttrViewHolderUnbinder<T> createUnbinder(T target) {
    return new AttrViewHolderUnbinder<T>(target);
  }

  protected static class AttrViewHolderUnbinder<T extends StoreAgainOrderAttrAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected AttrViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so this check catches a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears the same six fields that bind set; both lists must change together.
     */
    protected void unbindViews(T target) {
      target.cbCheckBox = null;
      target.tvGoodsArr = null;
      target.tvPrice = null;
      target.tvActivityTag = null;
      target.tvGoodNum = null;
      target.countView = null;
    }
  }
}
