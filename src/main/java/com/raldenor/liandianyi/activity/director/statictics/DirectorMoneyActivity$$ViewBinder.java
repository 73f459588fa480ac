/*
 * Wires DirectorMoneyActivity to its layout. bind looks up each required view by id from the
 * source, casts it into the matching target field, and connects both date labels to target.getTime
 * through debouncing click listeners. The unbinder it returns keeps those two clicked views, so
 * unbind can detach their listeners and then null every field that bind set. A second unbind
 * throws IllegalStateException.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorMoneyActivity$$ViewBinder<T extends DirectorMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each click-bearing view can be stored on
    // it as soon as it is found.
    DirectorMoneyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_dirMoney_startTime, "field 'startTime' and method 'getTime'");
    target.startTime = finder.castView(view, R.id.tv_dirMoney_startTime, "field 'startTime'");
    // Held apart from target.startTime so the listener can still be removed on unbind, even though
    // that field is nulled there.
    unbinder.startTimeView = view;
    // Both date labels call the same getTime, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dirMoney_endTime, "field 'endTime' and method 'getTime'");
    target.endTime = finder.castView(view, R.id.tv_dirMoney_endTime, "field 'endTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_dirMoney, "field 'rvDirMoney'");
    target.rvDirMoney = finder.castView(view, R.id.rv_dirMoney, "field 'rvDirMoney'");
    return unbinder;
  }

  protected DirectorMoneyUnbinder<T> createUnbinder(T target) {
    return new DirectorMoneyUnbinder<T>(target);
  }

  protected static class DirectorMoneyUnbinder<T extends DirectorMoneyActivity> implements Unbinder {
    /**
     * Set to null by unbind and checked at its start, so it doubles as the already-unbound flag.
     */
    private T target;

    View startTimeView;

    View endTimeView;

    protected DirectorMoneyUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Each listener is removed through the view saved during bind, before the matching field is
     * cleared.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      startTimeView.setOnClickListener(null);
      target.startTime = null;
      endTimeView.setOnClickListener(null);
      target.endTime = null;
      target.rvDirMoney = null;
    }
  }
}
