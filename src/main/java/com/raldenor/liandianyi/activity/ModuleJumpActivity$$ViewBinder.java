/*
 * Binds ModuleJumpActivity's toolbar, goods list and title views by resource id and returns an
 * unbinder that clears them again. bind looks up each view as required, casts it to the field's
 * type and assigns it straight onto the activity's fields. The unbinder keeps the activity until
 * unbind, which nulls those same three fields and then drops its reference.
 */
package com.raldenor.liandianyi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ModuleJumpActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.ModuleJumpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ModuleJumpUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.rv_mj, "field 'listView'"), R.id.rv_mj, "field 'listView'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
    return unbinder;
  }

  protected ModuleJumpUnbinder<T> createUnbinder(T target) {
    return new ModuleJumpUnbinder<T>(target);
  }

  protected static class ModuleJumpUnbinder<T extends com.raldenor.liandianyi.activity.ModuleJumpActivity> implements Unbinder {
    private T target;

    protected ModuleJumpUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews((T) target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.toolbar = null;
      target.listView = null;
      target.title = null;
    }
  }
}
