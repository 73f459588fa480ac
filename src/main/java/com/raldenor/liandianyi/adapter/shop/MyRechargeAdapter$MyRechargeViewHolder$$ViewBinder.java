/*
 * Binds the money and date text views of a MyRechargeAdapter.MyRechargeViewHolder from a source
 * through the ButterKnife Finder. It returns an Unbinder that nulls both fields, and that unbinder
 * may be used only once.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyRechargeAdapter$MyRechargeViewHolder$$ViewBinder<T extends MyRechargeAdapter.MyRechargeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Holds only the target, so creating it before the lookups has no effect on them.
    MyRechargeViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, so tvMoney is never left null. The quoted name
    // only labels the error.
    view = finder.findRequiredView(source, R.id.tv_itemRecharge_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_itemRecharge_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_itemRecharge_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_itemRecharge_date, "field 'tvDate'");
    return unbinder;
  }

  protected MyRechargeViewHolderUnbinder<T> createUnbinder(T target) {
    return new MyRechargeViewHolderUnbinder<T>(target);
  }

  protected static class MyRechargeViewHolderUnbinder<T extends MyRechargeAdapter.MyRechargeViewHolder> implements Unbinder {
    private T target;

    protected MyRechargeViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so any later call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the two fields bind set, so the holder drops its view references.
     */
    protected void clearFields(T target) {
      target.tvMoney = null;
      target.tvDate = null;
    }
  }
}
