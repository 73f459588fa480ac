/*
 * Connects a FeedbackSuccessActivity to its layout. bind sends clicks on the back view and the
 * confirm button to the activity's onViewClicked, and the returned unbinder keeps both views so
 * unbind can remove their listeners. No fields are set on the activity, so unbinding only clears
 * the listeners.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class FeedbackSuccessActivity$$ViewBinder<T extends FeedbackSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FeedbackSuccessActivity$$ViewBinder.FeedbackSuccessUnbinder<T> view;
    view = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, so a layout without it fails
    // during bind.
    view.backView = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view.confirmView = finder.findRequiredView(source, R.id.btn_feedbackConfirm, "method 'onViewClicked'");
    // The debouncing listener drops repeated taps until the first has been handled.
    view.confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return view;
  }

  protected FeedbackSuccessActivity$$ViewBinder.FeedbackSuccessUnbinder<T> createUnbinder(
      T target) {
    return new FeedbackSuccessActivity$$ViewBinder.FeedbackSuccessUnbinder<T>(target);
  }

  protected static class FeedbackSuccessUnbinder<T extends FeedbackSuccessActivity> implements Unbinder {
    private T target;

    View backView;

    View confirmView;

    protected FeedbackSuccessUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      confirmView.setOnClickListener(null);
    }
  }
}
