/*
 * Fills the list and refresh-layout fields of a SelectOfOrderFragment from a source view, and
 * returns an Unbinder that clears them. Each view is found by id with findRequiredView, which
 * throws an exception naming the field when the id is missing, and is then cast to the field's
 * type.
 */
package com.raldenor.liandianyi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SelectOfOrderFragment$$ViewBinder<T extends SelectOfOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SelectOfOrderUnbinder<T> unbinder = createUnbinder(target);
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.pullDownRefresh = finder.castView(finder.findRequiredView(source, R.id.pullDownRefresh, "field 'pullDownRefresh'"), R.id.pullDownRefresh, "field 'pullDownRefresh'");
    return unbinder;
  }

  protected SelectOfOrderUnbinder<T> createUnbinder(T target) {
    return new SelectOfOrderUnbinder<>(target);
  }

  protected static class SelectOfOrderUnbinder<T extends SelectOfOrderFragment> implements Unbinder {
    private T target;

    protected SelectOfOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvList = null;
      target.pullDownRefresh = null;
    }
  }
}
