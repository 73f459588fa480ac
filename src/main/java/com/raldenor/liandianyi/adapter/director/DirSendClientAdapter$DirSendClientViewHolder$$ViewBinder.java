/*
 * Binds the courier-name and count views of a DirSendClientAdapter.DirSendClientViewHolder, using
 * the same tv_dirOrder ids as the order-sender row because both rows share one layout. The
 * returned DirSendClientUnbinder holds the holder until unbind nulls both fields.
 */
package com.raldenor.liandianyi.adapter.director;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirSendClientAdapter$DirSendClientViewHolder$$ViewBinder<T extends DirSendClientAdapter.DirSendClientViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DirSendClientUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The ids come from item_dir_order_sender, which DirSendClientAdapter inflates;
    // findRequiredView fails if either is absent.
    view = finder.findRequiredView(source, R.id.tv_dirOrder_sendName, "field 'tvSendName'");
    target.tvSendName = finder.castView(view, R.id.tv_dirOrder_sendName, "field 'tvSendName'");
    view = finder.findRequiredView(source, R.id.tv_dirOrder_num, "field 'tvDirOrderNum'");
    target.tvDirOrderNum = finder.castView(view, R.id.tv_dirOrder_num, "field 'tvDirOrderNum'");
    return unbinder;
  }

  /**
   * Protected so a subclass can swap in an unbinder that releases more.
   */
  protected DirSendClientUnbinder<T> createUnbinder(T target) {
    return new DirSendClientUnbinder<T>(target);
  }

  protected static class DirSendClientUnbinder<T extends DirSendClientAdapter.DirSendClientViewHolder> implements Unbinder {
    private T target;

    protected DirSendClientUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After one unbind, target is null and any later call throws here.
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
