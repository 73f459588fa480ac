/*
 * Binds the three views that MySupplierFragment needs from a source view and clears them again
 * later. bind looks up each view by id as a required view, casts the toolbar and recycler view to
 * their field types, stores all three on the target and returns the unbinder from createUnbinder.
 * The unbinder keeps the target only until unbind runs.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MySupplierFragment$$ViewBinder<T extends MySupplierFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // vState is stored as a plain View with no cast, since its field type is View.
    view = finder.findRequiredView(source, R.id.v_mySupplier, "field 'vState'");
    target.vState = view;
    view = finder.findRequiredView(source, R.id.toobar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toobar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_select, "field 'rvSelect'");
    target.rvSelect = finder.castView(view, R.id.rv_select, "field 'rvSelect'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own FragmentUnbinder, for example to clear extra
   * fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends MySupplierFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.vState = null;
      target.toolbar = null;
      target.rvSelect = null;
    }
  }
}
