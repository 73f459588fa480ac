/*
 * Connects a TradingRecordViewHolder to the order type, time, order number and supplier views of
 * its row and returns an object that later detaches them. bind finds each required view by id,
 * casts it to the field's type and stores it in the holder. The unbinder keeps the holder, and its
 * one permitted unbind call nulls the same four fields.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class TradingRecordAdapter$TradingRecordViewHolder$$ViewBinder<T extends TradingRecordAdapter.TradingRecordViewHolder>
    implements ViewBinder<T> {
  /**
   * Each quoted field name lets a lookup or cast failure name the field it concerned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    TradingRecordViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_trading_record_orderType, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_item_trading_record_orderType, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_item_trading_record_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_item_trading_record_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_item_trading_record_orderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_item_trading_record_orderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_item_trading_record_orderSupp, "field 'tvOrderSupp'");
    target.tvOrderSupp = finder.castView(view, R.id.tv_item_trading_record_orderSupp, "field 'tvOrderSupp'");
    return unbinder;
  }

  protected TradingRecordViewUnbinder<T> createUnbinder(T target) {
    return new TradingRecordViewUnbinder<>(target);
  }

  /**
   * Protected and static, so a subclass can extend it without tying it to an outer binder
   * instance.
   */
  protected static class TradingRecordViewUnbinder<T extends TradingRecordAdapter.TradingRecordViewHolder>
      implements Unbinder {
    private T target;

    protected TradingRecordViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because the first call set target to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvOrderType = null;
      target.tvTime = null;
      target.tvOrderNum = null;
      target.tvOrderSupp = null;
    }
  }
}
