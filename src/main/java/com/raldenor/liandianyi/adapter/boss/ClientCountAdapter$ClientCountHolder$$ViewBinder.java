/*
 * Binds the two TextViews of ClientCountAdapter's row holder. bind finds R.id.tv_newClientDate and
 * R.id.tv_newClientCount in the source and casts them into tvNewClientDate and tvNewClientCount.
 * It then returns an unbinder that holds the holder until unbind nulls both fields.
 */
package com.raldenor.liandianyi.adapter.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientCountAdapter$ClientCountHolder$$ViewBinder<T extends ClientCountAdapter.ClientCountHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The lookup is required and carries the field name, so a layout without this id fails with a
    // message that names tvNewClientDate.
    view = finder.findRequiredView(source, R.id.tv_newClientDate, "field 'tvNewClientDate'");
    target.tvNewClientDate = finder.castView(view, R.id.tv_newClientDate, "field 'tvNewClientDate'");
    view = finder.findRequiredView(source, R.id.tv_newClientCount, "field 'tvNewClientCount'");
    target.tvNewClientCount = finder.castView(view, R.id.tv_newClientCount, "field 'tvNewClientCount'");
    return unbinder;
  }

  protected ClientCountUnbinder<T> createUnbinder(T target) {
    return new ClientCountUnbinder<>(target);
  }

  protected static class ClientCountUnbinder<T extends ClientCountAdapter.ClientCountHolder> implements Unbinder {
    private T target;

    protected ClientCountUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, since target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls the same two fields that bind set, so the holder no longer points at the row's views.
     */
    protected void clearFields(T target) {
      target.tvNewClientDate = null;
      target.tvNewClientCount = null;
    }
  }
}
