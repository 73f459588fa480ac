/*
 * Looks up the wallet screen's toolbar, title, balance text, tab strip and pager by resource id,
 * casts each to its field's type and stores it in the activity. It returns an unbinder that later
 * nulls all five fields. bind has to run before initViews uses them.
 */
package com.raldenor.liandianyi.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyWalletActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.MyWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only keeps the target; it does not depend on the fields assigned below.
    Unbinder unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_myWallet, "field 'tabLayout'"), R.id.tab_myWallet, "field 'tabLayout'");
    target.vpWallet = finder.castView(finder.findRequiredView(source, R.id.vp_myWallet, "field 'vpWallet'"), R.id.vp_myWallet, "field 'vpWallet'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends com.raldenor.liandianyi.activity.shop.MyWalletActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the stored target is null, so calling unbind again throws instead
      // of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Mirrors the five assignments in bind; adding a bound view means adding its reset here as
     * well.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvBalance = null;
      target.tabLayout = null;
      target.vpWallet = null;
    }
  }
}
