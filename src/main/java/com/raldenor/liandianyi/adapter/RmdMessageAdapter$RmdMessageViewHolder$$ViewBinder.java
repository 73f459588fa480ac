/*
 * Binds the single message TextView of a recommended-message row by id into
 * RmdMessageViewHolder.tv and returns an Unbinder that sets it back to null once; a layout without
 * that id fails in findRequiredView.
 */
package com.raldenor.liandianyi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class RmdMessageAdapter$RmdMessageViewHolder$$ViewBinder<T extends RmdMessageAdapter.RmdMessageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);

    target.tv = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_rmdmessage, "field 'tv'"), R.id.tv_rmdmessage, "field 'tv'");

    return unbinder;
  }

  protected RmdMessageViewHolderUnbinder<T> createUnbinder(T target) {
    return new RmdMessageViewHolderUnbinder<>(target);
  }

  protected static class RmdMessageViewHolderUnbinder<T extends RmdMessageAdapter.RmdMessageViewHolder> implements Unbinder {
    private T target;

    protected RmdMessageViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // tv is the only field this holder has, so nothing else needs clearing.
      target.tv = null;
    }
  }
}
