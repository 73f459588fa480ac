/*
 * Binds the five views of a SelectOfOrderFragAdapter.ViewHolder: image, name, order number, price
 * and return button. It finds each required id in the source and casts the view to the field's
 * type, then hands back an unbinder that nulls those same fields.
 */
package com.raldenor.liandianyi.adapter.newadd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SelectOfOrderFragAdapter$ViewHolder$$ViewBinder<T extends SelectOfOrderFragAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SelectOfOrderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the field description when the id is absent, so binding stops
    // at the first missing view.
    target.imgGoodsPic = finder.castView(finder.findRequiredView(source, R.id.img_item_after_sale_goodsPic, "field 'imgGoodsPic'"), R.id.img_item_after_sale_goodsPic, "field 'imgGoodsPic'");
    target.tvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_item_after_sale_goodsName, "field 'tvGoodsName'"), R.id.tv_item_after_sale_goodsName, "field 'tvGoodsName'");
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_item_after_sale_orderNum, "field 'tvOrderNum'"), R.id.tv_item_after_sale_orderNum, "field 'tvOrderNum'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_after_sale_price, "field 'tvPrice'"), R.id.tv_item_after_sale_price, "field 'tvPrice'");
    target.btnReturnGood = finder.castView(finder.findRequiredView(source, R.id.btn_item_after_sale_returnGood, "field 'btnReturnGood'"), R.id.btn_item_after_sale_returnGood, "field 'btnReturnGood'");
    return unbinder;
  }

  /**
   * bind calls this before assigning any view; an override can return a subclass unbinder whose
   * clearViews also clears extra fields.
   */
  protected SelectOfOrderUnbinder<T> createUnbinder(T target) {
    return new SelectOfOrderUnbinder<T>(target);
  }

  protected static class SelectOfOrderUnbinder<T extends SelectOfOrderFragAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected SelectOfOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a used flag: it is set to null after clearing, so a repeated unbind
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.imgGoodsPic = null;
      target.tvGoodsName = null;
      target.tvOrderNum = null;
      target.tvPrice = null;
      target.btnReturnGood = null;
    }
  }
}
