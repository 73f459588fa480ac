/*
 * Binds and later clears the five views of a HistoryOrderAdapter.ViewHolder. For each view, bind
 * finds the required id in the source, casts the view to the holder field's type and stores it. It
 * then returns an unbinder that owns the target, and calling unbind on that unbinder nulls the
 * same five fields so the holder no longer holds the views.
 */
package com.raldenor.liandianyi.adapter.newadd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class HistoryOrderAdapter$ViewHolder$$ViewBinder<T extends HistoryOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HistoryOrderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the quoted field description when the id is absent, so every id
    // here must exist in the bound item view.
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvCreateTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_create_time, "field 'tvCreateTime'"), R.id.tv_order_create_time, "field 'tvCreateTime'");
    target.rvAttrList = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_attrList, "field 'rvAttrList'"), R.id.tv_history_order_attrList, "field 'rvAttrList'");
    target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_history_order_totalPrice, "field 'tvTotalPrice'"), R.id.tv_history_order_totalPrice, "field 'tvTotalPrice'");
    target.againOrder = finder.castView(finder.findRequiredView(source, R.id.btn_again_order, "field 'againOrder'"), R.id.btn_again_order, "field 'againOrder'");
    return unbinder;
  }

  protected HistoryOrderUnbinder<T> createUnbinder(T target) {
    return new HistoryOrderUnbinder<T>(target);
  }

  protected static class HistoryOrderUnbinder<T extends HistoryOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HistoryOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once; a second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvOrderNum = null;
      target.tvCreateTime = null;
      target.rvAttrList = null;
      target.tvTotalPrice = null;
      target.againOrder = null;
    }
  }
}
