/*
 * Wires StatementActivity's pager, navigation radio group and settings icon to its fields, and
 * routes clicks on the icon to setting(View). The returned unbinder keeps the icon view so that
 * unbind can detach that click listener as well as null out the three fields. unbind is allowed
 * once.
 */
package com.raldenor.liandianyi.activity.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class StatementActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.StatementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.raldenor.liandianyi.activity.boss.StatementActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_suppHome, "field 'vpSupp'");
    target.vpSupp = finder.castView(view, R.id.vp_suppHome, "field 'vpSupp'");
    view = finder.findRequiredView(source, R.id.rg_suppHome_nav, "field 'rgSuppNav'");
    target.rgSuppNav = finder.castView(view, R.id.rg_suppHome_nav, "field 'rgSuppNav'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.im_suppHome_setting, "field 'imSetting' and method 'setting'");
    target.imSetting = finder.castView(view, R.id.im_suppHome_setting, "field 'imSetting'");
    // Kept on the unbinder because target.imSetting is cleared in unbindViews, and the listener
    // has to be removed from the view itself.
    viewBinding.settingView = view;
    // The debouncing listener drops repeated clicks that land before the previous one has been
    // handled, so a fast double tap reaches setting only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setting(clicked);
      }
    });
    return viewBinding;
  }

  protected com.raldenor.liandianyi.activity.boss.StatementActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new com.raldenor.liandianyi.activity.boss.StatementActivity$$ViewBinder.ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.boss.StatementActivity> implements Unbinder {
    private T activity;

    View settingView;

    protected ViewUnbinder(T target) {
      this.activity = target;
    }

    @Override
    public final void unbind() {
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    protected void unbindViews(T target) {
      target.vpSupp = null;
      target.rgSuppNav = null;
      // Removing the listener stops the icon view from holding the anonymous class, and through it
      // the target, after unbinding.
      settingView.setOnClickListener(null);
      target.imSetting = null;
    }
  }
}
