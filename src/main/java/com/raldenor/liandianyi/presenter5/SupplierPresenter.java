/*
 * Feeds the supplier-switching screen with two independent lists: the suppliers available to the
 * current shop and user, and the banners shown on that screen. Both methods sign only shopId,
 * userId, token and device id; no supplierId is read or sent. Results are delivered as whole
 * response wrappers to onSuppliersLoaded or onBannersLoaded on the weakly held view. On failure
 * the supplier list calls the view's refresh and the banners call loadData, so the two requests
 * succeed or fail separately.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SuppBanner;
import com.raldenor.liandianyi.bean.SupplierList;
import com.raldenor.liandianyi.contract3.SupplierContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * content:切换供应商
 */

public class SupplierPresenter extends DisposableManager implements SupplierContract.SupplierContractBase {

    /**
     * Weak reference to the screen; get() returns null once the view has been collected.
     */
    private WeakReference<SupplierContract.SupplierContractView> view;

    public SupplierPresenter(SupplierContract.SupplierContractView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Requests the supplier list; the response data is an ArrayList of SupplierList entries.
     */
    @Override
    public void switchSupplier2() {
        // Both ids are read with 0L as the default and cast to long.
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        // The sign covers only these four entries, which are exactly the values passed to
        // switchSupplier.
        String sign = MD5Attestation.signParamString(params);
        // In this file handleResult is composed before applySchedulers, the reverse of the order
        // used by the other presenters' calls.
        RetrofitClient.getApi()
                .switchSupplier(shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.handleResult())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<SupplierList>>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<SupplierList>> listBaseLatestBean) {
                        handleData(listBaseLatestBean);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // A failed supplier load calls the view's refresh after the toast, not
                        // loadData.
                        view.get().refresh();
                    }

                    protected void handleData(BaseLatestBean<ArrayList<SupplierList>> listBaseLatestBean) {
                        view.get().onSuppliersLoaded(listBaseLatestBean);
                    }
                });
    }

    /**
     * Requests the banners with the same four signed parameters as the supplier list; the response
     * data is an ArrayList of SuppBanner.
     */
    @Override
    public void loadSwitchBanners() {
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(params);
        // handleResult again comes before applySchedulers here.
        RetrofitClient.getApi()
                .switchSupplierBanner(shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.handleResult())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<SuppBanner>>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<SuppBanner>> baseLatestBean) {
                        handleData(baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // A failed banner load calls the view's loadData, unlike the supplier
                        // list, which calls refresh.
                        view.get().loadData();
                    }

                    protected void handleData(BaseLatestBean<ArrayList<SuppBanner>> banners) {
                        view.get().onBannersLoaded(banners);
                    }
                });
    }
}
