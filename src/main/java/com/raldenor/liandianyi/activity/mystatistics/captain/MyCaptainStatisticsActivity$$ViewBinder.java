/*
 * Binds the views of MyCaptainStatisticsActivity, routes their clicks to its methods and returns
 * an unbinder that undoes both. Ten fields are filled by findRequiredView and castView. The start
 * and end date fields also get listeners that call getTime, and eight containers get listeners
 * that call onClick. Every view that receives a listener is also stored on the unbinder, because
 * the activity has no field for the containers and clearViews must reach them to remove the
 * listeners.
 */
package com.raldenor.liandianyi.activity.mystatistics.captain;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyCaptainStatisticsActivity$$ViewBinder<T extends MyCaptainStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CaptainStatisticsUnbinder<T> unbinder = createUnbinder(target);
    // The toolbar is looked up under R.id.toobar1, the same id the activity's @BindView names.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar1, "field 'toolbar'"), R.id.toobar1, "field 'toolbar'");
    target.tvNewOrder = finder.castView(finder.findRequiredView(source, R.id.tv_newOrder, "field 'tvNewOrder'"), R.id.tv_newOrder, "field 'tvNewOrder'");
    target.tvOrderClientCount = finder.castView(finder.findRequiredView(source, R.id.tv_orderClientCount, "field 'tvOrderClientCount'"), R.id.tv_orderClientCount, "field 'tvOrderClientCount'");
    target.tvOrderCount = finder.castView(finder.findRequiredView(source, R.id.tv_orderCount, "field 'tvOrderCount'"), R.id.tv_orderCount, "field 'tvOrderCount'");
    target.tvOrderNotClientNum = finder.castView(finder.findRequiredView(source, R.id.tv_orderNotClientNum, "field 'tvOrderNotClientNum'"), R.id.tv_orderNotClientNum, "field 'tvOrderNotClientNum'");
    target.tvShouldCharge = finder.castView(finder.findRequiredView(source, R.id.tv_shouldCharge, "field 'tvShouldCharge'"), R.id.tv_shouldCharge, "field 'tvShouldCharge'");
    target.tvStaySubmit = finder.castView(finder.findRequiredView(source, R.id.tv_staySubmit, "field 'tvStaySubmit'"), R.id.tv_staySubmit, "field 'tvStaySubmit'");
    // One local is reused for each view that needs a listener. Each view is stored on the unbinder
    // before the next lookup overwrites the local.
    View view;
    // The description names both the field and the method, so the error for a missing view
    // mentions both bindings.
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'getTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    unbinder.startTimeView = view;
    // A DebouncingOnClickListener drops a second click that arrives while the first is still
    // pending, so a quick double tap calls getTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both date fields call the same getTime, which tells them apart by the clicked view's id.
        target.getTime(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_EndTime, "field 'tvEndTime' and method 'getTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_EndTime, "field 'tvEndTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getTime(clickedView);
      }
    });
    target.tvClientTotalNum = finder.castView(finder.findRequiredView(source, R.id.tv_clientTotalNum, "field 'tvClientTotalNum'"), R.id.tv_clientTotalNum, "field 'tvClientTotalNum'");
    // From here on, views are bound only for clicks. onClick switches on the clicked id to choose
    // which screen to open.
    view = finder.findRequiredView(source, R.id.ll_newOrder, "method 'onClick'");
    unbinder.newOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_staySubmit, "method 'onClick'");
    unbinder.staySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouldCharge, "method 'onClick'");
    unbinder.shouldChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lookForward, "method 'onClick'");
    unbinder.lookForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderCount, "method 'onClick'");
    unbinder.orderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderClientNum, "method 'onClick'");
    unbinder.orderClientNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderNotClientNum, "method 'onClick'");
    unbinder.orderNotClientNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clientTotalNum, "method 'onClick'");
    unbinder.clientTotalNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected CaptainStatisticsUnbinder<T> createUnbinder(T target) {
    return new CaptainStatisticsUnbinder<>(target);
  }

  /**
   * Keeps the target and the ten views that received listeners, so unbind can null the target's
   * fields and detach every listener that bind set.
   */
  protected static class CaptainStatisticsUnbinder<T extends MyCaptainStatisticsActivity> implements Unbinder {
    private T target;
    View startTimeView;
    View endTimeView;
    View newOrderView;
    View staySubmitView;
    View shouldChargeView;
    View lookForwardView;
    View orderCountView;
    View orderClientNumView;
    View orderNotClientNumView;
    View clientTotalNumView;

    protected CaptainStatisticsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here before clearViews
      // touches any stored view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the target after clearing lets the check above catch repeat calls.
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
      target.tvNewOrder = null;
      target.tvOrderClientCount = null;
      target.tvOrderCount = null;
      target.tvOrderNotClientNum = null;
      target.tvShouldCharge = null;
      target.tvStaySubmit = null;
      // Listeners are cleared on the stored views rather than through the target's fields, because
      // only the two date views have a field and the eight containers have none.
      startTimeView.setOnClickListener(null);
      target.tvStartTime = null;
      endTimeView.setOnClickListener(null);
      target.tvEndTime = null;
      target.tvClientTotalNum = null;
      newOrderView.setOnClickListener(null);
      staySubmitView.setOnClickListener(null);
      shouldChargeView.setOnClickListener(null);
      lookForwardView.setOnClickListener(null);
      orderCountView.setOnClickListener(null);
      orderClientNumView.setOnClickListener(null);
      orderNotClientNumView.setOnClickListener(null);
      clientTotalNumView.setOnClickListener(null);
    }
  }
}
