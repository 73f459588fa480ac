/*
 * Binds StoreSearchFragment's tab layout and view pager by resource id, with no click listeners;
 * its unbinder only nulls these two fields and throws if unbind is called a second time.
 */
package com.raldenor.liandianyi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class StoreSearchFragment$$ViewBinder<T extends StoreSearchFragment> implements ViewBinder<T> {
  /**
   * Each lookup requires the view to exist and casts it to the field's type; the description
   * string names the field being filled.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    StoreSearchUnbinder<T> unbinder = createUnbinder(target);
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tl_apply_after_sale_tabLayout, "field 'tabLayout'"), R.id.tl_apply_after_sale_tabLayout, "field 'tabLayout'");
    target.viewPage = finder.castView(finder.findRequiredView(source, R.id.vp_apply_after_viewPage, "field 'viewPage'"), R.id.vp_apply_after_viewPage, "field 'viewPage'");
    return unbinder;
  }

  protected StoreSearchUnbinder<T> createUnbinder(T target) {
    return new StoreSearchUnbinder<T>(target);
  }

  /**
   * Nulling target after unbindViews is what makes a repeated unbind throw.
   */
  protected static class StoreSearchUnbinder<T extends StoreSearchFragment> implements Unbinder {
    private T target;

    protected StoreSearchUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tabLayout = null;
      target.viewPage = null;
    }
  }
}
