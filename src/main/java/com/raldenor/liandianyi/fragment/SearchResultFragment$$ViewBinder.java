/*
 * Fills the two view fields of a SearchResultFragment from a source view and returns an Unbinder
 * that clears them again. bind finds each view by resource id with findRequiredView, which throws
 * an exception naming the field if the id is missing, then casts it to the field's type. The
 * unbinder keeps the target until unbind sets those same two fields to null.
 */
package com.raldenor.liandianyi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SearchResultUnbinder<T> unbinder = createUnbinder(target);
    target.rvSearchResultList = finder.castView(finder.findRequiredView(source, R.id.rv_after_sale_list, "field 'rvSearchResultList'"), R.id.rv_after_sale_list, "field 'rvSearchResultList'");
    target.pullDownRefresh = finder.castView(finder.findRequiredView(source, R.id.sl_pullDownRefresh, "field 'pullDownRefresh'"), R.id.sl_pullDownRefresh, "field 'pullDownRefresh'");
    return unbinder;
  }

  protected SearchResultUnbinder<T> createUnbinder(T target) {
    return new SearchResultUnbinder<>(target);
  }

  protected static class SearchResultUnbinder<T extends SearchResultFragment> implements Unbinder {
    private T target;

    protected SearchResultUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvSearchResultList = null;
      target.pullDownRefresh = null;
    }
  }
}
