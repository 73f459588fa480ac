/*
 * Connects the client list screen's three views to the activity's fields by resource id and
 * returns an object that later clears them. bind looks up each id through the Finder, casts the
 * view to the field's type and stores it. The unbinder, created first, keeps the activity until
 * unbind sets those same three fields back to null.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirSendClientsActivity$$ViewBinder<T extends DirSendClientsActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SendClientsUnbinder<T> unbinder = createUnbinder(target);
    target.rvDirSendClient = finder.castView(finder.findRequiredView(source, R.id.rv_dirSendClient, "field 'rvDirSendClient'"), R.id.rv_dirSendClient, "field 'rvDirSendClient'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Protected so that a subclassed binder can supply an unbinder that also clears its own fields.
   */
  protected SendClientsUnbinder<T> createUnbinder(T target) {
    return new SendClientsUnbinder<T>(target);
  }

  protected static class SendClientsUnbinder<T extends DirSendClientsActivity> implements Unbinder {
    private T target;

    protected SendClientsUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once: it nulls target below, so a second call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvDirSendClient = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
