/*
 * Binds the eight views of a HistoryOrderAttrAdapter.ViewHolder and clears them again. bind first
 * creates the unbinder through createUnbinder, which subclasses can override. It then finds each
 * required view by id in the source, casts it to the field's type and assigns it to the target.
 * unbind later nulls all eight fields, once only.
 */
package com.raldenor.liandianyi.adapter.newadd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class HistoryOrderAttrAdapter$ViewHolder$$ViewBinder<T extends HistoryOrderAttrAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HistoryOrderAttrUnbinder<T> unbinder = createUnbinder(target);
    // A missing id makes findRequiredView throw with the field description, and castView throws if
    // the found view is not the field's type. The bound view must therefore contain each of these
    // ids with a matching view type.
    target.imgGoodsPic = finder.castView(finder.findRequiredView(source, R.id.img_history_order_pic, "field 'imgGoodsPic'"), R.id.img_history_order_pic, "field 'imgGoodsPic'");
    target.tvGoodsTitle = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_goodsTitle, "field 'tvGoodsTitle'"), R.id.tv_history_order_goodsTitle, "field 'tvGoodsTitle'");
    target.tvActivityTag = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_activityTag, "field 'tvActivityTag'"), R.id.tv_history_order_activityTag, "field 'tvActivityTag'");
    target.tvActivityDesc = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_activityDesc, "field 'tvActivityDesc'"), R.id.tv_history_order_activityDesc, "field 'tvActivityDesc'");
    target.tvAttr = finder.castView(finder.findRequiredView(source, R.id.tv_item_historyOrderAttr_attr, "field 'tvAttr'"), R.id.tv_item_historyOrderAttr_attr, "field 'tvAttr'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_historyOrderAttr_price, "field 'tvPrice'"), R.id.tv_item_historyOrderAttr_price, "field 'tvPrice'");
    target.tvAttrTag = finder.castView(finder.findRequiredView(source, R.id.tv_item_historyOrderAttr_tag, "field 'tvAttrTag'"), R.id.tv_item_historyOrderAttr_tag, "field 'tvAttrTag'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    return unbinder;
  }

  protected HistoryOrderAttrUnbinder<T> createUnbinder(T target) {
    return new HistoryOrderAttrUnbinder<T>(target);
  }

  protected static class HistoryOrderAttrUnbinder<T extends HistoryOrderAttrAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HistoryOrderAttrUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws IllegalStateException because the first one already set target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list the same fields that bind assigns; any field left out would keep its view after
     * unbind.
     */
    protected void clearViews(T target) {
      target.imgGoodsPic = null;
      target.tvGoodsTitle = null;
      target.tvActivityTag = null;
      target.tvActivityDesc = null;
      target.tvAttr = null;
      target.tvPrice = null;
      target.tvAttrTag = null;
      target.tvNum = null;
    }
  }
}
