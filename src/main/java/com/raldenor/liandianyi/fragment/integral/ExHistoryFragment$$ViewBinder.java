/*
 * Links the fragment's rvHis field to the RecyclerView with id rv_exHis and returns an unbinder
 * that later clears that link. bind finds the view in the given source through Finder, casts it
 * and stores it on the target, failing if the id is absent. The unbinder holds the target until
 * unbind nulls the field and drops its own reference.
 */
package com.raldenor.liandianyi.fragment.integral;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ExHistoryFragment$$ViewBinder<T extends ExHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ExHistoryUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_exHis, "field 'rvHis'");
    target.rvHis = finder.castView(view, R.id.rv_exHis, "field 'rvHis'");
    return unbinder;
  }

  /**
   * Creates a unbinder for the view bindings of the target.
   */
  protected ExHistoryUnbinder<T> createUnbinder(T target) {
    return new ExHistoryUnbinder<T>(target);
  }

  protected static class ExHistoryUnbinder<T extends ExHistoryFragment> implements Unbinder {
    private T target;

    protected ExHistoryUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearView(target);
      this.target = null;
    }

    protected void clearView(T target) {
      target.rvHis = null;
    }
  }
}
