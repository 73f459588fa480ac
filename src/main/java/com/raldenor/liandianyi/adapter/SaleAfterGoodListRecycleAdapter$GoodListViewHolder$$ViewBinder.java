/*
 * Binds the three views of a sale-after goods row holder to its fields by resource id, and returns
 * an unbinder that nulls them again. bind looks up each view with findRequiredView, casts it to
 * the field's type and hands back the unbinder made by createUnbinder. Calling unbind once clears
 * the fields, and a second call throws.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SaleAfterGoodListRecycleAdapter$GoodListViewHolder$$ViewBinder<T extends SaleAfterGoodListRecycleAdapter.GoodListViewHolder>
    implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SaleAfterGoodListUnbinder<T> unbinder = createUnbinder(target);
    // The quoted field description goes into the error raised when an id is missing from source,
    // so the row layout must contain all three ids.
    target.goodImage = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.im_goodList, "field 'goodImage'"), R.id.im_goodList, "field 'goodImage'");
    target.goodName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_goodName, "field 'goodName'"), R.id.tv_goodName, "field 'goodName'");
    target.tvAddGoods = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_addGoods, "field 'tvAddGoods'"), R.id.tv_addGoods, "field 'tvAddGoods'");
    return unbinder;
  }

  protected SaleAfterGoodListUnbinder<T> createUnbinder(T target) {
    return new SaleAfterGoodListUnbinder<>(target);
  }

  protected static class SaleAfterGoodListUnbinder<T extends SaleAfterGoodListRecycleAdapter.GoodListViewHolder>
      implements Unbinder {
    private T target;

    protected SaleAfterGoodListUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference makes a repeat unbind fail at the check above instead of clearing
      // twice.
      this.target = null;
    }

    protected void clearFields(T target) {
      target.goodImage = null;
      target.goodName = null;
      target.tvAddGoods = null;
    }
  }
}
