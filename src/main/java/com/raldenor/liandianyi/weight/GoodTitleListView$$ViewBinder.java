/*
 * Wires a GoodTitleListView to its layout. bind finds the tab layout and the view pager by id in
 * source, casts each to its field type, assigns it on the target and returns an unbinder holding
 * the target. That unbinder's unbind clears both fields and forgets the target, so it can be
 * called only once.
 */
package com.raldenor.liandianyi.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class GoodTitleListView$$ViewBinder<T extends GoodTitleListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GoodTitleListViewUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    // The quoted field description is used only in the error raised when the view is missing or
    // cannot be cast.
    view1 = finder.findRequiredView(source, R.id.tl_goodlist, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view1, R.id.tl_goodlist, "field 'mTabLayout'");
    view1 = finder.findRequiredView(source, R.id.vp_goodlist, "field 'mViewPager'");
    target.mViewPager = finder.castView(view1, R.id.vp_goodlist, "field 'mViewPager'");
    return unbinder;
  }

  protected GoodTitleListViewUnbinder<T> createUnbinder(T target) {
    return new GoodTitleListViewUnbinder<T>(target);
  }

  protected static class GoodTitleListViewUnbinder<T extends GoodTitleListView> implements Unbinder {
    private T target;

    protected GoodTitleListViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once bindings are cleared, target is null, so any further unbind throws instead of
      // silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.mTabLayout = null;
      target.mViewPager = null;
    }
  }
}
