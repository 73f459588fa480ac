/*
 * Binds three view fields of StatisticsOrderActivity from the source by resource id and returns an
 * unbinder that nulls them again. bind creates the unbinder first, then fills each field with
 * findRequiredView followed by castView. The unbinder holds the target until unbind clears the
 * fields and drops it, so a second unbind throws.
 */
package com.raldenor.liandianyi.activity.mystatistics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class StatisticsOrderActivity$$ViewBinder<T extends StatisticsOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    StatisticsOrderUnbinder<T> unbinder = createUnbinder(target);
    target.rvDateAndOrder = finder.castView(finder.findRequiredView(source, R.id.rv_dateAndOrder, "field 'rvDateAndOrder'"), R.id.rv_dateAndOrder, "field 'rvDateAndOrder'");
    target.tvTitleDateAndOrder = finder.castView(finder.findRequiredView(source, R.id.tv_title_dateAndOrder, "field 'tvTitleDateAndOrder'"), R.id.tv_title_dateAndOrder, "field 'tvTitleDateAndOrder'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toolbar'"), R.id.toobar, "field 'toolbar'");
    return unbinder;
  }

  protected StatisticsOrderUnbinder<T> createUnbinder(T target) {
    return new StatisticsOrderUnbinder<>(target);
  }

  protected static class StatisticsOrderUnbinder<T extends StatisticsOrderActivity> implements Unbinder {
    private T target;

    protected StatisticsOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Setting target to null after clearing marks these bindings as spent for the check above.
      target = null;
    }

    protected void clearViews(T target) {
      target.rvDateAndOrder = null;
      target.tvTitleDateAndOrder = null;
      target.toolbar = null;
    }
  }
}
