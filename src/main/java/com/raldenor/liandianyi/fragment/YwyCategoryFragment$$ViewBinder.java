/*
 * Binds YwyCategoryFragment's tabLayout and viewPage fields to views found by id in a source. It
 * returns an Unbinder that clears those fields again. The type parameter lets subclasses of the
 * fragment reuse this binder.
 */
package com.raldenor.liandianyi.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class YwyCategoryFragment$$ViewBinder<T extends YwyCategoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given field description if the id is absent, and castView
    // casts the found view to the field's type.
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tl_apply_after_sale_tabLayout, "field 'tabLayout'"), R.id.tl_apply_after_sale_tabLayout, "field 'tabLayout'");
    target.viewPage = finder.castView(finder.findRequiredView(source, R.id.vp_apply_after_viewPage, "field 'viewPage'"), R.id.vp_apply_after_viewPage, "field 'viewPage'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends YwyCategoryFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same unbinder throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    protected void clearFields(T target) {
      target.tabLayout = null;
      target.viewPage = null;
    }
  }
}
