/*
 * Binds the courier-name and order-count views of a
 * DirOrderSenderAdapter.DirOrderSenderViewHolder, and returns an Unbinder that later clears them.
 * Each id is found in source, cast, and stored on the holder. Calling unbind once nulls both
 * fields; a second call throws.
 */
package com.raldenor.liandianyi.adapter.director;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirOrderSenderAdapter$DirOrderSenderViewHolder$$ViewBinder<T extends DirOrderSenderAdapter.DirOrderSenderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DirOrderSenderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if tv_dirOrder_sendName is absent, so a layout without it cannot be
    // bound.
    view = finder.findRequiredView(source, R.id.tv_dirOrder_sendName, "field 'tvSendName'");
    target.tvSendName = finder.castView(view, R.id.tv_dirOrder_sendName, "field 'tvSendName'");
    view = finder.findRequiredView(source, R.id.tv_dirOrder_num, "field 'tvDirOrderNum'");
    target.tvDirOrderNum = finder.castView(view, R.id.tv_dirOrder_num, "field 'tvDirOrderNum'");
    return unbinder;
  }

  /**
   * Overridable hook for an unbinder that also clears fields added by a subclass.
   */
  protected DirOrderSenderUnbinder<T> createUnbinder(T target) {
    return new DirOrderSenderUnbinder<T>(target);
  }

  protected static class DirOrderSenderUnbinder<T extends DirOrderSenderAdapter.DirOrderSenderViewHolder> implements Unbinder {
    private T target;

    protected DirOrderSenderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on repeat calls, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvSendName = null;
      target.tvDirOrderNum = null;
    }
  }
}
