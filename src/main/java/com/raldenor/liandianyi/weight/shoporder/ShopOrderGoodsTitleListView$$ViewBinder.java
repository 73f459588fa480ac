/*
 * Binds a ShopOrderGoodsTitleListView's tab layout and view pager to their ids in the inflated
 * layout. It returns an unbinder that sets both fields back to null. findRequiredView fails with
 * the quoted field description if tl_goodlist or vp_goodlist is missing from the source view.
 */
package com.raldenor.liandianyi.weight.shoporder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopOrderGoodsTitleListView$$ViewBinder<T extends ShopOrderGoodsTitleListView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tl_goodlist, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tl_goodlist, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_goodlist, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_goodlist, "field 'mViewPager'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends ShopOrderGoodsTitleListView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so this check makes any repeated call throw.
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
