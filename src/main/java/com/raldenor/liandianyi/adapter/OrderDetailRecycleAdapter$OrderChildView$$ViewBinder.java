/*
 * Connects the four views of one spec row to the fields of an OrderChildView and later clears
 * them; the adapter uses that row to show a good's spec values, quantity, activity tag and unit
 * price. bind looks up each view by its id in source, casts it to the field's type and assigns it.
 * It then returns an unbinder that holds the target. Calling unbind on that unbinder nulls the
 * same four fields, and it may be called only once.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.raldenor.liandianyi.R;

public class OrderDetailRecycleAdapter$OrderChildView$$ViewBinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.OrderChildView> implements butterknife.internal.ViewBinder<T> {


  protected OrderChildViewUnbinder<T> createUnbinder(T target) {
    return new OrderChildViewUnbinder<>(target);
  }


  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderChildViewUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required, so a missing id makes the finder fail, naming the field in the
    // quoted text.
    target.goodArr = finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_goodsArr, "field 'goodArr'"), R.id.tv_item_pay_goodsArr, "field 'goodArr'");
    target.goodNum =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_goodNum, "field 'goodNum'"), R.id.tv_item_pay_goodNum, "field 'goodNum'");
    target.activityTag =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_activityTag, "field 'activityTag'"), R.id.tv_item_pay_activityTag, "field 'activityTag'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_pay_price, "field 'tvPrice'"), R.id.tv_item_pay_price, "field 'tvPrice'");
    return unbinder;
  }


    protected static class OrderChildViewUnbinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.OrderChildView> implements Unbinder
    {
        private T target;

        protected OrderChildViewUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target below makes a second unbind call fail here instead of clearing the
            // fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }


        protected void clearFields(T target) {
            target.goodArr = null;
            target.goodNum = null;
            target.activityTag = null;
            target.tvPrice = null;
        }
    }
}
