/*
 * Connects a TryUseGoodsViewHolder to the image and name views of its goods row and returns an
 * object that later detaches them. bind finds each view by id, casts it and stores it in the
 * holder field of the same name. The unbinder nulls both fields on its single allowed unbind.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class TryUseGoodsAdapter$TryUseGoodsViewHolder$$ViewBinder<T extends TryUseGoodsAdapter.TryUseGoodsViewHolder>
    implements ViewBinder<T> {
  /**
   * The field names in quotes let a failed lookup or cast name the affected field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    TryUseGoodsViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_itemTryUse_goods, "field 'imGoods'");
    target.imGoods = finder.castView(view, R.id.im_itemTryUse_goods, "field 'imGoods'");
    view = finder.findRequiredView(source, R.id.tv_itemTryUse_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_itemTryUse_name, "field 'tvName'");
    return unbinder;
  }

  protected TryUseGoodsViewUnbinder<T> createUnbinder(T target) {
    return new TryUseGoodsViewUnbinder<>(target);
  }

  protected static class TryUseGoodsViewUnbinder<T extends TryUseGoodsAdapter.TryUseGoodsViewHolder>
      implements Unbinder {
    private T target;

    protected TryUseGoodsViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * After the first call the target is gone, so a repeat call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.imGoods = null;
      target.tvName = null;
    }
  }
}
