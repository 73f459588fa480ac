/*
 * Binds NewOrderGoodsCountActivity's toolbar, title text view and list view from source into its
 * fields. It returns an unbinder that nulls those three fields again; there are no click listeners
 * to detach.
 */
package com.raldenor.liandianyi.activity.mystatistics.sender;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class NewOrderGoodsCountActivity$$ViewBinder<T extends NewOrderGoodsCountActivity> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, so on return all three fields are set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    NewOrderGoodsCountViewUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.lv_newGoodsCount, "field 'mRecyclerView'"), R.id.lv_newGoodsCount, "field 'mRecyclerView'");
    return unbinder;
  }

  protected NewOrderGoodsCountViewUnbinder<T> createUnbinder(T target) {
    return new NewOrderGoodsCountViewUnbinder<>(target);
  }

  protected static class NewOrderGoodsCountViewUnbinder<T extends NewOrderGoodsCountActivity> implements Unbinder {
    private T target;

    protected NewOrderGoodsCountViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws rather than
      // running clearViews again.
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
