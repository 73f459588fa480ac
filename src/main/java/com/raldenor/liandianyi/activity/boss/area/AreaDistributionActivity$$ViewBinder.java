/*
 * Wires AreaDistributionActivity's toolbar and recycler view to its fields. bind finds each
 * required view by id, casts it and assigns it, then returns an unbinder that nulls both fields
 * when unbind is called. The unbinder can be used only once, because it clears its activity
 * reference and a second unbind throws.
 */
package com.raldenor.liandianyi.activity.boss.area;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AreaDistributionActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.area.AreaDistributionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.raldenor.liandianyi.activity.boss.area.AreaDistributionActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The id rv_areaDistribution is stored in the field rvSenderAndClient, and the description
    // string names the field so a failed lookup points to it.
    view = finder.findRequiredView(source, R.id.rv_areaDistribution, "field 'rvSenderAndClient'");
    target.rvSenderAndClient = finder.castView(view, R.id.rv_areaDistribution, "field 'rvSenderAndClient'");
    return viewBinding;
  }

  protected com.raldenor.liandianyi.activity.boss.area.AreaDistributionActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new com.raldenor.liandianyi.activity.boss.area.AreaDistributionActivity$$ViewBinder.ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.boss.area.AreaDistributionActivity> implements Unbinder {
    private T activity;

    protected ViewUnbinder(T target) {
      this.activity = target;
    }

    @Override
    public final void unbind() {
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.rvSenderAndClient = null;
    }
  }
}
