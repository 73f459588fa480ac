/*
 * Binds the nine view fields of a StoreAgainOrderAdapter row holder to views found by id in the
 * inflated row, and returns an Unbinder that nulls them again. bind first creates the unbinder
 * around the target. It then looks up each required view, casts it to the field's type and stores
 * it. The quoted field name is what the finder reports if a view is missing or of the wrong type.
 * unbind works once: it clears the fields and drops its reference, so a second call throws.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class StoreAgainOrderAdapter$ViewHolder$$ViewBinder<T extends StoreAgainOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvGoodsBrand = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodBrand, "field 'tvGoodsBrand'"), R.id.tv_item_again_order_goodBrand, "field 'tvGoodsBrand'");
    target.goodsCheckBox = finder.<CheckBox>castView(finder.findRequiredView(source, R.id.cb_item_again_order_checkBox, "field 'goodsCheckBox'"), R.id.cb_item_again_order_checkBox, "field 'goodsCheckBox'");
    target.imgGoodImage = finder.<ImageView>castView(finder.findRequiredView(source, R.id.im_item_again_order_goodImage, "field 'imgGoodImage'"), R.id.im_item_again_order_goodImage, "field 'imgGoodImage'");
    target.tvGoodName = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodName, "field 'tvGoodName'"), R.id.tv_item_again_order_goodName, "field 'tvGoodName'");
    target.tvActivity = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_again_order_activity, "field 'tvActivity'"), R.id.tv_item_again_order_activity, "field 'tvActivity'");
    target.tvIntegral = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_again_order_integral, "field 'tvIntegral'"), R.id.tv_item_again_order_integral, "field 'tvIntegral'");
    target.rvCartListAttr = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.rv_item_again_order_attr_item, "field 'rvCartListAttr'"), R.id.rv_item_again_order_attr_item, "field 'rvCartListAttr'");
    target.tvTotalPrice = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodTotalPrice, "field 'tvTotalPrice'"), R.id.tv_item_again_order_goodTotalPrice, "field 'tvTotalPrice'");
    target.tvGoodsTotalDesc = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_item_again_order_goodsTotalDesc, "field 'tvGoodsTotalDesc'"), R.id.tv_item_again_order_goodsTotalDesc, "field 'tvGoodsTotalDesc'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return an unbinder that also clears its own extra fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind; the null reference also serves as the already-unbound
   * marker.
   */
  protected static class ViewHolderUnbinder<T extends StoreAgainOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so the holder stops referencing the row's views; keep
     * this list in step with bind when a field is added.
     */
    protected void unbindViews(T target) {
      target.tvGoodsBrand = null;
      target.goodsCheckBox = null;
      target.imgGoodImage = null;
      target.tvGoodName = null;
      target.tvActivity = null;
      target.tvIntegral = null;
      target.rvCartListAttr = null;
      target.tvTotalPrice = null;
      target.tvGoodsTotalDesc = null;
    }
  }
}
