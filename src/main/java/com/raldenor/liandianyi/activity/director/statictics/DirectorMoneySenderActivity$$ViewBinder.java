/*
 * Wires DirectorMoneySenderActivity to its layout: bind finds the list, toolbar and title views by
 * id, casts them into the target's fields and returns an unbinder. No click listeners are set, so
 * unbinding only nulls the three fields, and a second unbind throws IllegalStateException.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorMoneySenderActivity$$ViewBinder<T extends DirectorMoneySenderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Typed as the plain Unbinder, since nothing is stored on it during bind.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_dirMoney_send, "field 'dirSendList'");
    target.dirSendList = finder.castView(view, R.id.rv_dirMoney_send, "field 'dirSendList'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected DirectorMoneySenderUnbinder<T> createUnbinder(T target) {
    return new DirectorMoneySenderUnbinder<T>(target);
  }

  protected static class DirectorMoneySenderUnbinder<T extends DirectorMoneySenderActivity> implements Unbinder {
    /**
     * Nulled after the fields are cleared; a null target marks the bindings as already cleared.
     */
    private T target;

    protected DirectorMoneySenderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.dirSendList = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
