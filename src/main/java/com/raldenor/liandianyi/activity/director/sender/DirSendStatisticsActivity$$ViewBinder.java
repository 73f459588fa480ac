/*
 * Wires DirSendStatisticsActivity's text fields and click handlers to views found by id in the
 * given source. Each field view is looked up with findRequiredView and cast to its field's type.
 * The two date views and the nine row views also get a DebouncingOnClickListener that forwards to
 * getTime or onClick on the target. Every view that receives a listener is kept in the returned
 * ViewUnbinder, which removes those listeners and nulls the fields when unbound.
 */
package com.raldenor.liandianyi.activity.director.sender;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirSendStatisticsActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.director.sender.DirSendStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup that needs a listener; each value is copied into its own unbinder
    // field before view is reassigned, so no reference is lost.
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_accurateData, "field 'tvMoney'"), R.id.tv_accurateData, "field 'tvMoney'");
    target.tvNewOrder = finder.castView(finder.findRequiredView(source, R.id.tv_newOrder, "field 'tvNewOrder'"), R.id.tv_newOrder, "field 'tvNewOrder'");
    target.tvOrderClientCount = finder.castView(finder.findRequiredView(source, R.id.tv_orderClientCount, "field 'tvOrderClientCount'"), R.id.tv_orderClientCount, "field 'tvOrderClientCount'");
    target.tvOrderCount = finder.castView(finder.findRequiredView(source, R.id.tv_orderCount, "field 'tvOrderCount'"), R.id.tv_orderCount, "field 'tvOrderCount'");
    target.tvOrderNotClientNum = finder.castView(finder.findRequiredView(source, R.id.tv_orderNotClientNum, "field 'tvOrderNotClientNum'"), R.id.tv_orderNotClientNum, "field 'tvOrderNotClientNum'");
    target.tvShouldCharge = finder.castView(finder.findRequiredView(source, R.id.tv_shouldCharge, "field 'tvShouldCharge'"), R.id.tv_shouldCharge, "field 'tvShouldCharge'");
    target.tvStaySubmit = finder.castView(finder.findRequiredView(source, R.id.tv_staySubmit, "field 'tvStaySubmit'"), R.id.tv_staySubmit, "field 'tvStaySubmit'");
    // This id serves both the tvStartTime field and the getTime handler, so the description names
    // both, and a missing view breaks both at once.
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'getTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    unbinder.startTimeView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow a handled click too
    // closely; doClick passes the clicked view on, and getTime uses its id to tell the start view
    // from the end view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    // Same pattern as the start view; both date views call the same getTime, which branches on the
    // view id.
    view = finder.findRequiredView(source, R.id.tv_EndTime, "field 'tvEndTime' and method 'getTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_EndTime, "field 'tvEndTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    target.tvClientTotalNum = finder.castView(finder.findRequiredView(source, R.id.tv_clientTotalNum, "field 'tvClientTotalNum'"), R.id.tv_clientTotalNum, "field 'tvClientTotalNum'");
    // The row containers have no field in the activity, only a click handler, so the unbinder is
    // the only place that keeps them for removing their listeners later.
    view = finder.findRequiredView(source, R.id.ll_newOrder, "method 'onClick'");
    unbinder.newOrderView = view;
    // All nine row listeners call the same onClick, which chooses the screen to open from p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_staySubmit, "method 'onClick'");
    unbinder.staySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouldCharge, "method 'onClick'");
    unbinder.shouldChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderCount, "method 'onClick'");
    unbinder.orderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderClientCount, "method 'onClick'");
    unbinder.orderClientCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orderNotClientNum, "method 'onClick'");
    unbinder.orderNotClientNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clientTotalNum, "method 'onClick'");
    unbinder.clientTotalNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dirMySend, "method 'onClick'");
    unbinder.myDirSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_afterSale, "method 'onClick'");
    unbinder.afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * The eleven View fields are package-private so that bind can fill them directly; they are read
   * only in clearViews.
   */
  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.director.sender.DirSendStatisticsActivity> implements Unbinder {
    View newOrderView;

    View staySubmitView;

    View shouldChargeView;

    View orderCountView;

    View orderClientCountView;

    View orderNotClientNumView;

    View clientTotalNumView;

    View myDirSendView;

    View afterSaleView;

    View startTimeView;

    View endTimeView;

    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first nulled target, so clearViews never runs twice on
      // the same unbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls the twelve view fields on the target and clears the listener on each stored clickable
     * view; removing the listeners drops the anonymous DebouncingOnClickListeners, each of which
     * holds a reference to the target.
     */
    protected void clearViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvMoney = null;
      target.tvNewOrder = null;
      target.tvOrderClientCount = null;
      target.tvOrderCount = null;
      target.tvOrderNotClientNum = null;
      target.tvShouldCharge = null;
      target.tvStaySubmit = null;
      // The date views get both treatments: the listener is removed through the view stored here,
      // and the matching field on the target is nulled.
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
      myDirSendView.setOnClickListener(null);
      afterSaleView.setOnClickListener(null);
    }
  }
}
