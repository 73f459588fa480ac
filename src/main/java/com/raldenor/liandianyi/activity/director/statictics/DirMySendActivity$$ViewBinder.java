/*
 * Looks up the toolbar, title text, tab strip and pager of a DirMySendActivity by id inside the
 * given source and assigns them to its fields. It returns an unbinder that nulls the same four
 * fields. The unbinder can be used once; a second unbind throws IllegalStateException.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirMySendActivity$$ViewBinder<T extends DirMySendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required and cast to the field's type; the quoted field name labels any
    // failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab_dirMySend, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_dirMySend, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_dirMySend, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_dirMySend, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends DirMySendActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call is refused here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.mTabLayout = null;
      target.mViewPager = null;
    }
  }
}
