/*
 * Connects the two text views of a DirMoneySenderAdapter.DirMoneySenderViewHolder to the
 * sender-name and amount ids of its row, and returns an Unbinder that releases them. bind assigns
 * each looked-up view directly to the holder's field. The DirMoneySenderUnbinder holds the holder
 * until unbind nulls both fields; after that it refuses a second call.
 */
package com.raldenor.liandianyi.adapter.director;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirMoneySenderAdapter$DirMoneySenderViewHolder$$ViewBinder<T extends DirMoneySenderAdapter.DirMoneySenderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DirMoneySenderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing tv_dirMon_sendName makes findRequiredView fail, naming tvSendName in its message.
    view = finder.findRequiredView(source, R.id.tv_dirMon_sendName, "field 'tvSendName'");
    target.tvSendName = finder.castView(view, R.id.tv_dirMon_sendName, "field 'tvSendName'");
    view = finder.findRequiredView(source, R.id.tv_dirMon_num, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_dirMon_num, "field 'tvMoney'");
    return unbinder;
  }

  /**
   * A subclass may override this to supply an unbinder that releases more fields.
   */
  protected DirMoneySenderUnbinder<T> createUnbinder(T target) {
    return new DirMoneySenderUnbinder<T>(target);
  }

  protected static class DirMoneySenderUnbinder<T extends DirMoneySenderAdapter.DirMoneySenderViewHolder> implements Unbinder {
    private T target;

    protected DirMoneySenderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice: once target is cleared, any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears exactly the two fields bind assigned, so no view stays reachable from the holder.
     */
    protected void releaseViews(T target) {
      target.tvSendName = null;
      target.tvMoney = null;
    }
  }
}
