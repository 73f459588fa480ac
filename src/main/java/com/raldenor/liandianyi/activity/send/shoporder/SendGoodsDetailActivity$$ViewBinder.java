/*
 * Wires the views of the goods detail screen to fields of a SendGoodsDetailActivity and routes
 * taps on five views to its handler methods. bind looks up each view by id in source through the
 * Finder, casts it to the field's type and stores it on the activity. Views that carry a click
 * handler are also kept on the unbinder, so their listeners can be removed later. The returned
 * unbinder may be unbound once: unbind clears the activity's view fields and the listeners, then
 * drops its target, and a second call throws IllegalStateException.
 */
package com.raldenor.liandianyi.activity.send.shoporder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;

public class SendGoodsDetailActivity$$ViewBinder<T extends SendGoodsDetailActivity> implements ViewBinder<T> {
  /**
   * Each description string names the field or method that needs the id, for use in the Finder's
   * error message when the view is missing or has the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    SendGoodsDetailUnbinder<T> unbinder = createUnbinder(target);
    target.rollPagerView = (RollPagerView) finder.castView(finder.findRequiredView(source, R.id.rlv_shopOrderGoodDetail, "field 'rollPagerView'"), R.id.rlv_shopOrderGoodDetail, "field 'rollPagerView'");
    target.tvGoodBrand = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_goodBrand, "field 'tvGoodBrand'"), R.id.tv_shopOrderGoodDetail_goodBrand, "field 'tvGoodBrand'");
    target.tvGoodName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_goodName, "field 'tvGoodName'"), R.id.tv_shopOrderGoodDetail_goodName, "field 'tvGoodName'");
    target.tvGoodPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_goodPrice, "field 'tvGoodPrice'"), R.id.tv_shopOrderGoodDetail_goodPrice, "field 'tvGoodPrice'");
    View view;
    // The goods-number row is both a field and a click source, so the one looked-up view is reused
    // for the cast, the unbinder slot and the listener.
    view = finder.findRequiredView(source, R.id.rl_shopOrderGoodDetail_goodNum, "field 'rlGoodNum' and method 'selectGood'");
    target.rlGoodNum = (RelativeLayout) finder.castView(view, R.id.rl_shopOrderGoodDetail_goodNum, "field 'rlGoodNum'");
    unbinder.goodNumView = view;
    // doClick forwards the tapped view to the activity's selectGood; the debouncing listener drops
    // taps that arrive too soon after an accepted one, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectGood(clicked);
      }
    });
    target.tvGoodDetailIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_goodIntegral, "field 'tvGoodDetailIntegral'"), R.id.tv_shopOrderGoodDetail_goodIntegral, "field 'tvGoodDetailIntegral'");
    target.tvGoodDesc = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_goodDesc, "field 'tvGoodDesc'"), R.id.tv_shopOrderGoodDetail_goodDesc, "field 'tvGoodDesc'");
    target.tvStock = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_stock, "field 'tvStock'"), R.id.tv_shopOrderGoodDetail_stock, "field 'tvStock'");
    target.llDesc = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_shopOrderGoodDetail_desc, "field 'llDesc'"), R.id.ll_shopOrderGoodDetail_desc, "field 'llDesc'");
    view = finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_add, "field 'btnAdd' and method 'addShopCar'");
    target.btnAdd = (Button) finder.castView(view, R.id.tv_shopOrderGoodDetail_add, "field 'btnAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addShopCar(clicked);
      }
    });
    // The buy, back and cart views have no field on the activity; they are looked up only to
    // attach a listener, and only the unbinder holds them.
    view = finder.findRequiredView(source, R.id.btn_shopOrderGoodDetail_buy, "method 'buyNow'");
    unbinder.buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buyNow(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopOrderGoodDetail_shopCar, "method 'goShopCar'");
    unbinder.shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goShopCar(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it and return a subclass of the unbinder.
   */
  protected SendGoodsDetailUnbinder<T> createUnbinder(T target) {
    return new SendGoodsDetailUnbinder<T>(target);
  }

  /**
   * Holds the target and the five click-source views, so unbind can detach listeners from views
   * the activity has no field for.
   */
  protected static class SendGoodsDetailUnbinder<T extends SendGoodsDetailActivity> implements Unbinder {
    private T target;

    View goodNumView;

    View addView;

    View buyView;

    View backView;

    View shopCarView;

    protected SendGoodsDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls the ten view fields set in bind and removes all five click listeners; it dereferences
     * the view slots unchecked, so bind must have filled every one of them.
     */
    protected void clearViews(T target) {
      target.rollPagerView = null;
      target.tvGoodBrand = null;
      target.tvGoodName = null;
      target.tvGoodPrice = null;
      goodNumView.setOnClickListener(null);
      target.rlGoodNum = null;
      target.tvGoodDetailIntegral = null;
      target.tvGoodDesc = null;
      target.tvStock = null;
      target.llDesc = null;
      addView.setOnClickListener(null);
      target.btnAdd = null;
      buyView.setOnClickListener(null);
      backView.setOnClickListener(null);
      shopCarView.setOnClickListener(null);
    }
  }
}
