/*
 * Connects the four views of a goods-list row to the fields of
 * SendMoreGoodListRecycleAdapter.GoodListViewHolder and can clear them again. bind finds each view
 * by its resource id, casts it into the matching field and returns an unbinder that holds the
 * target. The unbinder nulls the same four fields once and throws if unbind is called a second
 * time.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendMoreGoodListRecycleAdapter$GoodListViewHolder$$ViewBinder<T extends com.raldenor.liandianyi.adapter.SendMoreGoodListRecycleAdapter .GoodListViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup carries the quoted field name, so a missing view or a wrong view type is reported
   * against the field it was for.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    GoodListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_goodList, "field 'goodImage'");
    target.goodImage = (ImageView) finder.castView(view, R.id.im_goodList, "field 'goodImage'");
    view = finder.findRequiredView(source, R.id.tv_goodName, "field 'goodName'");
    target.goodName = (TextView) finder.castView(view, R.id.tv_goodName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_goodPrice, "field 'goodPrice'");
    target.goodPrice = (TextView) finder.castView(view, R.id.tv_goodPrice, "field 'goodPrice'");
    view = finder.findRequiredView(source, R.id.tv_addGoods, "field 'tvAddGoods'");
    target.tvAddGoods = (TextView) finder.castView(view, R.id.tv_addGoods, "field 'tvAddGoods'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that clears more fields.
   */
  protected GoodListUnbinder<T> createUnbinder(T target) {
    return new GoodListUnbinder<T>(target);
  }

  protected static class GoodListUnbinder<T extends com.raldenor.liandianyi.adapter.SendMoreGoodListRecycleAdapter .GoodListViewHolder> implements Unbinder {
    private T target;

    protected GoodListUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind throws instead
      // of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.goodImage = null;
      target.goodName = null;
      target.goodPrice = null;
      target.tvAddGoods = null;
    }
  }
}
