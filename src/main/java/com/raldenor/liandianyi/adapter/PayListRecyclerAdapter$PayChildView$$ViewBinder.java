/*
 * Looks up the six views of a pay child row by resource id, stores them on the PayChildView's
 * fields and returns an Unbinder that later sets those six fields back to null. bind must run
 * before any field is read. Every lookup is required, so a layout lacking an id makes
 * findRequiredView fail instead of leaving a field null. The unbinder keeps its own reference to
 * the target and clears it after one use.
 */
package com.raldenor.liandianyi.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CountView;

public class PayListRecyclerAdapter$PayChildView$$ViewBinder<T extends PayListRecyclerAdapter.PayChildView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the same target object the
    // assignments below fill in.
    Unbinder unbinder = createUnbinder(target);

    target.goodArr = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item_pay_goodsArr, "field 'goodArr'"), R.id.tv_item_pay_goodsArr, "field 'goodArr'");

    target.goodNum = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item_pay_goodNum, "field 'goodNum'"), R.id.tv_item_pay_goodNum, "field 'goodNum'");

    target.activityTag = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item_pay_activityTag, "field 'activityTag'"), R.id.tv_item_pay_activityTag, "field 'activityTag'");

    target.tvPrice = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item_pay_price, "field 'tvPrice'"), R.id.tv_item_pay_price, "field 'tvPrice'");

    target.attrCheckBox = finder.castView(finder.<CheckBox>findRequiredView(source, R.id.cb_cart_attr_checkBox, "field 'attrCheckBox'"), R.id.cb_cart_attr_checkBox, "field 'attrCheckBox'");

    target.countView = finder.castView(finder.<CountView>findRequiredView(source, R.id.countView, "field 'countView'"), R.id.countView, "field 'countView'");

    return unbinder;
  }

  protected PayChildViewUnbinder<T> createUnbinder(T target) {
    return new PayChildViewUnbinder<>(target);
  }

  protected static class PayChildViewUnbinder<T extends PayListRecyclerAdapter.PayChildView> implements Unbinder {
    private T target;

    protected PayChildViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each Unbinder clears the
      // fields once only.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must list the same fields that bind assigns; a field set in bind but missing here keeps its
     * view after unbind.
     */
    protected void clearFields(T target) {
      target.goodArr = null;
      target.goodNum = null;
      target.activityTag = null;
      target.tvPrice = null;
      target.attrCheckBox = null;
      target.countView = null;
    }
  }
}
