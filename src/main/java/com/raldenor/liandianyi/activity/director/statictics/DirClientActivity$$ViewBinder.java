/*
 * Binds the client list, toolbar and title text of a DirClientActivity from the source by id. It
 * returns an unbinder that nulls those three fields again. The unbinder works once: calling unbind
 * a second time throws IllegalStateException.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirClientActivity$$ViewBinder<T extends DirClientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every view is required; the quoted field name labels any lookup or cast failure.
    view = finder.findRequiredView(source, R.id.rv_dirClient, "field 'rvDirClient'");
    target.rvDirClient = finder.castView(view, R.id.rv_dirClient, "field 'rvDirClient'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Overridable hook for subclasses that need a different unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends DirClientActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, and that is how a repeat call is caught.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvDirClient = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
