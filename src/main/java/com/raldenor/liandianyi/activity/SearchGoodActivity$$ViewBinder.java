/*
 * Connects a SearchGoodActivity to its views. bind looks up three required views by id, casts them
 * into the activity's toolbar, list and search fields, and returns an unbinder that later sets
 * those same three fields back to null. The unbinder holds its target only until the first unbind
 * call.
 */
package com.raldenor.liandianyi.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SearchGoodActivity$$ViewBinder<T extends SearchGoodActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SearchActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.search_edit_frame, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.search_edit_frame, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_searchGood, "field 'listView'");
    target.listView = (RecyclerView) finder.castView(view, R.id.rv_searchGood, "field 'listView'");
    view = finder.findRequiredView(source, R.id.sv_searchGood, "field 'svSearch'");
    target.svSearch = (SearchView) finder.castView(view, R.id.sv_searchGood, "field 'svSearch'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can override it and return its own unbinder subclass with extra
   * fields to release.
   */
  protected  SearchActivityUnbinder<T> createUnbinder(T target) {
    return new SearchActivityUnbinder<>(target);
  }

  protected static class SearchActivityUnbinder<T extends SearchGoodActivity> implements Unbinder {
    private T target;

    protected SearchActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target is null, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Must clear every field that bind sets; a field added to bind but not cleared here would keep
     * its view after unbind.
     */
    protected void releaseFields(T target) {
      target.toolbar = null;
      target.listView = null;
      target.svSearch = null;
    }
  }
}
