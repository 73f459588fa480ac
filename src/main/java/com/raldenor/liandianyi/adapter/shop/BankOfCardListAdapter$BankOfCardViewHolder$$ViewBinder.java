/*
 * Binds the card-type text, card-number text and card image of a
 * BankOfCardListAdapter.BankOfCardViewHolder from a source through the ButterKnife Finder. The
 * returned Unbinder clears those three fields again, and may be used only once.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class BankOfCardListAdapter$BankOfCardViewHolder$$ViewBinder<T extends BankOfCardListAdapter.BankOfCardViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before the lookups and only holds the target reference.
    BankOfCardViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw rather than leave the field null. The quoted name
    // appears only in that message.
    view = finder.findRequiredView(source, R.id.tv_cardType, "field 'tvCardType'");
    target.tvCardType = finder.castView(view, R.id.tv_cardType, "field 'tvCardType'");
    view = finder.findRequiredView(source, R.id.tv_cardNum, "field 'tvCardNum'");
    target.tvCardNum = finder.castView(view, R.id.tv_cardNum, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.im_bankCard, "field 'imBankCard'");
    // This lookup is cast to an ImageView, which is the declared type of imBankCard, unlike the
    // two text fields.
    target.imBankCard = finder.castView(view, R.id.im_bankCard, "field 'imBankCard'");
    return unbinder;
  }

  protected BankOfCardViewHolderUnbinder<T> createUnbinder(T target) {
    return new BankOfCardViewHolderUnbinder<T>(target);
  }

  protected static class BankOfCardViewHolderUnbinder<T extends BankOfCardListAdapter.BankOfCardViewHolder> implements Unbinder {
    private T target;

    protected BankOfCardViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so unbinding twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the same three fields bind assigned, dropping the holder's references to the row
     * views.
     */
    protected void clearFields(T target) {
      target.tvCardType = null;
      target.tvCardNum = null;
      target.imBankCard = null;
    }
  }
}
