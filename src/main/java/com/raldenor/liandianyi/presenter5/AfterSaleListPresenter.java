/*
 * Loads one page of after-sale records of a given type and hands the result to a weakly held view.
 * loadAfterSales reads ids from stored preferences, signs a map of all request values with
 * MD5Attestation, and calls saleAfterList with the same values plus the sign. Success forwards the
 * typed result to the view's onDataLoaded; failure shows a toast and calls the view's loadData.
 */
package com.raldenor.liandianyi.presenter5;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.contract3.AfterMarketOrderContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AfterSaleListPresenter extends DisposableManager implements AfterMarketOrderContract.AfterMarketOrderContractBase {
    private WeakReference<AfterMarketOrderContract.AfterMarketOrderContractView> viewRef;

    public AfterSaleListPresenter(AfterMarketOrderContract.AfterMarketOrderContractView view) {
        viewRef = new WeakReference<>(view);
    }

    public void loadAfterSales(String type,int currPage) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long shopId = 0;
        // Any exception from reading or casting the stored shop id is swallowed and shopId stays
        // 0, so a missing or mistyped value still yields a request with shopId 0; the supplier and
        // user reads have no such guard.
        try {
            shopId = (long) SpUtils.get("shopId",0L);
        }catch (Exception e){

        }

        long userId = (long) SpUtils.get("userId",0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("afterType",type);
        map.put("currPage",String.valueOf(currPage));
        map.put("mobileMac",LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(map);
        // type is signed as its raw string but sent through Integer.parseInt; for "2" both carry
        // 2, while a non-numeric type throws NumberFormatException here, before any request.
        RetrofitClient.getApi().saleAfterList(supplierId,shopId,userId,LianDianYi.TOKEN,Integer.parseInt(type),currPage,LianDianYi.IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver(){
                    @Override
                    protected void onSuccess(Object data) {
                        // The Object result is cast to raw BaseLatestBean, so the
                        // AfterMarketOrderData element type in onDataLoaded is not checked at
                        // runtime.
                        onDataLoaded((BaseLatestBean) data);
                    }

                    protected void onDataLoaded(BaseLatestBean<AfterMarketOrderData> result) {
                                              viewRef.get().onDataLoaded(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    /**
                     * @param error 错误信息
                     */
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().loadData();
                    }
                });
    }
}
