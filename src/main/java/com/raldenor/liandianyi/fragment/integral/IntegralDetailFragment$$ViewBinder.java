/*
 * Links the fragment's rvIntegralDetail field to the RecyclerView with id rv_integralDetail and
 * returns an unbinder that undoes it. bind looks the view up in the source through Finder, which
 * fails if it is absent, casts it and assigns it. The unbinder keeps the target until unbind nulls
 * that field and forgets the target.
 */
package com.raldenor.liandianyi.fragment.integral;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class IntegralDetailFragment$$ViewBinder<T extends IntegralDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    IntegralDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_integralDetail, "field 'rvIntegralDetail'");
    target.rvIntegralDetail = finder.castView(view, R.id.rv_integralDetail, "field 'rvIntegralDetail'");
    return unbinder;
  }

  /**
   * Creates a unbinder for the view bindings of the target.
   */
  protected IntegralDetailUnbinder<T> createUnbinder(T target) {
    return new IntegralDetailUnbinder<T>(target);
  }

  protected static class IntegralDetailUnbinder<T extends IntegralDetailFragment> implements Unbinder {
    private T target;

    protected IntegralDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call has already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearView(target);
      this.target = null;
    }

    protected void clearView(T target) {
      target.rvIntegralDetail = null;
    }
  }
}
