/*
 * Binds AtyMsgActivity's toolbar, title and message list fields to views in its layout by id,
 * failing if a view is missing or has the wrong type. It returns an unbinder that sets all three
 * fields back to null.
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

public class AtyMsgActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.AtyMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_aty_msg, "field 'rvMsg'");
    target.rvMsg = (RecyclerView) finder.castView(view, R.id.rv_aty_msg, "field 'rvMsg'");
    return unbinder;
  }

  protected AtyMsgActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.shop.AtyMsgActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * bind attaches no listeners here, so unbinding only clears the three fields.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvMsg = null;
    }
  }
}
