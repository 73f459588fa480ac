/*
 * Fills the four text-view fields of a DirClientAdapter.DirClientViewHolder from its row view, and
 * returns an Unbinder that clears them again. bind looks up each id in source through the Finder,
 * casts the view, and writes it straight onto the holder's package-visible fields. The
 * DirClientUnbinder keeps the holder until unbind sets those same four fields back to null.
 */
package com.raldenor.liandianyi.adapter.director;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirClientAdapter$DirClientViewHolder$$ViewBinder<T extends DirClientAdapter.DirClientViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DirClientUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no view with this id, so binding stops here
    // rather than leaving a null field; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shopName, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_clientName, "field 'tvClientName'");
    target.tvClientName = finder.castView(view, R.id.tv_clientName, "field 'tvClientName'");
    view = finder.findRequiredView(source, R.id.tv_clientLevel, "field 'tvClientLevel'");
    target.tvClientLevel = finder.castView(view, R.id.tv_clientLevel, "field 'tvClientLevel'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder that also clears extra fields.
   */
  protected DirClientUnbinder<T> createUnbinder(T target) {
    return new DirClientUnbinder<T>(target);
  }

  protected static class DirClientUnbinder<T extends DirClientAdapter.DirClientViewHolder> implements Unbinder {
    private T target;

    protected DirClientUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws rather than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference marks this unbinder as spent and no longer keeps the holder
      // reachable.
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvShopName = null;
      target.tvClientName = null;
      target.tvClientLevel = null;
      target.tvMobile = null;
    }
  }
}
