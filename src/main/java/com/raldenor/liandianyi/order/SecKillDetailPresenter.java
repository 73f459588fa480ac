/*
 * Loads the detail of one seckill entry, identified by sskId, and passes it to a seckill-detail
 * view. loadSecKillDetail reads the supplier, shop and user ids from SpUtils with 0 as the default
 * and puts them in a map with the token, sskId and device id. It signs the map with MD5Attestation
 * and calls secKillGoodDetail with the same values plus the signature, through RxTransformers'
 * scheduler and result transformers. The subscription is added to the inherited DisposableManager.
 * Success forwards the whole bean to showSecKillDetail, and failure shows a toast and calls
 * onError.
 */
package com.raldenor.liandianyi.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract4.SecKillDetailContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SecKillDetailData;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class SecKillDetailPresenter extends DisposableManager implements SecKillDetailContract.Presenter {

    /**
     * Held weakly so a pending request does not keep the view reachable; each callback calls get()
     * on it.
     */
    private WeakReference<SecKillDetailContract.View2> viewRef;

    public SecKillDetailPresenter(SecKillDetailContract.View2 view2){
        viewRef = new WeakReference<>(view2);
    }

    @Override
    public void loadSecKillDetail(long sskId) {
        long supplier = (long) SpUtils.get("supplierId", (long)0);
        long shopId = (long) SpUtils.get("shopId", (long)0);
        long userid = (long) SpUtils.get("userId", (long)0);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplier));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userid));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        // sskId is signed as its decimal string, while the API call receives the same value as a
        // long.
        params.put("sskId", String.valueOf(sskId));
        params.put("mobileMac", LianDianYi.IMEI);

        String sign = MD5Attestation.signParamString(params);

        // The argument order here puts the token before sskId and the device id last, unlike the
        // map, which has no ordering of its own.
        RetrofitClient.getApi().secKillGoodDetail(supplier, shopId, userid, LianDianYi.TOKEN, sskId, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        SecKillDetailPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The unchecked cast assumes handleResult delivers the whole
                        // BaseLatestBean carrying SecKillDetailData.
                        handleSecKillDetail((BaseLatestBean<SecKillDetailData>)data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Failure calls the view's onError, after the toast from ErrorInfo.
                        viewRef.get().onError();
                    }

                    protected void handleSecKillDetail(BaseLatestBean<SecKillDetailData> data){
                        viewRef.get().showSecKillDetail(data);
                    }
                });
    }
}
