/*
 * Binds DirMySendShopActivity's tab strip, pager, toolbar and title text to their layout views by
 * resource id. Each lookup names the quoted field when a required view is missing. It returns an
 * unbinder that holds the activity; unbind nulls those four fields once, and a second call throws
 * IllegalStateException. No click listeners are attached, so unbinding has nothing else to detach.
 */
package com.raldenor.liandianyi.activity.director;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

@SuppressWarnings("ALL")
public class DirMySendShopActivity$$ViewBinder<T extends DirMySendShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DirMySendShopUnbinder<T> unbinder = createUnbinder(target);
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_dirMySend, "field 'mTabLayout'"), R.id.tab_dirMySend, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_dirMySend, "field 'mViewPager'"), R.id.vp_dirMySend, "field 'mViewPager'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Subclass binders can override this to supply an unbinder that clears more fields.
   */
  protected DirMySendShopUnbinder<T> createUnbinder(T target) {
    return new DirMySendShopUnbinder<T>(target);
  }

  protected static class DirMySendShopUnbinder<T extends DirMySendShopActivity> implements Unbinder {
    private T target;

    protected DirMySendShopUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference here is what makes a later unbind call fail the null check above.
      target = null;
    }

    protected void unbindViews(T target) {
      target.mTabLayout = null;
      target.mViewPager = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
