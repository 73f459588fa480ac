/*
 * Connects MySendShopActivity's tab strip, pager, toolbar and title view to the views with
 * matching ids in the source. It then returns the Unbinder2 that createUnbinder made, so the
 * caller can null those fields later. Subclasses can override createUnbinder or clearFields to
 * extend what is cleared.
 */
package com.raldenor.liandianyi.activity.send.mysend;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MySendShopActivity$$ViewBinder<T extends MySendShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder2<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the "field 'mTabLayout'" text, and a view of
    // another type makes castView fail, so a broken layout stops binding here rather than leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.tab_mySend, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_mySend, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_mySend, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_mySend, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected Unbinder2<T> createUnbinder(T target) {
    return new Unbinder2<>(target);
  }

  protected static class Unbinder2<T extends MySendShopActivity> implements Unbinder {
    private T target;

    protected Unbinder2(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mTabLayout = null;
      target.mViewPager = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
