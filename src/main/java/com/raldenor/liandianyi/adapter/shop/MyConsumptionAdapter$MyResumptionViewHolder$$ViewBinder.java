/*
 * Binds the pay-type, money, date and order-number text views of a
 * MyConsumptionAdapter.MyResumptionViewHolder from a source through the ButterKnife Finder. It
 * returns an Unbinder that sets all four fields back to null. bind must precede any read of those
 * fields, and unbind may run only once.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyConsumptionAdapter$MyResumptionViewHolder$$ViewBinder<T extends MyConsumptionAdapter.MyResumptionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder just stores the target, so making it before the lookups is harmless.
    MyResumptionViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing view id makes findRequiredView throw, so the field cannot be left null. The quoted
    // field name is used only for that error.
    view = finder.findRequiredView(source, R.id.tv_itemResumption_payType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_itemResumption_payType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_itemResumption_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_itemResumption_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_itemResumption_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_itemResumption_date, "field 'tvDate'");
    // The field here is orderNum, without the tv prefix, and the unbinder clears it by the same
    // name.
    view = finder.findRequiredView(source, R.id.tv_itemResumption_orderNum, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.tv_itemResumption_orderNum, "field 'orderNum'");
    return unbinder;
  }

  protected MyResumptionViewHolderUnbinder<T> createUnbinder(T target) {
    return new MyResumptionViewHolderUnbinder<T>(target);
  }

  protected static class MyResumptionViewHolderUnbinder<T extends MyConsumptionAdapter.MyResumptionViewHolder> implements Unbinder {
    private T target;

    protected MyResumptionViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared at the end, calling unbind a second time throws rather than
      // nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls all four fields bind assigned, releasing the holder's references to its row views.
     */
    protected void clearFields(T target) {
      target.tvPayType = null;
      target.tvMoney = null;
      target.tvDate = null;
      target.orderNum = null;
    }
  }
}
