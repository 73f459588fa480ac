/*
 * Presenter for a coupon screen that fetches one page of the user's coupons of a given type and
 * deletes a chosen set of coupons. Both requests follow the same path. Supplier, shop and user ids
 * are read from SpUtils and put into a map with the token, the IMEI and the values for that
 * request. MD5Attestation.signParamString turns the map into a sign, which is sent with the same
 * values to the Retrofit API. The response passes through RxTransformers.applySchedulers and
 * handleResult, each subscription is registered through the inherited DisposableManager, and
 * results reach the weakly held view.
 */
package com.raldenor.liandianyi.coupon;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.coupons2.CouponsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponPresenter extends DisposableManager implements CouponsContract.Presenter {

    /**
     * The view is held through a weak reference, so this presenter does not keep it reachable;
     * every callback reaches it through get().
     */
    private WeakReference<CouponsContract.View2> view;

    public CouponPresenter(CouponsContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Loads page currPage of coupons filtered by type. On success the whole response bean goes to
     * showCoupons; on failure a toast is shown and onLoadFailed is called.
     */
    @Override
    public void loadCoupons(int currPage, int type) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // The keys name the request parameters, and the values match the arguments passed to
        // myCoupons below. The map is used only to compute the sign, so keep it in step with that
        // call when adding or changing a parameter.
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("shopId", String.valueOf(shopId));
        newmap1.put("userId", String.valueOf(userId));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        newmap1.put("couponType", String.valueOf(type));
        newmap1.put("currPage", String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(newmap1);
        RetrofitClient.getApi().myCoupons(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, type, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MyCouponsData>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<MyCouponsData> baseLatestBeanBaseLatestBean) {
                        view.get().showCoupons(baseLatestBeanBaseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }


    // 删除优惠券
    @Override
    public void deleteCoupons2(List<MyCouponsData.RowsBean> ids) {
        // 处理couponShopIds
        String couponShopIds = joinCouponShopIds(ids);
        // Deletes every coupon in ids with one request, using the couponShopIds string joined
        // above. On success onEmpty is called; on failure a toast is shown and onRetry is called.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("shopId", String.valueOf(shopId));
        newmap1.put("userId", String.valueOf(userId));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        // The joined string, e.g. "11|12", is signed exactly as it is sent.
        newmap1.put("couponShopIds", couponShopIds);
        String sign = MD5Attestation.signParamString(newmap1);
        RetrofitClient.getApi().deleteCoupons(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, couponShopIds, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        view.get().onEmpty();
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onRetry();
                    }
                });
    }

    /*
    处理couponShopIds
    格式为：各优惠券的couponShopId以 | 拼接
     */
    private String joinCouponShopIds(List<MyCouponsData.RowsBean> list) {
        // Joins each row's couponShopId with "|" and adds no separator after the last one. For
        // example, rows 11, 12 and 13 give "11|12|13", a single row gives "11", and an empty list
        // gives the empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i==list.size()-1){
                stringBuffer.append(list.get(i).getCouponShopId());
            }else {
                stringBuffer.append(list.get(i).getCouponShopId()+"|");
            }
        }
        return stringBuffer.toString();
    }
}
