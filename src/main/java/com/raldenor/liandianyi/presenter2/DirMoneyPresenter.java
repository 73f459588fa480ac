/*
 * Fetches one page of money records for a user within a start/end time window and hands them to a
 * SenderMoneyContract view. getDirMoney joins its arguments with the stored supplier id and the
 * global token and device id. It signs that set and sends the same values through dirMoney. It
 * reports success or failure through the weakly referenced view and registers each subscription
 * with the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.raldenor.liandianyi.contract.SenderMoneyContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DirMoneyPresenter extends DisposableManager implements SenderMoneyContract.Presenter {

    /**
     * Weak reference, so a pending request does not keep the view object reachable on its own.
     */
    private WeakReference<SenderMoneyContract.View2> view;

    public DirMoneyPresenter(SenderMoneyContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void getDirMoney(long userId, long startTime, long endTime, int currPage) {
        // The supplier id comes from SpUtils with a 0L default. When nothing is stored, the
        // request carries supplierId "0" both in the signed map and in the call.
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        // The signed map carries exactly the values passed to dirMoney: supplierId, userId,
        // startTime, endTime, currPage, token and mobileMac. Keep the two in step when a parameter
        // changes.
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("userId", String.valueOf(userId));
        param.put("startTime", String.valueOf(startTime));
        param.put("endTime", String.valueOf(endTime));
        param.put("currPage", String.valueOf(currPage));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(param);
        // The sign argument is the string that MD5Attestation.signParamString returned for the map
        // above.
        RetrofitClient.getApi().dirMoney(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, currPage ,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<SenderMoneyData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<SenderMoneyData> response) {
                        view.get().showSenderMoney(response);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the inherited add so the DisposableManager
                        // holds it.
                        DirMoneyPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // The error toast is shown first, and then the view is called with
                        // showLoading.
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
