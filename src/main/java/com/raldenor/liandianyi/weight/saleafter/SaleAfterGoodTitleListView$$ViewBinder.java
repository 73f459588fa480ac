/*
 * Binds the TabLayout and the ViewPager of a SaleAfterGoodTitleListView by id, and clears them
 * again later. bind finds each required view in source, casts it, and writes it straight into the
 * target's package-private fields. It then returns an unbinder that sets those fields back to
 * null.
 */
package com.raldenor.liandianyi.weight.saleafter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SaleAfterGoodTitleListView$$ViewBinder<T extends SaleAfterGoodTitleListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from an overridable hook before any lookup, so a subclass can return its
    // own unbinder type.
    SaleAfterGoodTitleListView$$ViewBinder.TitleViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tl_goodlist, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tl_goodlist, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_goodlist, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_goodlist, "field 'mViewPager'");
    return viewBinding;
  }

  protected SaleAfterGoodTitleListView$$ViewBinder.TitleViewUnbinder<T> createUnbinder(T target) {
    return new SaleAfterGoodTitleListView$$ViewBinder.TitleViewUnbinder<>(target);
  }

  protected static class TitleViewUnbinder<T extends SaleAfterGoodTitleListView> implements Unbinder {
    private T target;

    protected TitleViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears the bindings
      // only once.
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
