/*
 * Binds the single courier-name view of a DirectorSenderAdapter.DirectorSenderViewHolder, and
 * returns an Unbinder that clears it. bind finds tv_senderName in source, casts it, and stores it
 * on the holder. unbind nulls the field once; a second call throws.
 */
package com.raldenor.liandianyi.adapter.director;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorSenderAdapter$DirectorSenderViewHolder$$ViewBinder<T extends DirectorSenderAdapter.DirectorSenderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DirectorSenderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when tv_senderName is missing, naming tvSendName in its message.
    view = finder.findRequiredView(source, R.id.tv_senderName, "field 'tvSendName'");
    target.tvSendName = finder.castView(view, R.id.tv_senderName, "field 'tvSendName'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder with more to release.
   */
  protected DirectorSenderUnbinder<T> createUnbinder(T target) {
    return new DirectorSenderUnbinder<T>(target);
  }

  protected static class DirectorSenderUnbinder<T extends DirectorSenderAdapter.DirectorSenderViewHolder> implements Unbinder {
    private T target;

    protected DirectorSenderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target left by an earlier unbind makes a repeat call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvSendName = null;
    }
  }
}
