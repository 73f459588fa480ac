/*
 * Fetches the list of shops the user can clock in at, and submits a clock-in for one shop. Results
 * go to a view that is held weakly. Both requests follow the same path: read supplierId and userId
 * from SpUtils, put the request fields plus token and device IMEI into a map, sign that map with
 * MD5Attestation.signParamString, and send the same values plus the signature through the Retrofit
 * API. The Disposable of each request is handed to the inherited DisposableManager. A failure
 * shows a toast and hides the view's loading state.
 */
package com.raldenor.liandianyi.presenter3;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.send.SendClockInListData;
import com.raldenor.liandianyi.contract.send.ClockInListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClockInPresenter extends DisposableManager implements ClockInListContract.ClockInListPresenter {

    /**
     * Held through a WeakReference so the presenter does not keep the view reachable. Each
     * callback calls get() at the moment the result is delivered.
     */
    private WeakReference<ClockInListContract.ClockInListView> view;

    public ClockInPresenter(ClockInListContract.ClockInListView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadClockInShops() {
        // SpUtils returns the 0L default when nothing is stored, so a missing id is sent and
        // signed as "0".
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        // The signature is computed from exactly these four entries, with every value as a string.
        // The map and the argument list of sendClockInShopList must therefore carry the same
        // values, or the signature and the request will disagree.
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);

        String signStr = MD5Attestation.signParamString(map);

        RetrofitClient.getApi().sendClockInShopList(
                supplierId,
                userId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                signStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<SendClockInListData>>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<SendClockInListData>> arrayListBaseBean) {
                        onClockInList(arrayListBaseBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        // Adding the Disposable to this presenter lets the pending request be
                        // disposed through the DisposableManager.
                        ClockInPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                        // Only the failure path calls hideLoading. The success path calls
                        // showClockInList and nothing else.
                        view.get().hideLoading();
                    }

                    // Passes the whole BaseLatestBean wrapper to the view, not only the list
                    // inside it.
                    protected void onClockInList(BaseLatestBean<ArrayList<SendClockInListData>> arrayListBaseBean) {
                        view.get().showClockInList(arrayListBaseBean);
                    }
                });
    }

    @Override
    public void clockIn(long shopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        // shopId is sent and also added to the signature map, so the signature changes with the
        // shop. For example, shop 7 is signed as "7".
        map.put("shopId", String.valueOf(shopId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);

        String signStr = MD5Attestation.signParamString(map);

        RetrofitClient.getApi().sendClockIn(
                supplierId,
                userId,
                shopId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                signStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> objectBaseBean) {
                        onClockIn(objectBaseBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        ClockInPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                        view.get().hideLoading();
                    }

                    // A successful clock-in carries an Empty payload, so showEmpty is the view's
                    // only success signal.
                    protected void onClockIn(BaseLatestBean<Empty> objectBaseBean) {
                        view.get().showEmpty();
                    }
                });
    }
}
