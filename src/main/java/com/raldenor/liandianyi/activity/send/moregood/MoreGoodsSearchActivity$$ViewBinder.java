/*
 * Binds MoreGoodsSearchActivity's toolbar, results list and search view into its fields and
 * returns an unbinder that sets them back to null. bind finds each id in the source, casts it to
 * the field's type and assigns it. unbind clears the same three fields and may run only once.
 */
package com.raldenor.liandianyi.activity.send.moregood;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MoreGoodsSearchActivity$$ViewBinder<T extends MoreGoodsSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing, naming the field in the error.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rvSearch = finder.castView(finder.findRequiredView(source, R.id.rv_sendShopOrder_searchGood, "field 'rvSearch'"), R.id.rv_sendShopOrder_searchGood, "field 'rvSearch'");
    target.search = finder.castView(finder.findRequiredView(source, R.id.sv_searchGood, "field 'search'"), R.id.sv_searchGood, "field 'search'");
    return unbinder;
  }

  protected SearchActivityUnbinder<T> createUnbinder(T target) {
    return new SearchActivityUnbinder<T>(target);
  }

  protected static class SearchActivityUnbinder<T extends MoreGoodsSearchActivity> implements Unbinder {
    private T target;

    protected SearchActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind, target is null, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same three fields that bind set.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.rvSearch = null;
      target.search = null;
    }
  }
}
