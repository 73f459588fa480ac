/*
 * Looks up the collection screen's toolbar, title text and list view in the source by resource id,
 * casts each to its field's type and stores it in the activity. It returns an unbinder that later
 * sets those same three fields back to null. bind has to run before the activity reads any of the
 * fields.
 */
package com.raldenor.liandianyi.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyCollectionActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.MyCollectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView reports a missing view using the field description string, so a layout
    // without this id fails here rather than leaving the field null.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rvCollection = finder.castView(finder.findRequiredView(source, R.id.rv_myCollection, "field 'rvCollection'"), R.id.rv_myCollection, "field 'rvCollection'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends com.raldenor.liandianyi.activity.shop.MyCollectionActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvCollection = null;
    }
  }
}
