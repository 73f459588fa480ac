/*
 * Binds SearchAfterMarketActivity's toolbar, search view and result list by id into the activity's
 * fields, and returns an unbinder that sets them back to null. Each view is required, so a missing
 * id fails during bind with the field named in the message. No listeners are attached here,
 * because the activity wires its own. unbind may be called once, and a repeated call throws
 * IllegalStateException.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SearchAfterMarketActivity$$ViewBinder<T extends SearchAfterMarketActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SearchAfterMarketActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search, "field 'searchView'");
    // The view under this id must be the support SearchView type, or castView fails.
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.rv_aftMarSearch, "field 'rvSearch'");
    target.rvSearch = finder.castView(view, R.id.rv_aftMarSearch, "field 'rvSearch'");
    return viewBinding;
  }

  protected SearchAfterMarketActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new SearchAfterMarketActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends SearchAfterMarketActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The nulled target after a first unbind is what marks a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.searchView = null;
      target.rvSearch = null;
    }
  }
}
