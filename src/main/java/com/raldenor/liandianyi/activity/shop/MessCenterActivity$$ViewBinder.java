/*
 * Connects MessCenterActivity's fields to views found in a source and routes clicks on three row
 * layouts to the activity's single onClick handler, which tells the rows apart by view id. Each
 * required view is looked up by id, cast to its field's type and assigned to the target. The three
 * clickable rows are also stored on the returned unbinder. The unbinder nulls every bound field
 * and detaches those listeners, and it can be used only once.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MessCenterActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.MessCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    MessCenterActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // All three rows follow the same steps: look up the view, cast it into the field, record it on
    // the unbinder and attach a debouncing listener.
    view = finder.findRequiredView(source, R.id.ll_system_notify, "field 'llNotify' and method 'onClick'");
    target.llNotify = (LinearLayout)finder.castView(view, R.id.ll_system_notify, "field 'llNotify'");
    unbinder.notifyView = view;
    // The debouncing base class drops clicks that arrive in quick succession and forwards the rest
    // to onClick. onClick receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_trading_record, "field 'llTradingRecord' and method 'onClick'");
    target.llTradingRecord = (LinearLayout)finder.castView(view, R.id.ll_trading_record, "field 'llTradingRecord'");
    unbinder.tradingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_msg, "field 'llActivityMsg' and method 'onClick'");
    target.llActivityMsg = (LinearLayout)finder.castView(view, R.id.ll_activity_msg, "field 'llActivityMsg'");
    unbinder.activityMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three count labels get no listeners, so the unbinder needs no reference to them.
    target.sysNum = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_system_num, "field 'sysNum'"), R.id.tv_system_num, "field 'sysNum'");
    target.orderNum = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'orderNum'"), R.id.tv_order_num, "field 'orderNum'");
    target.activityNym = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_activity_num, "field 'activityNym'"), R.id.tv_activity_num, "field 'activityNym'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Keeps the target until unbind, along with the three row views whose listeners must be removed.
   */
  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.shop.MessCenterActivity> implements Unbinder {
    private T target;

    View notifyView;

    View tradingRecordView;

    View activityMsgView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, because target is nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Detaches each row's listener through its stored view, then nulls every field that bind
     * assigned.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      notifyView.setOnClickListener(null);
      target.llNotify = null;
      tradingRecordView.setOnClickListener(null);
      target.llTradingRecord = null;
      activityMsgView.setOnClickListener(null);
      target.llActivityMsg = null;
      target.sysNum = null;
      target.orderNum = null;
      target.activityNym = null;
    }
  }
}
