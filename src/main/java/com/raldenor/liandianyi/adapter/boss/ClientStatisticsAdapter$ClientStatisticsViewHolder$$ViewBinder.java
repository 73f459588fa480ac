/*
 * Binds the four TextViews of ClientStatisticsAdapter's row holder. bind finds the shop-name,
 * area, sender and level ids in the source, casts each into its matching field, and returns an
 * unbinder that keeps the holder. unbind later nulls the four fields and drops the holder. The ids
 * are the same as in NewClientAdapter's binder, because both adapters inflate item_newclient.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientStatisticsAdapter$ClientStatisticsViewHolder$$ViewBinder<T extends ClientStatisticsAdapter.ClientStatisticsViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each required lookup carries its field name, so the first missing id in the layout stops
    // binding with a message naming that field.
    view = finder.findRequiredView(source, R.id.tv_newClientShopName, "field 'tvNewClientShopName'");
    target.tvNewClientShopName = finder.castView(view, R.id.tv_newClientShopName, "field 'tvNewClientShopName'");
    view = finder.findRequiredView(source, R.id.tv_newClientArea, "field 'tvNewClientArea'");
    target.tvNewClientArea = finder.castView(view, R.id.tv_newClientArea, "field 'tvNewClientArea'");
    view = finder.findRequiredView(source, R.id.tv_newClientSender, "field 'tvNewClientSender'");
    target.tvNewClientSender = finder.castView(view, R.id.tv_newClientSender, "field 'tvNewClientSender'");
    view = finder.findRequiredView(source, R.id.tv_newClientLevel, "field 'tvNewClientLevel'");
    target.tvNewClientLevel = finder.castView(view, R.id.tv_newClientLevel, "field 'tvNewClientLevel'");
    return unbinder;
  }

  protected ClientStatisticsUnbinder<T> createUnbinder(T target) {
    return new ClientStatisticsUnbinder<>(target);
  }

  protected static class ClientStatisticsUnbinder<T extends ClientStatisticsAdapter.ClientStatisticsViewHolder> implements Unbinder {
    private T target;

    protected ClientStatisticsUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears the same four fields that bind set, in the same order.
     */
    protected void clearFields(T target) {
      target.tvNewClientShopName = null;
      target.tvNewClientArea = null;
      target.tvNewClientSender = null;
      target.tvNewClientLevel = null;
    }
  }
}
