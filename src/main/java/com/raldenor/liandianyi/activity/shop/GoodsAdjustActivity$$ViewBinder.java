/*
 * Wires GoodsAdjustActivity's view fields and its two button click handlers to views found in a
 * source, and returns an unbinder that undoes this later. bind looks up each required view by id,
 * casts it to the field's type and assigns it to the target. The two buttons also get debouncing
 * listeners that forward clicks to allReturn and adjust. The unbinder keeps both button views so
 * unbind can detach their listeners, and it can be used only once.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class GoodsAdjustActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.GoodsAdjustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as that view is bound.
    GoodsAdjustActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    target.etGoodNum = (EditText)finder.castView(finder.findRequiredView(source, R.id.et_adjust_returnNum, "field 'etGoodNum'"), R.id.et_adjust_returnNum, "field 'etGoodNum'");
    target.tvShipmentsNum = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_adjust_shipmentsNum, "field 'tvShipmentsNum'"), R.id.tv_adjust_shipmentsNum, "field 'tvShipmentsNum'");
    target.tvCertainNum = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_certain_num, "field 'tvCertainNum'"), R.id.tv_certain_num, "field 'tvCertainNum'");
    target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The view is held in a local because it is used three times: cast into the field, stored on
    // the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.btn_allReturn, "field 'allReturn' and method 'allReturn'");
    target.allReturn = (Button)finder.castView(view, R.id.btn_allReturn, "field 'allReturn'");
    unbinder.allReturnView = view;
    // The debouncing base class drops clicks that arrive in quick succession and passes the rest
    // to doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allReturn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adjust_submit, "field 'btn' and method 'adjust'");
    target.btn = (Button)finder.castView(view, R.id.adjust_submit, "field 'btn'");
    unbinder.btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adjust(p0);
      }
    });
    return unbinder;
  }

  /**
   * bind always gets its unbinder from here, so a subclass can supply a different one.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the target and the two clickable views until unbind; a null target marks the bindings as
   * already cleared.
   */
  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.shop.GoodsAdjustActivity> implements Unbinder {
    private T target;

    View allReturnView;

    View btnView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, so the buttons no longer reference the
     * target, and every field that bind set is nulled.
     */
    protected void unbindViews(T target) {
      target.etGoodNum = null;
      target.tvShipmentsNum = null;
      target.tvCertainNum = null;
      target.toolbar = null;
      target.tvTitle = null;
      allReturnView.setOnClickListener(null);
      target.allReturn = null;
      btnView.setOnClickListener(null);
      target.btn = null;
    }
  }
}
