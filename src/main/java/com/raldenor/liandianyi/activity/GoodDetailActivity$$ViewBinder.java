/*
 * Connects GoodDetailActivity's annotated fields and click handlers to the views in its layout,
 * and later undoes that. bind looks up each required view by id, casts it into the matching
 * activity field, and attaches a debouncing listener for each click handler. Every view that gets
 * a listener is also recorded on the unbinder. unbind nulls the activity fields and removes the
 * listeners through the recorded views, and may be called only once.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so that each clickable view can be stored on it as it is wired.
    GoodDetailActivity$$ViewBinder.GoodDetailViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the quoted description, so every one of these
    // views must exist in the layout.
    target.rollPagerView = finder.castView(finder.findRequiredView(source, R.id.rlv_goodDetail, "field 'rollPagerView'"), R.id.rlv_goodDetail, "field 'rollPagerView'");
    target.tvGoodBrand = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodBrand, "field 'tvGoodBrand'"), R.id.tv_goodDetail_goodBrand, "field 'tvGoodBrand'");
    target.tvGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodName, "field 'tvGoodName'"), R.id.tv_goodDetail_goodName, "field 'tvGoodName'");
    target.tvActivity = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_activity, "field 'tvActivity'"), R.id.tv_goodDetail_activity, "field 'tvActivity'");
    target.tvGoodPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodPrice, "field 'tvGoodPrice'"), R.id.tv_goodDetail_goodPrice, "field 'tvGoodPrice'");
    // One lookup serves both the rlGoodNum field and the selectGood listener.
    view = finder.findRequiredView(source, R.id.rl_goodDetail_goodNum, "field 'rlGoodNum' and method 'selectGood'");
    target.rlGoodNum = finder.castView(view, R.id.rl_goodDetail_goodNum, "field 'rlGoodNum'");
    unbinder.goodNumView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a burst of rapid taps calls selectGood once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGood(p0);
      }
    });
    target.tvGoodDetailIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodIntegral, "field 'tvGoodDetailIntegral'"), R.id.tv_goodDetail_goodIntegral, "field 'tvGoodDetailIntegral'");
    target.tvGoodDesc = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_goodDesc, "field 'tvGoodDesc'"), R.id.tv_goodDetail_goodDesc, "field 'tvGoodDesc'");
    target.llDesc = finder.castView(finder.findRequiredView(source, R.id.ll_goodDetail_desc, "field 'llDesc'"), R.id.ll_goodDetail_desc, "field 'llDesc'");
    target.imCollection = finder.castView(finder.findRequiredView(source, R.id.im_goodDetail_collection, "field 'imCollection'"), R.id.im_goodDetail_collection, "field 'imCollection'");
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_goodDetail_bottom, "field 'llBottom'"), R.id.ll_goodDetail_bottom, "field 'llBottom'");
    target.tvSucPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_successPrice, "field 'tvSucPrice'"), R.id.tv_goodDetail_successPrice, "field 'tvSucPrice'");
    view = finder.findRequiredView(source, R.id.tv_goodDetail_shopCar, "field 'tvGoShopCar' and method 'goShopCar'");
    target.tvGoShopCar = finder.castView(view, R.id.tv_goodDetail_shopCar, "field 'tvGoShopCar'");
    unbinder.shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goShopCar takes no view argument, so the clicked view is not passed on.
        target.goShopCar();
      }
    });
    target.tvStock = finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_stock, "field 'tvStock'"), R.id.tv_goodsDetail_stock, "field 'tvStock'");
    // The collection, buy, add-to-cart and back views bind only a handler, so the unbinder's
    // stored reference is the only one kept for clearing their listeners.
    view = finder.findRequiredView(source, R.id.ll_collection, "method 'addCollection'");
    unbinder.collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCollection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goodDetail_buy, "method 'buyNow'");
    unbinder.buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goodDetail_addShopCar, "method 'addShopCar'");
    unbinder.addShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShopCar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goodDetail_back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory that a subclass binder can override to return a different unbinder.
   */
  protected GoodDetailActivity$$ViewBinder.GoodDetailViewUnbinder<T> createUnbinder(T target) {
    return new GoodDetailActivity$$ViewBinder.GoodDetailViewUnbinder<T>(target);
  }

  /**
   * Holds the target and each clickable view found during bind; the view fields are
   * package-visible so bind can fill them directly.
   */
  protected static class GoodDetailViewUnbinder<T extends GoodDetailActivity> implements Unbinder {
    private T activity;

    View goodNumView;

    View shopCarView;

    View collectionView;

    View buyView;

    View addShopCarView;

    View backView;

    protected GoodDetailViewUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // activity is nulled after the first call, so a repeated unbind throws instead of running
      // unbindViews again.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    /**
     * Listeners are removed through the unbinder's own view fields, which stay set while the
     * matching activity fields are nulled here.
     */
    protected void unbindViews(T activity) {
      activity.rollPagerView = null;
      activity.tvGoodBrand = null;
      activity.tvGoodName = null;
      activity.tvActivity = null;
      activity.tvGoodPrice = null;
      goodNumView.setOnClickListener(null);
      activity.rlGoodNum = null;
      activity.tvGoodDetailIntegral = null;
      activity.tvGoodDesc = null;
      activity.llDesc = null;
      activity.imCollection = null;
      activity.llBottom = null;
      activity.tvSucPrice = null;
      shopCarView.setOnClickListener(null);
      activity.tvGoShopCar = null;
      activity.tvStock = null;
      collectionView.setOnClickListener(null);
      buyView.setOnClickListener(null);
      addShopCarView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
