/*
 * Assigns the statistics activity's toolbar, title and order list views by resource id. It returns
 * an unbinder that clears them again and can perform only one unbind.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorOrderStatisticsActivity$$ViewBinder<T extends DirectorOrderStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    StatisticsUnbinder<T> unbinder = createUnbinder(target);
    // These are required lookups: a layout without one of these ids fails at bind time instead of
    // leaving the field null.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rvDateAndOrder = finder.castView(finder.findRequiredView(source, R.id.rv_dirDateAndOrder, "field 'rvDateAndOrder'"), R.id.rv_dirDateAndOrder, "field 'rvDateAndOrder'");
    return unbinder;
  }

  /**
   * This method is protected so a subclass binder can supply its own unbinder.
   */
  protected StatisticsUnbinder<T> createUnbinder(T target) {
    return new StatisticsUnbinder<>(target);
  }

  protected static class StatisticsUnbinder<T extends DirectorOrderStatisticsActivity> implements Unbinder {
    private T target;

    protected StatisticsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the same three fields that bind set, releasing the activity's view references.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvDateAndOrder = null;
    }
  }
}
