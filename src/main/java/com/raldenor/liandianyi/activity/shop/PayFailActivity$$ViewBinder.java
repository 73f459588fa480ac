/*
 * Binds the payment-failure screen's toolbar, title, message label and retry button into a
 * PayFailActivity and sends retry clicks to scanAgain. bind looks up and casts each required view
 * in order. It stores the retry button both as btnAgain and in the unbinder's clickedView. unbind
 * clears the four fields and the button's listener, and throws if the binding was already
 * released.
 */
package com.raldenor.liandianyi.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

@SuppressWarnings("all")
public class PayFailActivity$$ViewBinder<T extends PayFailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PayFailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_payFail_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_payFail_message, "field 'tvMessage'");
    // One lookup serves as both field and click target, so its description names both.
    view = finder.findRequiredView(source, R.id.btn_payFail_again, "field 'btnAgain' and method 'scanAgain'");
    target.btnAgain = finder.castView(view, R.id.btn_payFail_again, "field 'btnAgain'");
    unbinder.clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is the retry button and is passed straight to scanAgain.
        target.scanAgain(p0);
      }
    });
    return unbinder;
  }

  protected PayFailUnbinder<T> createUnbinder(T target) {
    return new PayFailUnbinder<T>(target);
  }

  protected static class PayFailUnbinder<T extends PayFailActivity> implements Unbinder {
    private T target;

    View clickedView;

    protected PayFailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, which makes a repeat call throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvMessage = null;
      target.btnAgain = null;

      // This is done after the fields are nulled and goes through clickedView, since btnAgain on
      // the target is already null.
      clickedView.setOnClickListener(null);
    }
  }
}
