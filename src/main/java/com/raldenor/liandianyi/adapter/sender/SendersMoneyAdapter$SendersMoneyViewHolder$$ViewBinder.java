/*
 * Connects a money row holder's three text fields to views found in a source and returns an
 * unbinder that clears them. bind resolves each required view by id, casts it to TextView and
 * assigns the matching holder field. The field label passed along names the failing field in
 * errors. The returned unbinder clears the fields once and throws on a second call.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendersMoneyAdapter$SendersMoneyViewHolder$$ViewBinder<T extends SendersMoneyAdapter.SendersMoneyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target until unbind runs.
    SendersMoneyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_smi_shopName, "field 'tvShopName'");
    target.tvShopName = (TextView) finder.castView(view, R.id.tv_smi_shopName, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_smi_shouldCharge, "field 'tvShouldCharge'");
    target.tvShouldCharge = (TextView) finder.castView(view, R.id.tv_smi_shouldCharge, "field 'tvShouldCharge'");
    view = finder.findRequiredView(source, R.id.tv_smi_staySubmit, "field 'tvStaySubmit'");
    target.tvStaySubmit = (TextView) finder.castView(view, R.id.tv_smi_staySubmit, "field 'tvStaySubmit'");
    return unbinder;
  }

  /**
   * Factory hook so a subclass can return its own unbinder subtype.
   */
  protected SendersMoneyUnbinder<T> createUnbinder(T target) {
    return new SendersMoneyUnbinder<>(target);
  }

  protected static class SendersMoneyUnbinder<T extends SendersMoneyAdapter.SendersMoneyViewHolder> implements Unbinder {
    private T target;

    protected SendersMoneyUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Clears the same three fields bind assigned; protected so a subclass unbinder can clear more.
     */
    protected void releaseViews(T target) {
      target.tvShopName = null;
      target.tvShouldCharge = null;
      target.tvStaySubmit = null;
    }
  }
}
