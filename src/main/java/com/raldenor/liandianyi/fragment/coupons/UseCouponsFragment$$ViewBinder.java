/*
 * Fills UseCouponsFragment's list and refresh-layout fields from the inflated view by id and
 * returns an unbinder that nulls them again. The unbinder holds the target only until its first
 * unbind, and a second call throws IllegalStateException.
 */
package com.raldenor.liandianyi.fragment.coupons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class UseCouponsFragment$$ViewBinder<T extends UseCouponsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    UseCouponsUnbinder<T> unbinder = createUnbinder(target);
    // Both views are required: a missing id makes the lookup fail, with the quoted field name in
    // its message.
    target.rvUseCoupons = finder.castView(finder.findRequiredView(source, R.id.rv_fgt_useCoupoons, "field 'rvUseCoupons'"), R.id.rv_fgt_useCoupoons, "field 'rvUseCoupons'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
    return unbinder;
  }

  protected UseCouponsUnbinder<T> createUnbinder(T target) {
    return new UseCouponsUnbinder<T>(target);
  }

  protected static class UseCouponsUnbinder<T extends UseCouponsFragment> implements Unbinder {
    private T target;

    protected UseCouponsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvUseCoupons = null;
      target.refreshLayout = null;
    }
  }
}
