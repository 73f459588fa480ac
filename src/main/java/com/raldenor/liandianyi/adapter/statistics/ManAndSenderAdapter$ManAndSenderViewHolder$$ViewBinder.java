/*
 * Connects a ManAndSenderViewHolder to its row layout: bind finds four required views by id in
 * source, casts each to TextView, assigns it to the holder and returns an Unbinder. The Unbinder's
 * single permitted unbind nulls those fields and releases the holder; a second call throws.
 */
package com.raldenor.liandianyi.adapter.statistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ManAndSenderAdapter$ManAndSenderViewHolder$$ViewBinder<T extends ManAndSenderAdapter.ManAndSenderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Made before the lookups so the Unbinder handed back already refers to the filled holder.
    ManAndSenderAdapter$ManAndSenderViewHolder$$ViewBinder.ManAndSenderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing, with the quoted field name in the error, and
    // castView fails on a view that is not a TextView.
    target.tvClientName = finder.castView(finder.findRequiredView(source, R.id.tv_clientName, "field 'tvClientName'"), R.id.tv_clientName, "field 'tvClientName'");
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum'"), R.id.tv_orderNum, "field 'tvOrderNum'");
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
    target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_totalPrice, "field 'tvTotalPrice'"), R.id.tv_totalPrice, "field 'tvTotalPrice'");
    return unbinder;
  }

  protected ManAndSenderUnbinder<T> createUnbinder(T target) {
    return new ManAndSenderUnbinder<>(target);
  }

  protected static class ManAndSenderUnbinder<T extends ManAndSenderAdapter.ManAndSenderViewHolder> implements Unbinder {
    private T target;

    protected ManAndSenderUnbinder(T target) {
      this.target = target;
    }

    /**
     * final, so subclasses adjust only clearFields.
     */
    @Override public final void unbind() {
      // target is null only after an earlier unbind, so a repeat call stops here with an
      // exception.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      target = null;
    }

    /**
     * Must cover every field bind fills; one left out keeps its view after unbinding.
     */
    protected void clearFields(T target) {
      target.tvClientName = null;
      target.tvOrderNum = null;
      target.tvMobile = null;
      target.tvTotalPrice = null;
    }
  }
}
