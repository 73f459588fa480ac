/*
 * Binds the order statistics screen's views and click handlers to an OrderStatisticsActivity and
 * returns an object that undoes that binding. bind looks up each view by id in source, casts it
 * and stores it in the activity's fields. It gives the two date labels and six tile containers
 * debounced listeners that call the activity's getTime or onClick. Each view that gets a listener
 * is also kept in the unbinder, so unbind can later detach the listener and null the activity
 * fields; unbind may run only once.
 */
package com.raldenor.liandianyi.activity.boss.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * Generic over subclasses of OrderStatisticsActivity, so the same binding code also serves a
 * subclass that keeps these fields.
 */
public class OrderStatisticsActivity$$ViewBinder<T extends OrderStatisticsActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws if source lacks an id, and the quoted text names the field or method
   * in that error. So a layout missing any of these ids fails here rather than at first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each view given a listener can be recorded in it as soon
    // as it is found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.tvNewOrder = finder.castView(finder.findRequiredView(source, R.id.tv_newOrder, "field 'tvNewOrder'"), R.id.tv_newOrder, "field 'tvNewOrder'");
    target.tvSedGoods = finder.castView(finder.findRequiredView(source, R.id.tv_sedGoods, "field 'tvSedGoods'"), R.id.tv_sedGoods, "field 'tvSedGoods'");
    target.tvReceivedGoods = finder.castView(finder.findRequiredView(source, R.id.tv_receivedGoods, "field 'tvReceivedGoods'"), R.id.tv_receivedGoods, "field 'tvReceivedGoods'");
    target.tvMoneyReceipt = finder.castView(finder.findRequiredView(source, R.id.tv_moneyReceipt, "field 'tvMoneyReceipt'"), R.id.tv_moneyReceipt, "field 'tvMoneyReceipt'");
    target.tvOverOrder = finder.castView(finder.findRequiredView(source, R.id.tv_overOrder, "field 'tvOverOrder'"), R.id.tv_overOrder, "field 'tvOverOrder'");
    target.tvTotalOrder = finder.castView(finder.findRequiredView(source, R.id.tv_totalOrder, "field 'tvTotalOrder'"), R.id.tv_totalOrder, "field 'tvTotalOrder'");
    View view;
    // tv_startTime is both a field and a click target, so one lookup serves both, and the error
    // text names both uses.
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'getTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    // Kept so clearViews can remove this listener; the activity's own field is nulled separately.
    unbinder.startTimeView = view;
    // The library's debouncing listener ignores a click arriving before the previous debounced
    // click has finished, so a quick double tap opens one date dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_EndTime, "field 'tvEndTime' and method 'getTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_EndTime, "field 'tvEndTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    // No listener is set on the toolbar here; the activity sets its navigation listener itself in
    // onCreate.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toolbar'"), R.id.toobar, "field 'toolbar'");
    // The six tile containers are never stored on the activity, only in the unbinder. All of them
    // route to onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_newOrder, "method 'onClick'");
    unbinder.newOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sedGoods, "method 'onClick'");
    unbinder.sedGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_receivedGoods, "method 'onClick'");
    unbinder.receivedGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_moneyReceipt, "method 'onClick'");
    unbinder.moneyReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_overOrder, "method 'onClick'");
    unbinder.overOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_totalOrder, "method 'onClick'");
    unbinder.totalOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder that clears extra views.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and the listener-bearing views that clearViews must detach.
   */
  protected static class ActivityUnbinder<T extends OrderStatisticsActivity> implements Unbinder {
    private T target;

    View startTimeView;

    View endTimeView;

    View newOrderView;

    View sedGoodsView;

    View receivedGoodsView;

    View moneyReceiptView;

    View overOrderView;

    View totalOrderView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed: target is set to null after clearing, so a
     * second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Every stored view was assigned by bind before the unbinder was returned, so these calls
     * assume a bind that completed.
     */
    protected void clearViews(T target) {
      target.tvNewOrder = null;
      target.tvSedGoods = null;
      target.tvReceivedGoods = null;
      target.tvMoneyReceipt = null;
      target.tvOverOrder = null;
      target.tvTotalOrder = null;
      startTimeView.setOnClickListener(null);
      target.tvStartTime = null;
      endTimeView.setOnClickListener(null);
      target.tvEndTime = null;
      target.toolbar = null;
      newOrderView.setOnClickListener(null);
      sedGoodsView.setOnClickListener(null);
      receivedGoodsView.setOnClickListener(null);
      moneyReceiptView.setOnClickListener(null);
      overOrderView.setOnClickListener(null);
      totalOrderView.setOnClickListener(null);
    }
  }
}
