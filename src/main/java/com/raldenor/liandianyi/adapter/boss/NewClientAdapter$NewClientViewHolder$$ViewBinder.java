/*
 * Binds the four TextViews of NewClientAdapter's row holder. bind finds the shop-name, area,
 * sender and level ids in the source, casts each into its matching field, and returns an unbinder
 * that keeps the holder. unbind later nulls all four fields and drops the holder. These ids are
 * the same as the ones ClientStatisticsAdapter's binder uses, because both adapters inflate
 * item_newclient.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class NewClientAdapter$NewClientViewHolder$$ViewBinder<T extends NewClientAdapter.NewClientViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each required lookup carries its field name, so a missing id stops binding with a message
    // naming that field.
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

  protected NewClientUnbinder<T> createUnbinder(T target) {
    return new NewClientUnbinder<>(target);
  }

  protected static class NewClientUnbinder<T extends NewClientAdapter.NewClientViewHolder> implements Unbinder {
    private T target;

    protected NewClientUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears the same four fields that bind set, so the holder stops referencing the row's views.
     */
    protected void clearFields(T target) {
      target.tvNewClientShopName = null;
      target.tvNewClientArea = null;
      target.tvNewClientSender = null;
      target.tvNewClientLevel = null;
    }
  }
}
