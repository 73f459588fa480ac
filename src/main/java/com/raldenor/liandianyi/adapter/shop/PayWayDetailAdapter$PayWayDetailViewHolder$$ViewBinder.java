/*
 * Connects a PayWayDetailViewHolder to the four views of its item row and returns an object that
 * later detaches them. bind looks up each view by resource id, casts it and stores it in the
 * holder field of the same name. The returned unbinder keeps the holder so that unbind can null
 * those same four fields.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PayWayDetailAdapter$PayWayDetailViewHolder$$ViewBinder<T extends PayWayDetailAdapter.PayWayDetailViewHolder>
    implements ViewBinder<T> {
  /**
   * Each field name in quotes is passed along so a failed lookup or cast can say which field it
   * was for.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PayWayDetailViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_icon, "field 'imIcon'");
    target.imIcon = finder.castView(view, R.id.im_icon, "field 'imIcon'");
    view = finder.findRequiredView(source, R.id.tv_payWay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_payWay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tv_canUse, "field 'canUse'");
    target.canUse = finder.castView(view, R.id.tv_canUse, "field 'canUse'");
    view = finder.findRequiredView(source, R.id.cb_select, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb_select, "field 'cb'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder type.
   */
  protected PayWayDetailViewUnbinder<T> createUnbinder(T target) {
    return new PayWayDetailViewUnbinder<>(target);
  }

  protected static class PayWayDetailViewUnbinder<T extends PayWayDetailAdapter.PayWayDetailViewHolder>
      implements Unbinder {
    private T target;

    protected PayWayDetailViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: the first call clears the views and drops the holder, and any later call
     * finds the target null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.imIcon = null;
      target.tvPay = null;
      target.canUse = null;
      target.cb = null;
    }
  }
}
