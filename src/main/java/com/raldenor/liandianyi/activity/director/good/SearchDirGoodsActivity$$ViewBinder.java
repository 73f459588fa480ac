/*
 * Binds SearchDirGoodsActivity's toolbar, result list and search box to their layout views by
 * resource id. Each lookup names the quoted field when a required view is missing. The returned
 * unbinder holds the activity until unbind, which nulls the three fields once and throws
 * IllegalStateException on any later call. No listeners are set here; the activity attaches its
 * own search and scroll listeners after binding.
 */
package com.raldenor.liandianyi.activity.director.good;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

@SuppressWarnings("ALL")
public class SearchDirGoodsActivity$$ViewBinder<T extends SearchDirGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchDirGoodsUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rvSearch = finder.castView(finder.findRequiredView(source, R.id.rv_sendShopOrder_searchGood, "field 'rvSearch'"), R.id.rv_sendShopOrder_searchGood, "field 'rvSearch'");
    target.search = finder.castView(finder.findRequiredView(source, R.id.sv_searchGood, "field 'search'"), R.id.sv_searchGood, "field 'search'");
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to return an unbinder that clears extra fields.
   */
  protected SearchDirGoodsUnbinder<T> createUnbinder(T target) {
    return new SearchDirGoodsUnbinder<T>(target);
  }

  protected static class SearchDirGoodsUnbinder<T extends SearchDirGoodsActivity> implements Unbinder {
    private T target;

    protected SearchDirGoodsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.rvSearch = null;
      target.search = null;
    }
  }
}
