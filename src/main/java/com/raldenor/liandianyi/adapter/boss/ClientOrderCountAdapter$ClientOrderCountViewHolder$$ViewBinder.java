/*
 * Binds the two TextViews of ClientOrderCountAdapter's row holder. bind finds
 * R.id.tv_newClientDate and R.id.tv_newClientCount in the source and casts them into
 * tvNewClientDate and tvNewClientCount. The returned unbinder keeps the holder until unbind nulls
 * both fields. The ids match the ClientCountAdapter holder because both inflate the same layout.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientOrderCountAdapter$ClientOrderCountViewHolder$$ViewBinder<T extends ClientOrderCountAdapter.ClientOrderCountViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The required lookup carries the field name, so a missing id is reported against
    // tvNewClientDate.
    view = finder.findRequiredView(source, R.id.tv_newClientDate, "field 'tvNewClientDate'");
    target.tvNewClientDate = finder.castView(view, R.id.tv_newClientDate, "field 'tvNewClientDate'");
    view = finder.findRequiredView(source, R.id.tv_newClientCount, "field 'tvNewClientCount'");
    target.tvNewClientCount = finder.castView(view, R.id.tv_newClientCount, "field 'tvNewClientCount'");
    return unbinder;
  }

  protected ClientOrderCountUnbinder<T> createUnbinder(T target) {
    return new ClientOrderCountUnbinder<>(target);
  }

  protected static class ClientOrderCountUnbinder<T extends ClientOrderCountAdapter.ClientOrderCountViewHolder> implements Unbinder {
    private T target;

    protected ClientOrderCountUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, because target is cleared once the first unbind finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.tvNewClientDate = null;
      target.tvNewClientCount = null;
    }
  }
}
