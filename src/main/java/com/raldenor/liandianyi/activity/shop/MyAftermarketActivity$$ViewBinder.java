/*
 * Assigns MyAftermarketActivity's toolbar, search view, list and container fields from views found
 * by id in a source, and returns an unbinder that nulls them again. No click listeners are
 * attached here, so the unbinder keeps only the target.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyAftermarketActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.MyAftermarketActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyAftermarketActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    // Each required view is looked up by id and cast to its field's type before it is assigned.
    target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etSearch = (SearchView)finder.castView(finder.findRequiredView(source, R.id.search, "field 'etSearch'"), R.id.search, "field 'etSearch'");
    target.rvGoodKind = (RecyclerView)finder.castView(finder.findRequiredView(source, R.id.rv_goodKind, "field 'rvGoodKind'"), R.id.rv_goodKind, "field 'rvGoodKind'");
    target.flGoodKind = (FrameLayout)finder.castView(finder.findRequiredView(source, R.id.fl_goodKind, "field 'flGoodKind'"), R.id.fl_goodKind, "field 'flGoodKind'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.shop.MyAftermarketActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.etSearch = null;
      target.rvGoodKind = null;
      target.flGoodKind = null;
    }
  }
}
