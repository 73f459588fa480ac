/*
 * Loads coupon-center data for a view: a paged coupon list filtered by category, the list of
 * coupon categories, and a claim request for one coupon. Each request method follows the same
 * path. It reads the supplier, shop and user ids through SpUtils and puts them into a map with the
 * token, the device id and the call's own arguments. It signs that map with MD5Attestation and
 * sends the same values plus the signature through the Retrofit API. Results arrive in
 * RxTransformers.BaseObserver callbacks that hand them to the weakly held view, and each
 * subscription is registered with the inherited DisposableManager.
 */
package com.raldenor.liandianyi.coupon.presenter;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterData;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterKindData;
import com.raldenor.liandianyi.coupons.CouponsCenterContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class CouponsCenterPresenter extends DisposableManager implements CouponsCenterContract.Presenter {
    /**
     * Held weakly, so the presenter does not keep the view reachable; each callback fetches it
     * again through get().
     */
    private WeakReference<CouponsCenterContract.View2> view;

    public CouponsCenterPresenter(CouponsCenterContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadCouponsCenter(long couponCategoryId, String couponCategoryValue, int currPage) {
        // The three ids are read on every call rather than cached, so a newly stored supplier,
        // shop or user is picked up by the next request; 0L is the fallback passed to SpUtils.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // The map mirrors every argument of the couponsCenter call except the signature, under the
        // key names the signature is computed over (mobileMac for the device id, categoryId,
        // searchName), so a request parameter that is added or renamed needs the matching change
        // here.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        paramMap.put("currPage", String.valueOf(currPage));
        paramMap.put("categoryId", String.valueOf(couponCategoryId));
        paramMap.put("searchName", couponCategoryValue);
        // Signing happens after every entry is in place; an entry put after this line would not be
        // covered by signInfo.
        String signInfo = MD5Attestation.signParamString(paramMap);
        // The signature goes last, after the same values that were put into the map.
        RetrofitClient.getApi()
                .couponsCenter(supplierId, shopId, userId, LianDianYi.TOKEN,LianDianYi.IMEI, couponCategoryId, couponCategoryValue, currPage,signInfo)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<CouponsCenterData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<CouponsCenterData> couponsCenterDataBaseLatestBean) {
                        // The whole wrapped response, not just its data, is handed to the view.
                        view.get().showCouponsCenter(couponsCenterDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with the presenter's inherited manager keeps
                        // this request among those it tracks, so it can be disposed with the
                        // others.
                        CouponsCenterPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        // After a failed list load the view's failure callback (showLoading)
                        // steps the page back and shows the retry footer.
                        info.showToast();
                        view.get().showLoading();
                    }
                });
    }

    @Override
    public void loadCouponKinds() {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        String signInfo = MD5Attestation.signParamString(paramMap);
        RetrofitClient.getApi()
                .couponsCenterKinds(supplierId, shopId, userId, LianDianYi.TOKEN,LianDianYi.IMEI,signInfo)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<CouponsCenterKindData>>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<CouponsCenterKindData>> arrayListBaseLatestBean) {
                        view.get().showCouponsKinds(arrayListBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        CouponsCenterPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                        // Only the loader is hidden here; the list's failure callback is handled
                        // in loadCouponsCenter.
                        view.get().hideLoading();
                    }
                });
    }

    @Override
    public void getCoupon(long couponId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        // couponId is the only entry beyond the shared five, matching its position before signInfo
        // in the getCoupons call.
        paramMap.put("couponId",String.valueOf(couponId));
        String signInfo = MD5Attestation.signParamString(paramMap);
        RetrofitClient.getApi()
                .getCoupons(supplierId, shopId, userId, LianDianYi.TOKEN,LianDianYi.IMEI,couponId,signInfo)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        view.get().finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        CouponsCenterPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        // On failure the toast is shown and the view's loading hud is hidden.
                        info.showToast();
                        view.get().hideLoading();
                    }
                });
    }
}
