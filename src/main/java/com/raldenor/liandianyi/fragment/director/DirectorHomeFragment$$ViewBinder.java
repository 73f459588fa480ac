/*
 * Connects DirectorHomeFragment to its inflated layout. bind looks up each required view in
 * source, assigns the text views to the fragment's fields, and attaches debouncing click listeners
 * that forward to onTime or onClick2. Each clickable view is also recorded in a FragmentUnbinder,
 * which bind returns. Calling unbind on that object later nulls the fragment's view fields and
 * detaches every listener bind attached, and it may succeed only once per bind.
 */
package com.raldenor.liandianyi.fragment.director;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * Binds through a Finder, so the same lookups work on whatever source object the Finder resolves
 * views from; the generic bound lets subclasses of the fragment reuse it.
 */
public class DirectorHomeFragment$$ViewBinder<T extends DirectorHomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found; a subclass can supply its own through createUnbinder.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the description string in its message if the id is absent, and
    // castView fails if the view is not a TextView, so a layout change breaks binding at once
    // instead of leaving a null field.
    target.tvTotalMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_director_totalMoney, "field 'tvTotalMoney'"), R.id.tv_director_totalMoney, "field 'tvTotalMoney'");
    View view;
    // The view variable is reused for every clickable view; its value is copied to the unbinder
    // before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_moneyVisible, "field 'tvMoneyVisible' and method 'onTime'");
    target.tvMoneyVisible = (TextView) finder.castView(view, R.id.tv_moneyVisible, "field 'tvMoneyVisible'");
    unbinder.moneyVisibleView = view;
    // DebouncingOnClickListener filters rapid repeated clicks; the three time-related views share
    // onTime, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dirHome_startTime, "field 'startTime' and method 'onTime'");
    target.startTime = (TextView) finder.castView(view, R.id.tv_dirHome_startTime, "field 'startTime'");
    unbinder.startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dirHome_endTime, "field 'endTime' and method 'onTime'");
    target.endTime = (TextView) finder.castView(view, R.id.tv_dirHome_endTime, "field 'endTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTime(p0);
      }
    });
    target.tvShouldCharge = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dir_shouldCharge, "field 'tvShouldCharge'"), R.id.tv_dir_shouldCharge, "field 'tvShouldCharge'");
    target.tvShouldSubmit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dir_shouldSubmit, "field 'tvShouldSubmit'"), R.id.tv_dir_shouldSubmit, "field 'tvShouldSubmit'");
    target.tvNewOrderNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dir_newOrderNum, "field 'tvNewOrderNum'"), R.id.tv_dir_newOrderNum, "field 'tvNewOrderNum'");
    target.tvTotalOrderNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dir_totalOrderNum, "field 'tvTotalOrderNum'"), R.id.tv_dir_totalOrderNum, "field 'tvTotalOrderNum'");
    target.tvNoOrderClientNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dir_noOrderClientNum, "field 'tvNoOrderClientNum'"), R.id.tv_dir_noOrderClientNum, "field 'tvNoOrderClientNum'");
    target.tvOrderClientNUm = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dir_orderClientNum, "field 'tvOrderClientNUm'"), R.id.tv_dir_orderClientNum, "field 'tvOrderClientNUm'");
    target.tvTotalClientNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dir_totalClientNum, "field 'tvTotalClientNum'"), R.id.tv_dir_totalClientNum, "field 'tvTotalClientNum'");
    // These container views have no field on the fragment; they are looked up only to attach the
    // onClick2 listener and are kept on the unbinder solely so that listener can be removed later.
    view = finder.findRequiredView(source, R.id.ll_shouldCharge, "method 'onClick2'");
    unbinder.shouldChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shouldSubmit, "method 'onClick2'");
    unbinder.shouldSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_newOrder, "method 'onClick2'");
    unbinder.newOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_totalOrder, "method 'onClick2'");
    unbinder.totalOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_sendOrder, "method 'onClick2'");
    unbinder.sendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_afSaleOrder, "method 'onClick2'");
    unbinder.afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_noOrderClient, "method 'onClick2'");
    unbinder.noOrderClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_OrderClient, "method 'onClick2'");
    unbinder.orderClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_totalClient, "method 'onClick2'");
    unbinder.totalClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // The caller must keep this object to release the bindings.
    return unbinder;
  }

  /**
   * Hook for subclasses that need a FragmentUnbinder subclass with extra release steps.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the fragment and the clickable views so unbind can undo what bind set up.
   */
  protected static class FragmentUnbinder<T extends DirectorHomeFragment> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each View field here is set in bind, and releaseViews dereferences all of them, so bind must
     * have completed before unbind is called.
     */
    View moneyVisibleView;

    View startTimeView;

    View endTimeView;

    View shouldChargeView;

    View shouldSubmitView;

    View newOrderView;

    View totalOrderView;

    View sendOrderView;

    View afterSaleView;

    View noOrderClientView;

    View orderClientView;

    View totalClientView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected instead of passing a null target to releaseViews.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      // Release runs before target is cleared, because releaseViews needs the fragment to null its
      // fields.
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulling the fields drops the fragment's references to the views, and clearing the listeners
     * drops the views' references back to the fragment held by the anonymous listeners.
     */
    protected void releaseViews(T target) {
      target.tvTotalMoney = null;
      moneyVisibleView.setOnClickListener(null);
      target.tvMoneyVisible = null;
      startTimeView.setOnClickListener(null);
      target.startTime = null;
      endTimeView.setOnClickListener(null);
      target.endTime = null;
      target.tvShouldCharge = null;
      target.tvShouldSubmit = null;
      target.tvNewOrderNum = null;
      target.tvTotalOrderNum = null;
      target.tvNoOrderClientNum = null;
      target.tvOrderClientNUm = null;
      target.tvTotalClientNum = null;
      shouldChargeView.setOnClickListener(null);
      shouldSubmitView.setOnClickListener(null);
      newOrderView.setOnClickListener(null);
      totalOrderView.setOnClickListener(null);
      sendOrderView.setOnClickListener(null);
      afterSaleView.setOnClickListener(null);
      noOrderClientView.setOnClickListener(null);
      orderClientView.setOnClickListener(null);
      totalClientView.setOnClickListener(null);
    }
  }
}
