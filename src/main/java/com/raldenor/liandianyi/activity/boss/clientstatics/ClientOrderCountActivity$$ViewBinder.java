/*
 * Connects the recycler, toolbar and title views in a ClientOrderCountActivity's layout to its
 * fields and returns an Unbinder that undoes the binding. bind resolves each id through the Finder
 * as a required view, casts it and stores it on the target. The Unbinder keeps the target only
 * until its single allowed unbind, which nulls the three fields.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientOrderCountActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.clientstatics.ClientOrderCountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.raldenor.liandianyi.activity.boss.clientstatics.ClientOrderCountActivity$$ViewBinder.ClientOrderCountUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_clientOrderCount, "field 'rvClientOrderCount'");
    target.rvClientOrderCount = finder.castView(view, R.id.rv_clientOrderCount, "field 'rvClientOrderCount'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Subclass binders can override this factory to return an Unbinder that also clears their own
   * fields.
   */
  protected ClientOrderCountUnbinder<T> createUnbinder(T target) {
    return new ClientOrderCountUnbinder<T>(target);
  }

  protected static class ClientOrderCountUnbinder<T extends com.raldenor.liandianyi.activity.boss.clientstatics.ClientOrderCountActivity> implements Unbinder {
    private T target;

    protected ClientOrderCountUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so calling it twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.rvClientOrderCount = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
