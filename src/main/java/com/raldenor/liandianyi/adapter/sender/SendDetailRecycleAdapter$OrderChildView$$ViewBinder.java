/*
 * Connects the widgets of one goods child row to the fields of an OrderChildView, and later
 * releases them. bind looks up each view by resource id, casts it to the field's type and stores
 * it on the target. It then returns an unbinder that holds the target until unbind nulls those
 * same six fields.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CountView;

public class SendDetailRecycleAdapter$OrderChildView$$ViewBinder<T extends SendDetailRecycleAdapter.OrderChildView> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws an exception naming the field when the id is
   * absent from source, and castView, which throws when the view has another class. So the child
   * layout must hold all six ids with matching widget types.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderChildViewUnbinder<T> unbinder = createUnbinder(target);
    target.goodArr = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_goodsArr, "field 'goodArr'"), R.id.tv_item_pay_goodsArr, "field 'goodArr'");
    target.goodNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_goodNum, "field 'goodNum'"), R.id.tv_item_pay_goodNum, "field 'goodNum'");
    target.activityTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_activityTag, "field 'activityTag'"), R.id.tv_item_pay_activityTag, "field 'activityTag'");
    target.tvPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_price, "field 'tvPrice'"), R.id.tv_item_pay_price, "field 'tvPrice'");
    target.checkBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.cb_cart_attr_checkBox, "field 'checkBox'"), R.id.cb_cart_attr_checkBox, "field 'checkBox'");
    target.countView = (CountView) finder.castView(finder.findRequiredView(source, R.id.countView, "field 'countView'"), R.id.countView, "field 'countView'");
    return unbinder;
  }

  protected OrderChildViewUnbinder<T> createUnbinder(T target) {
    return new OrderChildViewUnbinder<>(target);
  }

  /**
   * Keeps the target only until the first unbind; the null check turns a second unbind into an
   * IllegalStateException.
   */
  protected static class OrderChildViewUnbinder<T extends SendDetailRecycleAdapter.OrderChildView> implements Unbinder {
    private T target;

    protected OrderChildViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null the same fields that bind assigns, so a new binding needs its line here as well.
     */
    protected void clearFields(T target) {
      target.goodArr = null;
      target.goodNum = null;
      target.activityTag = null;
      target.tvPrice = null;
      target.checkBox = null;
      target.countView = null;
    }
  }
}
