/*
 * Wires MySenderStatisticsActivity to its layout. bind looks up each required view in source and
 * stores the toolbar and text views in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's getTime or onClick. The returned MySenderViewUnbinder
 * keeps every view that got a listener, so a later unbind can null the activity's fields and
 * detach those listeners. bind has to run before unbind, and unbind may run only once.
 */
package com.raldenor.liandianyi.activity.mystatistics.sender;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MySenderStatisticsActivity$$ViewBinder<T extends MySenderStatisticsActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from source, and the quoted description
   * goes into the error. So a successful return means every field and every listener holder below
   * is non-null, which clearViews depends on.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MySenderViewUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toolbar'"), R.id.toobar, "field 'toolbar'");
    target.tvNewOrder = finder.castView(finder.findRequiredView(source, R.id.tv_newOrder, "field 'tvNewOrder'"), R.id.tv_newOrder, "field 'tvNewOrder'");
    target.tvOrderClientCount = finder.castView(finder.findRequiredView(source, R.id.tv_orderClientCount, "field 'tvOrderClientCount'"), R.id.tv_orderClientCount, "field 'tvOrderClientCount'");
    target.tvOrderCount = finder.castView(finder.findRequiredView(source, R.id.tv_orderCount, "field 'tvOrderCount'"), R.id.tv_orderCount, "field 'tvOrderCount'");
    target.tvOrderNotClientNum = finder.castView(finder.findRequiredView(source, R.id.tv_orderNotClientNum, "field 'tvOrderNotClientNum'"), R.id.tv_orderNotClientNum, "field 'tvOrderNotClientNum'");
    target.tvShouldCharge = finder.castView(finder.findRequiredView(source, R.id.tv_shouldCharge, "field 'tvShouldCharge'"), R.id.tv_shouldCharge, "field 'tvShouldCharge'");
    target.tvStaySubmit = finder.castView(finder.findRequiredView(source, R.id.tv_staySubmit, "field 'tvStaySubmit'"), R.id.tv_staySubmit, "field 'tvStaySubmit'");
    // One local View is reused for each clickable lookup. It is cast into a field where the
    // activity has one, saved on the unbinder, and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'getTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    unbinder.startTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches getTime once instead of opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    // Start and end share getTime, and the activity tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_EndTime, "field 'tvEndTime' and method 'getTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_EndTime, "field 'tvEndTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    target.tvClientTotalNum = finder.castView(finder.findRequiredView(source, R.id.tv_clientTotalNum, "field 'tvClientTotalNum'"), R.id.tv_clientTotalNum, "field 'tvClientTotalNum'");
    // The ll_ rows have no field in the activity and are only click targets for onClick. They are
    // kept on the unbinder so their listeners can be removed later.
    view = finder.findRequiredView(source, R.id.ll_newOrder, "method 'onClick'");
    unbinder.newOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_staySubmit, "method 'onClick'");
    unbinder.staySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouldCharge, "method 'onClick'");
    unbinder.shouldChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderCount, "method 'onClick'");
    unbinder.orderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderClientCount, "method 'onClick'");
    unbinder.orderClientCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderNotClientNum, "method 'onClick'");
    unbinder.orderNotClientNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clientTotalNum, "method 'onClick'");
    unbinder.clientTotalNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder; bind uses whatever this returns.
   */
  protected MySenderViewUnbinder<T> createUnbinder(T target) {
    return new MySenderViewUnbinder<>(target);
  }

  /**
   * Holds the activity until unbind, plus the clickable views found during bind, each of which
   * bind sets before it returns.
   */
  protected static class MySenderViewUnbinder<T extends MySenderStatisticsActivity> implements Unbinder {
    private T target;

    View startTimeView;

    View endTimeView;

    View newOrderView;

    View staySubmitView;

    View shouldChargeView;

    View orderCountView;

    View orderClientCountView;

    View orderNotClientNumView;

    View clientTotalNumView;

    protected MySenderViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target doubles as the bound flag: a second unbind finds it null and fails instead of
      // touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Listeners are set to null so the views no longer reach the activity through their click
     * callbacks, while the view fields on the activity are simply nulled.
     */
    protected void clearViews(T target) {
      target.toolbar = null;
      target.tvNewOrder = null;
      target.tvOrderClientCount = null;
      target.tvOrderCount = null;
      target.tvOrderNotClientNum = null;
      target.tvShouldCharge = null;
      target.tvStaySubmit = null;
      startTimeView.setOnClickListener(null);
      target.tvStartTime = null;
      endTimeView.setOnClickListener(null);
      target.tvEndTime = null;
      target.tvClientTotalNum = null;
      newOrderView.setOnClickListener(null);
      staySubmitView.setOnClickListener(null);
      shouldChargeView.setOnClickListener(null);
      orderCountView.setOnClickListener(null);
      orderClientCountView.setOnClickListener(null);
      orderNotClientNumView.setOnClickListener(null);
      clientTotalNumView.setOnClickListener(null);
    }
  }
}
