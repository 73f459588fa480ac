/*
 * Connects the seven fields of a shop-application row holder to views from a source, six as
 * TextView and one as LinearLayout. bind resolves each by id through the Finder, which requires
 * the view to exist, then casts and assigns it. The returned unbinder nulls all seven fields and
 * works once.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopApplyListAdapter$ShopApplyListViewHolder$$ViewBinder<T extends ShopApplyListAdapter.ShopApplyListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created up front so it can later release exactly the target it was handed.
    ShopApplyListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shopRealName, "field 'shopRealName'");
    target.shopRealName = (TextView) finder.castView(view, R.id.tv_shopRealName, "field 'shopRealName'");
    view = finder.findRequiredView(source, R.id.tv_shopApply_status, "field 'shopApplyStatus'");
    target.shopApplyStatus = (TextView) finder.castView(view, R.id.tv_shopApply_status, "field 'shopApplyStatus'");
    view = finder.findRequiredView(source, R.id.tv_shopApply_again, "field 'shopApplyAgain'");
    target.shopApplyAgain = (TextView) finder.castView(view, R.id.tv_shopApply_again, "field 'shopApplyAgain'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'shopName'");
    target.shopName = (TextView) finder.castView(view, R.id.tv_shopName, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.tv_shopAddress, "field 'shopAddress'");
    target.shopAddress = (TextView) finder.castView(view, R.id.tv_shopAddress, "field 'shopAddress'");
    view = finder.findRequiredView(source, R.id.tv_shopApply_reason, "field 'shopApplyReason'");
    target.shopApplyReason = (TextView) finder.castView(view, R.id.tv_shopApply_reason, "field 'shopApplyReason'");
    // The reason block is the one field cast to LinearLayout rather than TextView.
    view = finder.findRequiredView(source, R.id.ll_shopApply_reason, "field 'llReason'");
    target.llReason = (LinearLayout) finder.castView(view, R.id.ll_shopApply_reason, "field 'llReason'");
    return unbinder;
  }

  /**
   * Overridable factory so a subclass can return a different unbinder.
   */
  protected ShopApplyListUnbinder<T> createUnbinder(T target) {
    return new ShopApplyListUnbinder<>(target);
  }

  protected static class ShopApplyListUnbinder<T extends ShopApplyListAdapter.ShopApplyListViewHolder> implements Unbinder {
    private T target;

    protected ShopApplyListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here because target was cleared on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulls every field bind assigned, releasing the row's view references.
     */
    protected void releaseViews(T target) {
      target.shopRealName = null;
      target.shopApplyStatus = null;
      target.shopApplyAgain = null;
      target.shopName = null;
      target.shopAddress = null;
      target.shopApplyReason = null;
      target.llReason = null;
    }
  }
}
