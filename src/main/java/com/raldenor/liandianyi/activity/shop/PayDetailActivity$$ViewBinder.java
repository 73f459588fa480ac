/*
 * Binds the payment confirmation screen's toolbar, title, payment-method list, pay button and
 * amount label into a PayDetailActivity. Pay-button clicks go to payClick along with the clicked
 * view. The pay button is both a field and a click target, so one lookup serves both, and the
 * unbinder keeps it in clickedView. unbind nulls the five fields, removes the listener and refuses
 * a second call.
 */
package com.raldenor.liandianyi.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

@SuppressWarnings("all")
public class PayDetailActivity$$ViewBinder<T extends PayDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PayDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_payWay, "field 'rv_payWay'");
    target.rv_payWay = finder.castView(view, R.id.rv_payWay, "field 'rv_payWay'");
    // The description string names both uses, so a missing button reports the field and the method
    // together.
    view = finder.findRequiredView(source, R.id.btn_payImmediately, "field 'btn' and method 'payClick'");
    target.btn = finder.castView(view, R.id.btn_payImmediately, "field 'btn'");
    unbinder.clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the pay button itself, passed through to payClick.
        target.payClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shouldCharge, "field 'tvShouldCharge'");
    target.tvShouldCharge = finder.castView(view, R.id.tv_shouldCharge, "field 'tvShouldCharge'");
    return unbinder;
  }

  protected PayDetailUnbinder<T> createUnbinder(T target) {
    return new PayDetailUnbinder<T>(target);
  }

  protected static class PayDetailUnbinder<T extends PayDetailActivity> implements Unbinder {
    private T target;

    View clickedView;

    protected PayDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rv_payWay = null;
      // btn is nulled here, but clickedView still refers to the same button, so its listener can
      // be removed below.
      target.btn = null;
      target.tvShouldCharge = null;

      // Detaching the listener stops a late tap from calling payClick on an activity whose views
      // are gone.
      clickedView.setOnClickListener(null);
    }
  }
}
