/*
 * Links the fragment's rvExGoodList field to the RecyclerView with id rv_exgoodlist and returns an
 * unbinder that undoes it. bind locates the view in the source through Finder, which fails on a
 * missing id, casts it and assigns the field. The unbinder keeps the target until unbind clears
 * that field and then drops the target.
 */
package com.raldenor.liandianyi.fragment.integral;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class IntegralExFragment$$ViewBinder<T extends IntegralExFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    IntegralExUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_exgoodlist, "field 'rvExGoodList'");
    target.rvExGoodList = finder.castView(view, R.id.rv_exgoodlist, "field 'rvExGoodList'");
    return unbinder;
  }

  /**
   * Creates a unbinder for the view bindings of the target.
   */
  protected IntegralExUnbinder<T> createUnbinder(T target) {
    return new IntegralExUnbinder<T>(target);
  }

  /**
   * clearView is protected so a subclass can clear further fields while unbind keeps the
   * single-use check.
   */
  protected static class IntegralExUnbinder<T extends IntegralExFragment> implements Unbinder {
    private T target;

    protected IntegralExUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A repeat call throws because the target was already released by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearView(target);
      this.target = null;
    }

    protected void clearView(T target) {
      target.rvExGoodList = null;
    }
  }
}
