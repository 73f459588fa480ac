/*
 * Connects GoodsDetailActivity to its layout. bind looks up each required view by id, casts it to
 * the target field's type and stores it there. It also attaches debounced click listeners that
 * forward to selectGood, goBuy and back. The three clickable views are recorded in the
 * ActivityUnbinder that bind returns; calling unbind on it nulls the target's view fields and
 * removes those listeners, and it works once only.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class GoodsDetailActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.GoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error; castView then checks the view against the field's declared type.
    target.rollPagerView = finder.castView(finder.findRequiredView(source, R.id.rlv_goodDetail, "field 'rollPagerView'"), R.id.rlv_goodDetail, "field 'rollPagerView'");
    target.tvGoodBrand = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodBrand, "field 'tvGoodBrand'"), R.id.tv_goodDetail_goodBrand, "field 'tvGoodBrand'");
    target.tvGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodName, "field 'tvGoodName'"), R.id.tv_goodDetail_goodName, "field 'tvGoodName'");
    target.tvGoodPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodPrice, "field 'tvGoodPrice'"), R.id.tv_goodDetail_goodPrice, "field 'tvGoodPrice'");
    // One lookup serves both the rlGoodNum field and the selectGood handler, so the same view is
    // cast, recorded and given a listener.
    view = finder.findRequiredView(source, R.id.rl_goodDetail_goodNum, "field 'rlGoodNum' and method 'selectGood'");
    target.rlGoodNum = finder.castView(view, R.id.rl_goodDetail_goodNum, "field 'rlGoodNum'");
    unbinder.goodNumView = view;
    // The listener captures target, so clicks reach the activity until releaseViews clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGood(p0);
      }
    });
    target.tvGoodDesc = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodDesc, "field 'tvGoodDesc'"), R.id.tv_goodDetail_goodDesc, "field 'tvGoodDesc'");
    target.timerTextView = finder.castView(finder.findRequiredView(source, R.id.ttv_goodDetail_time, "field 'timerTextView'"), R.id.ttv_goodDetail_time, "field 'timerTextView'");
    target.tvRemainTime = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_timeDesc, "field 'tvRemainTime'"), R.id.tv_goodDetail_timeDesc, "field 'tvRemainTime'");
    target.llDesc = finder.castView(finder.findRequiredView(source, R.id.ll_goodDetail_desc, "field 'llDesc'"), R.id.ll_goodDetail_desc, "field 'llDesc'");
    target.tvRemain = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_remain, "field 'tvRemain'"), R.id.tv_goodDetail_remain, "field 'tvRemain'");
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.rl_goodDetail_bottom, "field 'llBottom'"), R.id.rl_goodDetail_bottom, "field 'llBottom'");
    target.tvOriPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_oriPrice, "field 'tvOriPrice'"), R.id.tv_goodDetail_oriPrice, "field 'tvOriPrice'");
    target.maxNum = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_maxNum, "field 'maxNum'"), R.id.tv_goodDetail_maxNum, "field 'maxNum'");
    target.tvSucPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_successPrice, "field 'tvSucPrice'"), R.id.tv_goodDetail_successPrice, "field 'tvSucPrice'");
    // The buy and back views are bound only for clicks and have no field on the activity; the
    // unbinder keeps the reference needed to detach them.
    view = finder.findRequiredView(source, R.id.btn_goodDetail_buy, "method 'goBuy'");
    unbinder.buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBuy(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goodDetail_back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder; bind returns whatever this
   * creates.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that got listeners, so unbinding can detach them without
   * looking the views up again.
   */
  protected static class ActivityUnbinder<T extends com.raldenor.liandianyi.activity.GoodsDetailActivity> implements Unbinder {
    private T target;

    View goodNumView;

    View buyView;

    View backView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls every field bind assigned and removes each stored view's listener, so those views no
     * longer reach the activity.
     */
    protected void releaseViews(T target) {
      target.rollPagerView = null;
      target.tvGoodBrand = null;
      target.tvGoodName = null;
      target.tvGoodPrice = null;
      goodNumView.setOnClickListener(null);
      target.rlGoodNum = null;
      target.tvGoodDesc = null;
      target.timerTextView = null;
      target.tvRemainTime = null;
      target.llDesc = null;
      target.tvRemain = null;
      target.llBottom = null;
      target.tvOriPrice = null;
      target.maxNum = null;
      target.tvSucPrice = null;

      buyView.setOnClickListener(null);

      backView.setOnClickListener(null);
    }
  }
}
