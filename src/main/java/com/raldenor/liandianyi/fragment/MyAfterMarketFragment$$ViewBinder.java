/*
 * Binds MyAfterMarketFragment's refresh layout and order list to views of its inflated layout with
 * ButterKnife, and returns an unbinder that nulls both fields. findRequiredView fails with the
 * given description when an id is missing. unbind throws on a second call, because the first call
 * clears the stored target.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyAfterMarketFragment$$ViewBinder<T extends com.raldenor.liandianyi.fragment.MyAfterMarketFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyAfterMarketFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.amswipe_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.amswipe_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.myamorderfralv, "field 'listView'");
    target.listView = finder.castView(view, R.id.myamorderfralv, "field 'listView'");
    return unbinder;
  }

  protected MyAfterMarketFragmentUnbinder<T> createUnbinder(T target) {
    return new MyAfterMarketFragmentUnbinder<T>(target);
  }

  protected static class MyAfterMarketFragmentUnbinder<T extends com.raldenor.liandianyi.fragment.MyAfterMarketFragment> implements Unbinder {
    private T target;

    protected MyAfterMarketFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.listView = null;
    }
  }
}
