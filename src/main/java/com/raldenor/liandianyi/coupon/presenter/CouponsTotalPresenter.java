/*
 * Fetches coupon totals once per call and shows them on a weakly held view. The request is built
 * as in the other coupon presenters: ids read through SpUtils, plus the token and device id, go
 * into a map that is signed with MD5Attestation. The same values and the signature are then passed
 * to the myCouponsTotal API call. The subscription is registered with the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.coupon.presenter;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.MyCouponsTotalData;
import com.raldenor.liandianyi.coupons.MyCouponsTotalContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class CouponsTotalPresenter extends DisposableManager implements MyCouponsTotalContract.Presenter {
    private WeakReference<MyCouponsTotalContract.View2> view;

    public CouponsTotalPresenter(MyCouponsTotalContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadCouponsTotal() {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // Only the five shared fields are signed, matching the five values passed before signInfo
        // in the call below.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        String signInfo = MD5Attestation.signParamString(paramMap);
        RetrofitClient.getApi()
                .myCouponsTotal(supplierId, shopId, userId, LianDianYi.TOKEN,LianDianYi.IMEI,signInfo)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MyCouponsTotalData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<MyCouponsTotalData> myCouponsTotalDataBaseLatestBean) {
                        // The view receives the full wrapped response rather than the unwrapped
                        // totals.
                        view.get().showMyCouponsTotal(myCouponsTotalDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        CouponsTotalPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        // A failure is only toasted; the view gets no callback in this case.
                        info.showToast();
                    }
                });
    }
}
