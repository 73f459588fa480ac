/*
 * Fills the toolbar, title and client-detail list fields of a ClientCountDetailActivity from its
 * layout and hands back an Unbinder that releases them. Each field is found by id as a required
 * view and cast to the field's declared type before assignment. clearFields nulls the same three
 * fields, and unbind runs it once, then forgets the target, so a repeat call throws.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientCountDetailActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountDetailActivity$$ViewBinder.ClientCountDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string labels the field in the Finder's error when this id is absent or the
    // view cannot be cast.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_clientCountDetail, "field 'rvClientCountDetail'");
    target.rvClientCountDetail = finder.castView(view, R.id.rv_clientCountDetail, "field 'rvClientCountDetail'");
    return unbinder;
  }

  protected ClientCountDetailUnbinder<T> createUnbinder(T target) {
    return new ClientCountDetailUnbinder<T>(target);
  }

  protected static class ClientCountDetailUnbinder<T extends com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountDetailActivity> implements Unbinder {
    private T target;

    protected ClientCountDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null every field that bind assigned, so the activity keeps no view references after
     * unbinding.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvClientCountDetail = null;
    }
  }
}
