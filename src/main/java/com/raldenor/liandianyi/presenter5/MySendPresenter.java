/*
 * Drives the sent-orders screen: it lists the orders this user shipped and offers two batch
 * actions that mark a set of orders as received. Every method reads the signed-in ids from SpUtils
 * and builds a map of exactly the values it sends. It signs that map with MD5Attestation and calls
 * the matching RetrofitClient API through the RxTransformers scheduler and result transformers.
 * Each subscription is registered through the inherited add. Results go back to the one weakly
 * held view: list pages to onDataLoaded, batch results to onOneKeyReceived or onOneKeyReceiveDone.
 * Failures show a toast and then call loadData, refresh or submit on the view.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendData;
import com.raldenor.liandianyi.bean.newadd.OneKeyReceiveData;
import com.raldenor.liandianyi.contract3.MySendContract;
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
 * content：我发货的
 */

public class MySendPresenter extends DisposableManager implements MySendContract.MySendContractBase {

    /**
     * Weak reference to the screen; get() returns null once the view has been collected, and every
     * callback below reads it through get().
     */
    private WeakReference<MySendContract.MySendContractView> view;

    public MySendPresenter(MySendContract.MySendContractView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * supplierId and userId come from SpUtils with 0L as the default. The shop, though, is the
     * okShopId argument rather than the stored shopId, and it is sent and signed under the key
     * shopId.
     */
    @Override
    public void loadSentOrders(int type, int currPage, long okShopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("userId", String.valueOf(userId));
        params.put("shopId", String.valueOf(okShopId));
        params.put("currPage", String.valueOf(currPage));
        // With type 1 and currPage 3 the map holds orderType "1" and currPage "3", the same values
        // passed as the type and currPage arguments of mySend.
        params.put("orderType", String.valueOf(type));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        // The signature is computed from this map alone, so the map and the mySend arguments must
        // stay in step; a value sent but not put here is not covered by sign.
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .mySend(supplierId, userId, okShopId, LianDianYi.TOKEN, LianDianYi.IMEI, type, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MySendData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<MySendData> mySendDataBaseLatestBean) {
                        handleData(mySendDataBaseLatestBean);
                    }

                    protected void handleData(BaseLatestBean<MySendData> mySendDataBaseLatestBean) {
                        // The full response wrapper reaches onDataLoaded, not only its data field.
                        view.get().onDataLoaded(mySendDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure the view is not given data; after the toast it is told
                        // through loadData.
                        view.get().loadData();
                    }
                });
    }

    /**
     * Sends the same mySend request with the same signed parameters and the same callbacks as
     * loadSentOrders; the two differ only in name.
     */
    @Override
    public void reloadSentOrders(int type, int currPage, long okShopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("userId", String.valueOf(userId));
        params.put("shopId", String.valueOf(okShopId));
        params.put("currPage", String.valueOf(currPage));
        params.put("orderType", String.valueOf(type));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .mySend(supplierId, userId, okShopId, LianDianYi.TOKEN, LianDianYi.IMEI, type, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MySendData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<MySendData> mySendDataBaseLatestBean) {
                        handleData(mySendDataBaseLatestBean);
                    }

                    protected void handleData(BaseLatestBean<MySendData> mySendDataBaseLatestBean) {
                        view.get().onDataLoaded(mySendDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().loadData();
                    }
                });
    }

    /**
     * Sends the orderIds string unchanged to batchReceivedMoney for the given shop. userId is the
     * only value read from SpUtils, and no supplierId is sent or signed.
     */
    @Override
    public void receiveOrders(String orderIds, long shopId) {
        long userId = (long) SpUtils.get("userId", 0L);
        // Token and device id are kept in locals and put into the map as they are, without
        // String.valueOf; the same locals are passed to the call, so the signed and sent values
        // match.
        String token = LianDianYi.TOKEN;
        String mobileMac = LianDianYi.IMEI;
        Map<String, String> params = new HashMap<>();
        params.put("orderIds", orderIds);
        params.put("userId", String.valueOf(userId));
        params.put("shopId", String.valueOf(shopId));
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi()
                .batchReceivedMoney(orderIds, userId, shopId, token, mobileMac, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<OneKeyReceiveData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<OneKeyReceiveData> oneKeyReceiveDataBaseLatestBean) {
                        handleData(oneKeyReceiveDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // A failed batch asks the view to refresh rather than to loadData.
                        view.get().refresh();
                    }

                    protected void handleData(BaseLatestBean<OneKeyReceiveData> oneKeyReceiveDataBaseLatestBean) {
                        // Only the data field of the response reaches onOneKeyReceived, not the
                        // wrapper.
                        view.get().onOneKeyReceived(oneKeyReceiveDataBaseLatestBean.data);
                    }
                });
    }

    /**
     * Builds and signs the same five parameters as receiveOrders but calls batchReceived. Success
     * goes to onOneKeyReceiveDone and failure calls the view's submit, so the two batch actions
     * report to different view callbacks.
     */
    @Override
    public void receiveOrdersAlt(String orderIds, long shopId) {
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String mobileMac = LianDianYi.IMEI;
        Map<String, String> params = new HashMap<>();
        params.put("orderIds", orderIds);
        params.put("userId", String.valueOf(userId));
        params.put("shopId", String.valueOf(shopId));
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .batchReceived(orderIds, userId, shopId, token, mobileMac, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<OneKeyReceiveData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<OneKeyReceiveData> oneKeyReceiveDataBaseLatestBean) {
                        handleData(oneKeyReceiveDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().submit();
                    }

                    protected void handleData(BaseLatestBean<OneKeyReceiveData> oneKeyReceiveDataBaseLatestBean) {
                        // As in receiveOrders, only the data field is passed on.
                        view.get().onOneKeyReceiveDone(oneKeyReceiveDataBaseLatestBean.data);
                    }
                });
    }
}
