/*
 * Loads one page of consumption records for the signed-in supplier, shop and user.
 * loadConsumptions reads the three ids from SpUtils and signs them with MD5Attestation, together
 * with the token, device id and page number. It sends the same values to the consumptionList API.
 * The response goes to the view's onDataLoaded; a failure shows a toast and calls the view's
 * loadData instead.
 */
package com.raldenor.liandianyi.presenter5;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ConsumptionData;
import com.raldenor.liandianyi.contract3.ConsumptionContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * content:消费记录
 */

public class ConsumptionPresenter extends DisposableManager implements ConsumptionContract.ConsumptionContractBase {

    /**
     * Held through a WeakReference, so the presenter does not keep the view reachable; get()
     * returns null once the view has been collected.
     */
    private WeakReference<ConsumptionContract.ConsumptionContractView> view;

    public ConsumptionPresenter(ConsumptionContract.ConsumptionContractView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadConsumptions(int currPage) {
        // Each id is read with 0L passed as the default and cast to long; a stored userId of 15
        // ends up in the map below as the string "15".
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("currPage", String.valueOf(currPage));
        params.put("mobileMac", LianDianYi.IMEI);
        // The sign covers only what was put in the map, so any parameter added to the
        // consumptionList call must also be added here with the same value.
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .consumptionList(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ConsumptionData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ConsumptionData> consumptionData) {
                        handleData(consumptionData);
                    }

                    protected void handleData(BaseLatestBean<ConsumptionData> consumptionData) {
                        // The whole response wrapper is handed on, not only its data field.
                        view.get().onDataLoaded(consumptionData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the inherited DisposableManager add, so this
                        // presenter keeps track of it.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // A failed request never reaches onDataLoaded; the view hears about it
                        // only through loadData, after the toast.
                        view.get().loadData();
                    }
                });
    }
}
