/*
 * Connects a ClientOrNotViewHolder to its row layout: bind looks up four required views by id in
 * source, casts each to TextView and stores it on the holder, and returns an Unbinder. That
 * Unbinder's unbind nulls the four fields and its own reference to the holder, and throws if
 * called a second time.
 */
package com.raldenor.liandianyi.adapter.statistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientOrNotAdapter$ClientOrNotViewHolder$$ViewBinder<T extends ClientOrNotAdapter.ClientOrNotViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Built before the lookups so the returned Unbinder already points at the holder being filled.
    ClientOrNotAdapter$ClientOrNotViewHolder$$ViewBinder.ClientOrNotUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, using the quoted field name in its
    // message; castView fails if the view is not a TextView.
    target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName'"), R.id.tv_shopName, "field 'tvShopName'");
    target.tvClientName = finder.castView(finder.findRequiredView(source, R.id.tv_clientName, "field 'tvClientName'"), R.id.tv_clientName, "field 'tvClientName'");
    target.tvClientLevel = finder.castView(finder.findRequiredView(source, R.id.tv_clientLevel, "field 'tvClientLevel'"), R.id.tv_clientLevel, "field 'tvClientLevel'");
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
    return unbinder;
  }

  protected ClientOrNotUnbinder<T> createUnbinder(T target) {
    return new ClientOrNotUnbinder<>(target);
  }

  protected static class ClientOrNotUnbinder<T extends ClientOrNotAdapter.ClientOrNotViewHolder> implements Unbinder {
    private T target;

    protected ClientOrNotUnbinder(T target) {
      this.target = target;
    }

    /**
     * final, so subclasses change the clearing step only through clearFields.
     */
    @Override public final void unbind() {
      // A null target marks an earlier unbind; repeating it throws instead of running clearFields
      // again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      target = null;
    }

    /**
     * Must null every field bind sets, or that view outlives the unbind.
     */
    protected void clearFields(T target) {
      target.tvShopName = null;
      target.tvClientName = null;
      target.tvClientLevel = null;
      target.tvMobile = null;
    }
  }
}
