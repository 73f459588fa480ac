/*
 * Binds the toolbar and recycler view fields of SenderAndOrderNotActivity from a view source and
 * returns an object that later clears them. bind looks up each required view by id, casts it into
 * the matching target field, and returns the unbinder made before the lookups. unbind may run only
 * once per bind.
 */
package com.raldenor.liandianyi.activity.boss.sender;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SenderAndOrderNotActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.sender.SenderAndOrderNotActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SenderOrderNotUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toobar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toobar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_senderAndClient, "field 'rvSenderAndClient'");
    target.rvSenderAndClient = finder.castView(view, R.id.rv_senderAndClient, "field 'rvSenderAndClient'");
    return unbinder;
  }

  protected SenderOrderNotUnbinder<T> createUnbinder(T target) {
    return new SenderOrderNotUnbinder<T>(target);
  }

  protected static class SenderOrderNotUnbinder<T extends com.raldenor.liandianyi.activity.boss.sender.SenderAndOrderNotActivity> implements Unbinder {
    private T target;

    protected SenderOrderNotUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference arms the guard above for any later call.
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.rvSenderAndClient = null;
    }
  }
}
