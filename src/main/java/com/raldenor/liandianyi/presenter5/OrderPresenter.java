/*
 * Backs the my-orders screen: it pages through the user's orders by type and cancels a single
 * order. Both methods read supplierId, shopId and userId from SpUtils and sign a map of every
 * value they send with MD5Attestation. They call the RetrofitClient API through the RxTransformers
 * scheduler and result transformers, registering each subscription with the inherited add. A
 * loaded page goes to the view's onDataLoaded. A successful cancel only asks the view to refresh,
 * so the presenter itself holds no order state.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.MyOderData;
import com.raldenor.liandianyi.contract3.MyOrderContract;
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
 * content:我的订单
 */

public class OrderPresenter extends DisposableManager implements MyOrderContract.MyOrderContractBase {

    /**
     * Weak reference to the screen; get() returns null once the view has been collected.
     */
    private WeakReference<MyOrderContract.MyOrderContractView> view;

    public OrderPresenter(MyOrderContract.MyOrderContractView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadOrders(int type, int currPage) {
        // Each id falls back to 0L when passed to SpUtils.get and is cast to long before use.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        // orderType is the type argument as text; with type 2 and currPage 1 the signed map holds
        // "2" and "1", the same values passed to orderList.
        params.put("orderType", String.valueOf(type));
        params.put("currPage", String.valueOf(currPage));
        params.put("mobileMac", LianDianYi.IMEI);
        // sign is derived only from the map, so every argument sent to orderList must also be put
        // into the map with the same value.
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .orderList(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, type, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MyOderData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<MyOderData> myOderData) {
                        handleData(myOderData);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure no page reaches onDataLoaded; after the toast the view is
                        // told through loadData.
                        view.get().loadData();
                    }

                    protected void handleData(BaseLatestBean<MyOderData> myOderData) {
                        view.get().onDataLoaded(myOderData);
                    }
                });
    }

    /**
     * Cancels one order; orderId is signed alongside the three stored ids, the token and the
     * device id.
     */
    @Override
    public void cancelOrder(long orderId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("orderId", String.valueOf(orderId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .orderCancel(supplierId, shopId, userId, LianDianYi.TOKEN,
                        LianDianYi.IMEI, orderId, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The payload is Empty, so only the fact of success is used.
                        handleEmpty(emptyBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // A failed cancel only shows the toast; the view is not called, so nothing
                        // on screen is refreshed.
                        errorInfo.showToast();
                    }

                    protected void handleEmpty(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        view.get().refresh();
                    }
                });
    }
}
