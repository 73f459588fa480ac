/*
 * Connects OrderOverviewAndDateActivity's list, toolbar and title fields to the views with ids
 * rv_orderOverview, toobar and tv_title_OrderOverview found in a source. bind fills all three and
 * hands back an unbinder holding the same target. Calling unbind on that unbinder nulls the fields
 * again, and this is allowed only once.
 */
package com.raldenor.liandianyi.activity.boss.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OrderOverviewAndDateActivity$$ViewBinder<T extends OrderOverviewAndDateActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    OrderOverviewAndDateActivity$$ViewBinder.OrderOverviewUnbinder<T> unbinder = createUnbinder(target);
    // Each view is required: a missing id makes findRequiredView fail, and castView converts the
    // view to the field's type. The quoted field name appears in any error.
    target.rvOrderOverview = finder.castView(finder.findRequiredView(source, R.id.rv_orderOverview, "field 'rvOrderOverview'"), R.id.rv_orderOverview, "field 'rvOrderOverview'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toolbar'"), R.id.toobar, "field 'toolbar'");
    target.tvTitleOrderOverview = finder.castView(finder.findRequiredView(source, R.id.tv_title_OrderOverview, "field 'tvTitleOrderOverview'"), R.id.tv_title_OrderOverview, "field 'tvTitleOrderOverview'");
    return unbinder;
  }

  protected OrderOverviewAndDateActivity$$ViewBinder.OrderOverviewUnbinder<T> createUnbinder(
      T target) {
    return new OrderOverviewAndDateActivity$$ViewBinder.OrderOverviewUnbinder<T>(target);
  }

  protected static class OrderOverviewUnbinder<T extends OrderOverviewAndDateActivity> implements Unbinder {
    /**
     * Non-null only between bind and the first unbind; clearing it records that the fields were
     * released.
     */
    private T target;

    protected OrderOverviewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Repeating unbind meets a null target and throws instead of silently returning.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.rvOrderOverview = null;
      target.toolbar = null;
      target.tvTitleOrderOverview = null;
    }
  }
}
