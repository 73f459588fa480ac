/*
 * Binds the four TextView fields of a ConfirmOrderAttrAdapter.ViewHolder to views found by id in
 * its item view. It returns an unbinder that holds the holder until its single allowed unbind
 * call, which nulls those fields again.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ConfirmOrderAttrAdapter$ViewHolder$$ViewBinder<T extends ConfirmOrderAttrAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ConfirmOrderAttrAdapterUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // A missing id stops binding with an error that names the field. The found view must also cast
    // to the field's type, TextView here.
    view = finder.findRequiredView(source, R.id.tv_item_confirmOrder_goodsArr, "field 'tvGoodsAttr'");
    target.tvGoodsAttr = finder.castView(view, R.id.tv_item_confirmOrder_goodsArr, "field 'tvGoodsAttr'");
    view = finder.findRequiredView(source, R.id.tv_item_confirmOrder_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_item_confirmOrder_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_item_cart_activityTag, "field 'tvActivityTag'");
    target.tvActivityTag = finder.castView(view, R.id.tv_item_cart_activityTag, "field 'tvActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_item_confirmOrder_goodNum, "field 'tvGoodNum'");
    target.tvGoodNum = finder.castView(view, R.id.tv_item_confirmOrder_goodNum, "field 'tvGoodNum'");
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to supply an unbinder that also clears their own extra
   * fields.
   */
  protected ConfirmOrderAttrAdapterUnbinder<T> createUnbinder(T target) {
    return new ConfirmOrderAttrAdapterUnbinder<>(target);
  }

  protected static class ConfirmOrderAttrAdapterUnbinder<T extends ConfirmOrderAttrAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ConfirmOrderAttrAdapterUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Clears the same four fields bind set, so the holder stops referencing the item's views.
     */
    protected void releaseFields(T target) {
      target.tvGoodsAttr = null;
      target.tvPrice = null;
      target.tvActivityTag = null;
      target.tvGoodNum = null;
    }
  }
}
