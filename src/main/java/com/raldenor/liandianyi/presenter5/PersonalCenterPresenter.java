/*
 * Loads the member-center data for the signed-in user. loadPersonalCenter takes supplierId, shopId
 * and userId from SpUtils and signs them with the token and device id. Unlike the list presenters,
 * it sends no page number. The response reaches the view's onDataLoaded, and a failure shows a
 * toast and calls the view's loadData.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.PersonalCenterData;
import com.raldenor.liandianyi.contract3.PersonalCenterContract;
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
 * content:会员中心
 */

public class PersonalCenterPresenter extends DisposableManager implements PersonalCenterContract.PersonalCenterContractBase {

    /**
     * Weak reference to the screen; get() returns null once the view has been collected.
     */
    private WeakReference<PersonalCenterContract.PersonalCenterContractView> view;

    public PersonalCenterPresenter(PersonalCenterContract.PersonalCenterContractView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadPersonalCenter() {
        // Each id is read with 0L passed as the default and cast to long; a stored shopId of 7 is
        // signed as the string "7".
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        // Only the five map entries are signed, and they are the same values passed to
        // personCenter; any parameter added to the call must also be put here.
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .personCenter(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<PersonalCenterData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<PersonalCenterData> personalCenterDataBaseLatestBean) {
                        handleData(personalCenterDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the inherited DisposableManager.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().loadData();
                    }

                    protected void handleData(BaseLatestBean<PersonalCenterData> personalCenterDataBaseLatestBean) {
                        // The whole response wrapper is handed to the view, not only its data
                        // field.
                        view.get().onDataLoaded(personalCenterDataBaseLatestBean);
                    }
                });
    }


}
