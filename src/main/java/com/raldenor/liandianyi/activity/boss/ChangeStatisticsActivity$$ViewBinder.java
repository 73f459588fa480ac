/*
 * Wires ChangeStatisticsActivity's toolbar and title views. bind looks each one up by id in the
 * source, casts it to the field's type and stores it on the target. It then returns an unbinder
 * that holds the activity and later sets both fields back to null. bind has to run after the
 * layout is in place, since a required view that cannot be found makes the lookup fail, and the
 * description string names the field in that error.
 */
package com.raldenor.liandianyi.activity.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ChangeStatisticsActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.ChangeStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.raldenor.liandianyi.activity.boss.ChangeStatisticsActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return viewBinding;
  }

  protected com.raldenor.liandianyi.activity.boss.ChangeStatisticsActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new com.raldenor.liandianyi.activity.boss.ChangeStatisticsActivity$$ViewBinder.ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.boss.ChangeStatisticsActivity> implements Unbinder {
    private T activity;

    protected ViewUnbinder(T target) {
      this.activity = target;
    }

    @Override
    public final void unbind() {
      // An unbinder works once: the activity reference is cleared after the first call, so a
      // second unbind throws instead of touching stale fields.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
