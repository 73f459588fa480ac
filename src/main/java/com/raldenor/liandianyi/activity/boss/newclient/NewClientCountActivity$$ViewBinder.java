/*
 * Puts the views of NewClientCountActivity's layout into its fields, sends clicks on the start and
 * end date views to getTime, and returns an unbinder that undoes both. Each click listener is a
 * DebouncingOnClickListener, which drops a click that comes right after another. The unbinder
 * keeps its own reference to the two clickable views so it can remove their listeners while
 * clearing the fields.
 */
package com.raldenor.liandianyi.activity.boss.newclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class NewClientCountActivity$$ViewBinder<T extends NewClientCountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    NewClientCountUnbinder<T> unbinder = createUnbinder(target);
    target.rvNewClientCount = finder.castView(finder.findRequiredView(source, R.id.rv_newClientCount, "field 'rvNewClientCount'"), R.id.rv_newClientCount, "field 'rvNewClientCount'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // One lookup serves both the field and the listener, so the error message names both of them.
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'getTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    unbinder.startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both date views call the same method, and getTime tells them apart by the clicked view's
        // id.
        target.getTime(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_EndTime, "field 'tvEndTime' and method 'getTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_EndTime, "field 'tvEndTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getTime(clicked);
      }
    });
    return unbinder;
  }

  protected NewClientCountUnbinder<T> createUnbinder(T target) {
    return new NewClientCountUnbinder<>(target);
  }

  protected static class NewClientCountUnbinder<T extends NewClientCountActivity> implements Unbinder {
    private T target;

    View startTimeView;

    View endTimeView;

    protected NewClientCountUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once: target is nulled after clearing, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvNewClientCount = null;
      target.toolbar = null;
      target.tvTitle = null;
      // Removing the listeners stops these views from calling into the activity after unbinding.
      startTimeView.setOnClickListener(null);
      target.tvStartTime = null;
      endTimeView.setOnClickListener(null);
      target.tvEndTime = null;
    }
  }
}
