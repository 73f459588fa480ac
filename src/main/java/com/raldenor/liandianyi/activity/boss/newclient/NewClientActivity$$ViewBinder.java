/*
 * Puts the three views that NewClientActivity's layout must contain into its fields and returns an
 * unbinder that later clears them. bind finds each view by id, casts it to the field's type and
 * assigns it. The quoted field names serve only to label the error when a view is missing or has
 * the wrong type.
 */
package com.raldenor.liandianyi.activity.boss.newclient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class NewClientActivity$$ViewBinder<T extends NewClientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    NewClientUnbinder<T> unbinder = createUnbinder(target);
    target.rvNewClient = finder.castView(finder.findRequiredView(source, R.id.rv_newClient, "field 'rvNewClient'"), R.id.rv_newClient, "field 'rvNewClient'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected NewClientUnbinder<T> createUnbinder(T target) {
    return new NewClientUnbinder<>(target);
  }

  protected static class NewClientUnbinder<T extends NewClientActivity> implements Unbinder {
    private T target;

    protected NewClientUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once: the first call sets target to null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvNewClient = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
