/*
 * Binds six views of a search result row holder, two images and four texts, to its fields by
 * resource id. It returns an unbinder that later nulls them. bind resolves each id through
 * findRequiredView, casts the view to the field's type and returns the unbinder from
 * createUnbinder. unbind is final and can succeed only once, because the target is dropped after
 * clearing.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SearchResultAdapter$GoodListViewHolder$$ViewBinder<T extends SearchResultAdapter.GoodListViewHolder>
    implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchResultUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup carries the field description used in the error when the id is missing or the
    // view has the wrong type, so every id here must exist in the row layout.
    target.goodImage = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.im_goodList, "field 'goodImage'"), R.id.im_goodList, "field 'goodImage'");
    target.imActivity = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.im_isActivity, "field 'imActivity'"), R.id.im_isActivity, "field 'imActivity'");
    target.goodName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_goodName, "field 'goodName'"), R.id.tv_goodName, "field 'goodName'");
    target.goodPrice = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_goodPrice, "field 'goodPrice'"), R.id.tv_goodPrice, "field 'goodPrice'");
    target.tvAddGoods = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_addGoods, "field 'tvAddGoods'"), R.id.tv_addGoods, "field 'tvAddGoods'");
    target.tvStock = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_stock, "field 'tvStock'"), R.id.tv_stock, "field 'tvStock'");
    return unbinder;
  }

  protected SearchResultUnbinder<T> createUnbinder(T target) {
    return new SearchResultUnbinder<>(target);
  }

  protected static class SearchResultUnbinder<T extends SearchResultAdapter.GoodListViewHolder>
      implements Unbinder {
    private T target;

    protected SearchResultUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears the same six fields that bind set, so the holder keeps no view references after
     * unbinding.
     */
    protected void clearFields(T target) {
      target.goodImage = null;
      target.imActivity = null;
      target.goodName = null;
      target.goodPrice = null;
      target.tvAddGoods = null;
      target.tvStock = null;
    }
  }
}
