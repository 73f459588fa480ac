/*
 * Binds the fragment's views to its fields and routes their clicks to the fragment's two handler
 * methods. bind looks up each required view in the source, casts it into the fragment field, and
 * for clickable views attaches a listener that calls mySelf or onClick. Every view that gets a
 * listener is also stored in a FragmentUnbinder, whether or not the fragment has a field for it.
 * The Unbinder returned by bind is the only object that can undo this work. Its unbind clears all
 * listeners and nulls the fragment's bound fields, and it can run only once.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter accepts MyselfFragment or any subclass, so the same binder fills the
 * inherited fields of a subclass.
 */
public class MyselfFragment$$ViewBinder<T extends com.raldenor.liandianyi.fragment.MyselfFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    MyselfFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error naming the field when the id is absent from the source.
    // castView then converts the view to the field's declared type and reports the same field name
    // if the cast fails.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.llIntegralAndCoupons = finder.castView(finder.findRequiredView(source, R.id.ll_integralAndCoupons, "field 'llIntegralAndCoupons'"), R.id.ll_integralAndCoupons, "field 'llIntegralAndCoupons'");
    View viewMyOrder;
    // The description names both the field and the handler, so a failed lookup shows which of the
    // two bindings needed this view.
    viewMyOrder = finder.findRequiredView(source, R.id.ll_myorder, "field 'myOrder' and method 'mySelf'");
    target.myOrder = finder.castView(viewMyOrder, R.id.ll_myorder, "field 'myOrder'");
    // The view is recorded here so releaseViews can remove its listener later, even after the
    // fragment field has been nulled.
    unbinder.viewMyOrder = viewMyOrder;
    // DebouncingOnClickListener filters out rapid repeated clicks before it forwards one to
    // doClick.
    viewMyOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, and mySelf uses its id to choose the
        // screen to open.
        target.mySelf(v);
      }
    });
    View viewMyAftermarket;
    viewMyAftermarket = finder.findRequiredView(source, R.id.ll_myaftermarket, "field 'myAftermarket' and method 'mySelf'");
    target.myAftermarket = finder.castView(viewMyAftermarket, R.id.ll_myaftermarket, "field 'myAftermarket'");
    unbinder.viewMyAftermarket = viewMyAftermarket;
    viewMyAftermarket.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewMyAftermarketOrder;
    viewMyAftermarketOrder = finder.findRequiredView(source, R.id.ll_myaftermarketorder, "field 'myAftermarketOrder' and method 'mySelf'");
    target.myAftermarketOrder = finder.castView(viewMyAftermarketOrder, R.id.ll_myaftermarketorder, "field 'myAftermarketOrder'");
    unbinder.viewMyAftermarketOrder = viewMyAftermarketOrder;
    viewMyAftermarketOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewAlterPsd;
    viewAlterPsd = finder.findRequiredView(source, R.id.ll_alterpsd, "field 'alterPsd' and method 'mySelf'");
    target.alterPsd = finder.castView(viewAlterPsd, R.id.ll_alterpsd, "field 'alterPsd'");
    unbinder.viewAlterPsd = viewAlterPsd;
    viewAlterPsd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewAlterMob;
    viewAlterMob = finder.findRequiredView(source, R.id.ll_altermob, "field 'alterMob' and method 'mySelf'");
    target.alterMob = finder.castView(viewAlterMob, R.id.ll_altermob, "field 'alterMob'");
    unbinder.viewAlterMob = viewAlterMob;
    viewAlterMob.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewCoupons;
    viewCoupons = finder.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'mySelf'");
    target.llCoupons = finder.castView(viewCoupons, R.id.ll_coupons, "field 'llCoupons'");
    unbinder.viewCoupons = viewCoupons;
    viewCoupons.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewIntegral;
    viewIntegral = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'mySelf'");
    target.llIntegral = finder.castView(viewIntegral, R.id.ll_integral, "field 'llIntegral'");
    unbinder.viewIntegral = viewIntegral;
    viewIntegral.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    // Display-only views get no listener, so nothing about them is stored in the unbinder.
    // Releasing them only nulls the fragment field.
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_self_name, "field 'tvName'"), R.id.tv_self_name, "field 'tvName'");
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_self_mobile, "field 'tvMobile'"), R.id.tv_self_mobile, "field 'tvMobile'");
    View viewBigHead;
    viewBigHead = finder.findRequiredView(source, R.id.im_bighead, "field 'imageView' and method 'mySelf'");
    target.imageView = finder.castView(viewBigHead, R.id.im_bighead, "field 'imageView'");
    unbinder.viewBigHead = viewBigHead;
    viewBigHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    target.tvCoupons = finder.castView(finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons'"), R.id.tv_coupons, "field 'tvCoupons'");
    target.tvCollection = finder.castView(finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'"), R.id.tv_collection, "field 'tvCollection'");
    target.tvWallet = finder.castView(finder.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet'"), R.id.tv_wallet, "field 'tvWallet'");
    target.tvMessageNum = finder.castView(finder.findRequiredView(source, R.id.tv_message_num, "field 'tvMessageNum'"), R.id.tv_message_num, "field 'tvMessageNum'");
    View viewBankCard;
    viewBankCard = finder.findRequiredView(source, R.id.ll_bankCard, "field 'llBankCard' and method 'mySelf'");
    target.llBankCard = finder.castView(viewBankCard, R.id.ll_bankCard, "field 'llBankCard'");
    unbinder.viewBankCard = viewBankCard;
    viewBankCard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    target.tvVip = finder.castView(finder.findRequiredView(source, R.id.tv_self_vip, "field 'tvVip'"), R.id.tv_self_vip, "field 'tvVip'");
    View viewTryUse;
    // The fragment has no field for this view, so the unbinder keeps the only reference that can
    // later detach its listener. The same holds for the next four views.
    viewTryUse = finder.findRequiredView(source, R.id.ll_myself_tryUse, "method 'mySelf'");
    unbinder.viewTryUse = viewTryUse;
    viewTryUse.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewCollection;
    viewCollection = finder.findRequiredView(source, R.id.ll_collection, "method 'mySelf'");
    unbinder.viewCollection = viewCollection;
    viewCollection.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewWallet;
    viewWallet = finder.findRequiredView(source, R.id.ll_wallet, "method 'mySelf'");
    unbinder.viewWallet = viewWallet;
    viewWallet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewMessage;
    viewMessage = finder.findRequiredView(source, R.id.im_myself_msg, "method 'mySelf'");
    unbinder.viewMessage = viewMessage;
    viewMessage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewSetting;
    viewSetting = finder.findRequiredView(source, R.id.im_myself_setting, "method 'mySelf'");
    unbinder.viewSetting = viewSetting;
    viewSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mySelf(v);
      }
    });
    View viewNotSend;
    // The five order-status views below call onClick instead of mySelf. Each one is still recorded
    // so its listener can be removed.
    viewNotSend = finder.findRequiredView(source, R.id.tv_myself_notSend, "method 'onClick'");
    unbinder.viewNotSend = viewNotSend;
    viewNotSend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View viewSent;
    viewSent = finder.findRequiredView(source, R.id.tv_myself_sent, "method 'onClick'");
    unbinder.viewSent = viewSent;
    viewSent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View viewAccepted;
    viewAccepted = finder.findRequiredView(source, R.id.tv_myself_accepted, "method 'onClick'");
    unbinder.viewAccepted = viewAccepted;
    viewAccepted.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View viewPaid;
    viewPaid = finder.findRequiredView(source, R.id.tv_myself_paid, "method 'onClick'");
    unbinder.viewPaid = viewPaid;
    viewPaid.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View viewEnd;
    viewEnd = finder.findRequiredView(source, R.id.tv_myself_end, "method 'onClick'");
    unbinder.viewEnd = viewEnd;
    viewEnd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The caller must keep this Unbinder to release the bindings. No other reference to it is kept
    // here.
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own FragmentUnbinder subclass
   * with extra fields, and bind still fills in the base fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds every view that bind gave a listener, which is 19 views in all: 14 routed to mySelf and
   * 5 routed to onClick. It also keeps the fragment so the bindings can be undone together.
   */
  protected static class FragmentUnbinder<T extends com.raldenor.liandianyi.fragment.MyselfFragment> implements Unbinder {
    /**
     * A null target marks the bindings as already released.
     */
    private T target;

    View viewMyOrder;

    View viewMyAftermarket;

    View viewMyAftermarketOrder;

    View viewAlterPsd;

    View viewAlterMob;

    View viewCoupons;

    View viewIntegral;

    View viewBigHead;

    View viewBankCard;

    View viewTryUse;

    View viewCollection;

    View viewWallet;

    View viewMessage;

    View viewSetting;

    View viewNotSend;

    View viewSent;

    View viewAccepted;

    View viewPaid;

    View viewEnd;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of silently doing nothing, because target was set
      // to null the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // releaseViews runs before target is cleared, because it writes to the target's fields.
      releaseViews(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed first, then the matching fragment field is
     * nulled. Views with a listener but no field, from viewTryUse onward, only have their listener
     * removed.
     */
    protected void releaseViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.llIntegralAndCoupons = null;
      viewMyOrder.setOnClickListener(null);
      target.myOrder = null;
      viewMyAftermarket.setOnClickListener(null);
      target.myAftermarket = null;
      viewMyAftermarketOrder.setOnClickListener(null);
      target.myAftermarketOrder = null;
      viewAlterPsd.setOnClickListener(null);
      target.alterPsd = null;
      viewAlterMob.setOnClickListener(null);
      target.alterMob = null;
      viewCoupons.setOnClickListener(null);
      target.llCoupons = null;
      viewIntegral.setOnClickListener(null);
      target.llIntegral = null;
      target.tvName = null;
      target.tvMobile = null;
      viewBigHead.setOnClickListener(null);
      target.imageView = null;
      target.tvIntegral = null;
      target.tvCoupons = null;
      target.tvCollection = null;
      target.tvWallet = null;
      target.tvMessageNum = null;
      viewBankCard.setOnClickListener(null);
      target.llBankCard = null;
      target.tvVip = null;
      viewTryUse.setOnClickListener(null);
      viewCollection.setOnClickListener(null);
      viewWallet.setOnClickListener(null);
      viewMessage.setOnClickListener(null);
      viewSetting.setOnClickListener(null);
      viewNotSend.setOnClickListener(null);
      viewSent.setOnClickListener(null);
      viewAccepted.setOnClickListener(null);
      viewPaid.setOnClickListener(null);
      viewEnd.setOnClickListener(null);
    }
  }
}
