/*
 * Connects DirNewOrderGoodsActivity's toolbar, title and list fields to views found by id in the
 * given source, and returns an unbinder that nulls those fields again. bind looks up each view
 * with findRequiredView and casts it to the field's type, so a layout that lacks any of the three
 * ids fails at bind time rather than later.
 */
package com.raldenor.liandianyi.activity.director.sender;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirNewOrderGoodsActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.director.sender.DirNewOrderGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.lv_newGoodsCount, "field 'mRecyclerView'"), R.id.lv_newGoodsCount, "field 'mRecyclerView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.director.sender.DirNewOrderGoodsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call nulls target; that null is the only record
      // that this unbinder has already been used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.mRecyclerView = null;
    }
  }
}
