/*
 * Sends signed shopping-cart requests for a weakly held view: list one page, delete items, or
 * change an item's quantity. Each method reads supplierId, shopId and userId from SpUtils and
 * builds a string map with them, the token, the IMEI and its own arguments. It signs that map with
 * MD5Attestation.signParamString and calls the matching Retrofit method with the same values and
 * the signature. Results pass through the RxTransformers scheduler and result transformers, and
 * each success or failure ends in exactly one view callback, with failures first showing the error
 * toast.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.ShopCarData;
import com.raldenor.liandianyi.contract3.ShopCarContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ShopCarPresenter extends DisposableManager
        implements ShopCarContract.ShopCarContractBase {
    /**
     * Weak reference to the view; each callback looks it up with get() only when its response
     * arrives.
     */
    private WeakReference<ShopCarContract.ShopCarContractView> viewRef;

    public ShopCarPresenter(ShopCarContract.ShopCarContractView baseView) {
        this.viewRef=new WeakReference<>(baseView);
    }

    @Override
    public void getShopCarList(int currPage) {
        // All three ids fall back to 0 when nothing is stored; the (long) cast expects the stored
        // value to be a Long.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("supplierId", String.valueOf(supplierId));
        requestParams.put("shopId", String.valueOf(shopId));
        requestParams.put("userId", String.valueOf(userId));
        requestParams.put("token", String.valueOf(LianDianYi.TOKEN));
        requestParams.put("mobileMac", LianDianYi.IMEI);
        // currPage is signed as its decimal text, so page 2 adds currPage -> "2"; no range check
        // is made here.
        requestParams.put("currPage", String.valueOf(currPage));
        String attestation = MD5Attestation.signParamString(requestParams);
        // Positional order follows shopCarList's signature, with currPage placed just before the
        // attestation, while the signature covers the map built above.
        RetrofitClient.getApi().shopCarList(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, currPage, attestation)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ShopCarData>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<ShopCarData> response) {
                        onDataLoaded(response);
                    }

                    protected void onDataLoaded(BaseLatestBean<ShopCarData> response) {
                        // The whole wrapped ShopCarData response is handed to the view unchanged.
                        viewRef.get().onDataLoaded(response);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // A failed list load toasts the error, then asks the view to loadData.
                        error.showToast();
                        viewRef.get().loadData();
                    }
                });

    }


    @Override
    public void deleteShopCarItems(String itemIds) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> arg = new HashMap<>();
        arg.put("supplierId", String.valueOf(supplierId));
        arg.put("shopId", String.valueOf(shopId));
        arg.put("userId", String.valueOf(userId));
        arg.put("token", String.valueOf(LianDianYi.TOKEN));
        arg.put("mobileMac", LianDianYi.IMEI);
        // itemIds is signed and sent as a single string exactly as passed; this method neither
        // splits nor checks it.
        arg.put("itemIds", itemIds);
        String attestation = MD5Attestation.signParamString(arg);
        RetrofitClient.getApi().shopCarDelete(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI,itemIds, attestation)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registers the subscription through the inherited add() before any result
                        // arrives.
                        add(disposable);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> response) {
                        onDataLoaded(response);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // A failed delete calls submit on the view, while a successful one calls
                        // refresh.
                        viewRef.get().submit();
                    }
                    protected void onDataLoaded(BaseLatestBean<Empty> response) {
                        viewRef.get().refresh();
                    }
                });

    }

    @Override
    public void changeGoodsNum(long itemId, long goodsNum) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> arg = new HashMap<>();
        arg.put("supplierId", String.valueOf(supplierId));
        arg.put("shopId", String.valueOf(shopId));
        arg.put("userId", String.valueOf(userId));
        // For itemId 12 and goodsNum 3 the map gains itemId -> "12" and goodsNum -> "3", whereas
        // the API call itself receives the raw long values.
        arg.put("itemId", String.valueOf(itemId));
        arg.put("goodsNum", String.valueOf(goodsNum));

        arg.put("token", String.valueOf(LianDianYi.TOKEN));
        arg.put("mobileMac", LianDianYi.IMEI);
        String attestation = MD5Attestation.signParamString(arg);
        // itemId and goodsNum come after the IMEI in the call, even though they were added to the
        // map before the token.
        RetrofitClient.getApi().shopCarChangeGoodsNums(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI,itemId,goodsNum, attestation)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> response) {
                        onDataLoaded(response);
                    }
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // After the toast, a failed quantity change calls confirm on the view;
                        // success calls cancel.
                        viewRef.get().confirm();
                    }
                    protected void onDataLoaded(BaseLatestBean<Empty> response) {
                        viewRef.get().cancel();

                    }
                })
        ;
    }
}
