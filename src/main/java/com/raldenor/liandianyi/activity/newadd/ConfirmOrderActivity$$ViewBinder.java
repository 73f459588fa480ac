/*
 * Binds ConfirmOrderActivity's views and click handlers from a view source with ButterKnife, and
 * later undoes that binding. bind looks up each required view by id and casts it into the
 * activity's fields. It then attaches debouncing click listeners: the remark text view calls the
 * no-argument onViewClicked, while the back image and submit button both call onViewClicked(View),
 * which switches on the view id. The unbinder keeps the three clickable views so unbind can detach
 * their listeners before nulling the activity fields. Unbind works once; a second call throws
 * IllegalStateException.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    ConfirmOrderUnbinder<T> unbinder = createUnbinder(target);
    target.rvConfirmOrder = finder.castView(finder.findRequiredView(source, R.id.rv_confirm_order, "field 'rvConfirmOrder'"), R.id.rv_confirm_order, "field 'rvConfirmOrder'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_confirmOrder_price, "field 'tvPrice'"), R.id.tv_confirmOrder_price, "field 'tvPrice'");
    target.tvRoyaty = finder.castView(finder.findRequiredView(source, R.id.tv_confirmOrder_Royalty, "field 'tvRoyaty'"), R.id.tv_confirmOrder_Royalty, "field 'tvRoyaty'");
    target.integral = finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_integral, "field 'integral'"), R.id.tv_creOrder_integral, "field 'integral'");
    View view;
    // The remark view is both a field and a click target, so it is looked up once and reused for
    // the cast and for the listener.
    view = finder.findRequiredView(source, R.id.tv_creOrder_remark, "field 'remark' and method 'onViewClicked'");
    target.remark = finder.castView(view, R.id.tv_creOrder_remark, "field 'remark'");
    unbinder.remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.money = finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_money, "field 'money'"), R.id.tv_creOrder_money, "field 'money'");
    target.remarkContainer = finder.castView(finder.findRequiredView(source, R.id.ll_remark_container, "field 'remarkContainer'"), R.id.ll_remark_container, "field 'remarkContainer'");
    // The back image has no field on the activity; the unbinder keeps the only reference, which is
    // needed to remove its listener later.
    view = finder.findRequiredView(source, R.id.img_confirm_order_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirmOrder_submit, "method 'onViewClicked'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type.
   */
  protected ConfirmOrderUnbinder<T> createUnbinder(T target) {
    return new ConfirmOrderUnbinder<T>(target);
  }

  protected static class ConfirmOrderUnbinder<T extends ConfirmOrderActivity> implements Unbinder {
    private T target;

    View remarkView;

    View backView;

    View submitView;

    protected ConfirmOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check rejects a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * The back and submit listeners can only be removed through the views stored on the unbinder,
     * because the activity holds no field for them.
     */
    protected void unbindViews(T target) {
      target.rvConfirmOrder = null;
      target.tvPrice = null;
      target.tvRoyaty = null;
      target.integral = null;
      remarkView.setOnClickListener(null);
      target.remark = null;
      target.money = null;
      target.remarkContainer = null;
      backView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
