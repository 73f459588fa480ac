/*
 * Binds SystemNotifyActivity's toolbar, title and message RecyclerView from source into the
 * target's fields. It returns an unbinder whose unbind clears those three fields once. No click
 * handler is bound here, so there is no view to keep and no listener to remove on unbind.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SystemNotifyActivity$$ViewBinder<T extends SystemNotifyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SystemNotifyUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // rvMsg is required; a layout without rv_system_notify throws during bind.
    target.rvMsg = finder.castView(finder.findRequiredView(source, R.id.rv_system_notify, "field 'rvMsg'"), R.id.rv_system_notify, "field 'rvMsg'");
    return unbinder;
  }

  protected SystemNotifyUnbinder<T> createUnbinder(T target) {
    return new SystemNotifyUnbinder<>(target);
  }

  protected static class SystemNotifyUnbinder<T extends SystemNotifyActivity> implements Unbinder {
    private T target;

    protected SystemNotifyUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * Only fields are released; nothing else is held.
     */
    protected void releaseFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvMsg = null;
    }
  }
}
