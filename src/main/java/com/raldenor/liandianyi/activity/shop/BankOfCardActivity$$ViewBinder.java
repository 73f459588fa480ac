/*
 * Binds BankOfCardActivity's toolbar, title and card list fields to the matching views in its
 * layout, throwing if a view is missing or cannot be cast. The returned unbinder sets the three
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

public class BankOfCardActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.BankOfCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_bankCardList, "field 'rvBankCardList'");
    target.rvBankCardList = (RecyclerView) finder.castView(view, R.id.rv_bankCardList, "field 'rvBankCardList'");
    return unbinder;
  }

  protected BankOfCardActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.shop.BankOfCardActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * No click listeners were attached during bind, so clearing the fields is all unbinding has to
     * do.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvBankCardList = null;
    }
  }
}
