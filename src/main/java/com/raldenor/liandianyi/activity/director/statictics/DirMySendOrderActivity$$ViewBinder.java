/*
 * Looks up the toolbar, title text, tab strip and pager of a DirMySendOrderActivity by id inside
 * the given source and writes them into its fields. It returns an unbinder that clears those four
 * fields again. One unbind is allowed; calling it a second time throws IllegalStateException.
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

public class DirMySendOrderActivity$$ViewBinder<T extends DirMySendOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required and is cast to the field's declared type; the quoted field name is
    // used to label a failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab_dirMySendOrder, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_dirMySendOrder, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_dirMySendOrder, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_dirMySendOrder, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * Protected hook through which a subclass binder can return a different unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends DirMySendOrderActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, which is how a repeat call is detected.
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
