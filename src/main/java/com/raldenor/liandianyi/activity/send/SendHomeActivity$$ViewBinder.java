/*
 * Wires the views of SendHomeActivity's layout into that activity. bind looks up each required id
 * in source and casts and stores the ones the activity keeps as fields. It gives every clickable
 * view a debouncing listener that forwards to target.onClick, and records that view in the
 * ViewUnbinder it returns. A later unbind call removes those listeners and nulls the activity's
 * view fields. A missing or wrongly typed view makes bind fail with the quoted field or method
 * description, and views after it stay unbound.
 */
package com.raldenor.liandianyi.activity.send;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T may be SendHomeActivity or any subclass; the activity's view fields are assigned directly
 * here, so they must stay non-private.
 */
public class SendHomeActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.send.SendHomeActivity> implements ViewBinder<T> {
  /**
   * Looks up 22 views: seven are stored into activity fields, 18 get click listeners and three are
   * both; every listener calls the same onClick, which tells them apart by view id.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view can be recorded as soon as its listener is
    // set; createUnbinder lets a subclass binder supply its own ViewUnbinder.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used in the failure message when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.im_sendHome_bighead, "field 'circleHeadPic' and method 'onClick'");
    // castView checks the found view against CircleImageView and names the field on mismatch, so
    // changing the view's type in the layout without changing the field fails here at bind time.
    target.circleHeadPic = (CircleImageView) finder.castView(view, R.id.im_sendHome_bighead, "field 'circleHeadPic'");
    // Kept so unbindViews can clear this view's listener after target.circleHeadPic has already
    // been nulled.
    unbinder.bigHeadView = view;
    // DebouncingOnClickListener suppresses taps arriving in quick succession, so a double tap
    // opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text views get no listener and therefore no slot in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_sendHome_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_sendHome_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sendHome_mobile, "field 'tvMobile'");
    target.tvMobile = (TextView) finder.castView(view, R.id.tv_sendHome_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.ll_sendHome_statistical, "field 'llStatistics' and method 'onClick'");
    target.llStatistics = (LinearLayout) finder.castView(view, R.id.ll_sendHome_statistical, "field 'llStatistics'");
    unbinder.statisticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendHome_shouldCharge, "field 'tvShouldCharge'");
    target.tvShouldCharge = (TextView) finder.castView(view, R.id.tv_sendHome_shouldCharge, "field 'tvShouldCharge'");
    view = finder.findRequiredView(source, R.id.tv_sendHome_staySubmit, "field 'tvStaySubmit'");
    target.tvStaySubmit = (TextView) finder.castView(view, R.id.tv_sendHome_staySubmit, "field 'tvStaySubmit'");
    view = finder.findRequiredView(source, R.id.ll_sendHome_mySend, "field 'llMySend' and method 'onClick'");
    target.llMySend = (RelativeLayout) finder.castView(view, R.id.ll_sendHome_mySend, "field 'llMySend'");
    unbinder.mySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are bound for clicks only: the activity has no field for them, so the
    // unbinder's slot is the only reference to them kept here.
    view = finder.findRequiredView(source, R.id.tv_sendHome_notSend, "method 'onClick'");
    unbinder.notSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendHome_sent, "method 'onClick'");
    unbinder.sentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendHome_accepted, "method 'onClick'");
    unbinder.acceptedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendHome_paid, "method 'onClick'");
    unbinder.paidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendHome_end, "method 'onClick'");
    unbinder.endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_sendHome_setting, "method 'onClick'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sendHome_moreGoods, "method 'onClick'");
    unbinder.moreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sendHome_shopOrder, "method 'onClick'");
    unbinder.shopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sendHome_saleAfter, "method 'onClick'");
    unbinder.saleAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sendHome_statistics, "method 'onClick'");
    unbinder.statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll__shop_apply, "method 'onClick'");
    unbinder.shopApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sendHome_ClockIn, "method 'onClick'");
    unbinder.clockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tobeDeal, "method 'onClick'");
    unbinder.toBeDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tobeSubmitCharge, "method 'onClick'");
    unbinder.toBeSubmitChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shouldCharge, "method 'onClick'");
    unbinder.shouldChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory; a subclass binder returning a ViewUnbinder subclass can extend
   * unbindViews for views of its own.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target plus one reference per clickable view, so listeners can be removed without
   * going through the activity's fields.
   */
  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.send.SendHomeActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; its null state is what marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each of these 18 view fields is set once in bind, to the view whose listener it later
     * clears.
     */
    View bigHeadView;

    View statisticalView;

    View mySendView;

    View notSendView;

    View sentView;

    View acceptedView;

    View paidView;

    View endView;

    View settingView;

    View moreGoodsView;

    View shopOrderView;

    View saleAfterView;

    View statisticsView;

    View shopApplyView;

    View clockInView;

    View toBeDealView;

    View toBeSubmitChargeView;

    View shouldChargeView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single-use: the first call clears everything, and a second call throws IllegalStateException
     * instead of touching the views again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Nulled only after unbindViews returns, which also drops this unbinder's reference to the
      // activity.
      target = null;
    }

    /**
     * Removes the click listener from every stored view and nulls the seven activity view fields;
     * no step reads another's result, so their order does not matter.
     */
    protected void unbindViews(T target) {
      bigHeadView.setOnClickListener(null);
      target.circleHeadPic = null;
      target.tvName = null;
      target.tvMobile = null;
      statisticalView.setOnClickListener(null);
      target.llStatistics = null;
      target.tvShouldCharge = null;
      target.tvStaySubmit = null;
      mySendView.setOnClickListener(null);
      target.llMySend = null;
      // Method-only views have no activity field, so only their listener is cleared.
      notSendView.setOnClickListener(null);
      sentView.setOnClickListener(null);
      acceptedView.setOnClickListener(null);
      paidView.setOnClickListener(null);
      endView.setOnClickListener(null);
      settingView.setOnClickListener(null);
      moreGoodsView.setOnClickListener(null);
      shopOrderView.setOnClickListener(null);
      saleAfterView.setOnClickListener(null);
      statisticsView.setOnClickListener(null);
      shopApplyView.setOnClickListener(null);
      clockInView.setOnClickListener(null);
      toBeDealView.setOnClickListener(null);
      toBeSubmitChargeView.setOnClickListener(null);
      shouldChargeView.setOnClickListener(null);
    }
  }
}
