/*
 * Binds RemoveActivity's toolbar, title and list views by id into the activity's fields, and
 * returns an unbinder that nulls those three fields again. Every view is required, so a layout
 * missing any of these ids fails during bind, with the field named in the error. No click handlers
 * are attached, so unbinding only clears fields. The unbinder works once, and a repeated unbind
 * throws IllegalStateException.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class RemoveActivity$$ViewBinder<T extends RemoveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RemoveActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_remove, "field 'rvMove'");
    target.rvMove = finder.castView(view, R.id.rv_remove, "field 'rvMove'");
    return viewBinding;
  }

  /**
   * A protected factory, so a subclass binder can return an unbinder that clears more fields.
   */
  protected RemoveActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new RemoveActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends RemoveActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, which marks a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvMove = null;
    }
  }
}
