/*
 * Binds the list, toolbar and title views of a ClientCountActivity layout into that activity's
 * fields, and returns an Unbinder that later sets them back to null. bind looks up each required
 * view by id in source, casts it to the field's type and assigns it. The Unbinder holds the target
 * until unbind clears those same fields and drops its reference, so it can be used once.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientCountActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountActivity$$ViewBinder.ClientCountUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_clientCount, "field 'rvClientCount'");
    target.rvClientCount = finder.castView(view, R.id.rv_clientCount, "field 'rvClientCount'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own Unbinder.
   */
  protected ClientCountUnbinder<T> createUnbinder(T target) {
    return new ClientCountUnbinder<T>(target);
  }

  protected static class ClientCountUnbinder<T extends com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountActivity> implements Unbinder {
    private T target;

    protected ClientCountUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.rvClientCount = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
