/*
 * Wires a SendDetailActivity to its layout. bind finds each required view by id, casts it into the
 * matching field, and sends clicks on the status button to onClick. It returns an unbinder that
 * later nulls those fields and removes that listener.
 */
package com.raldenor.liandianyi.activity.send;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendDetailActivity$$ViewBinder<T extends SendDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so that the button view can be recorded in it for clearing on
    // unbind.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_sendDetail_goodDetail, "field 'rvOrderDetail'");
    target.rvOrderDetail = finder.castView(view, R.id.rv_sendDetail_goodDetail, "field 'rvOrderDetail'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_sendDetail_changeStatus, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn_sendDetail_changeStatus, "field 'btn'");
    // Kept so that clearFields can detach the click listener from this exact view instance.
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can supply its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SendDetailActivity> implements Unbinder {
    private T target;

    View buttonView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.rvOrderDetail = null;
      target.toolbar = null;
      target.tvTitle = null;
      buttonView.setOnClickListener(null);
      target.btn = null;
    }
  }
}
