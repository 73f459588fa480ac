/*
 * Fetches summary statistics for a given user over a time range and shows them on a
 * MyStatisticsContract view. The request has no page number. getDirSendStatistics adds the stored
 * supplier id, the global token and the device id to its arguments. It signs the map and sends the
 * same values through dirSendStatistics, then returns the outcome through the weakly held view.
 * Its subscription is registered with the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.MyStatisticsData;
import com.raldenor.liandianyi.contract.MyStatisticsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DirSendStatisticsPresenter extends DisposableManager implements MyStatisticsContract.Presenter {

    /**
     * Held weakly, so the view object can be released while a request is pending.
     */
    private WeakReference<MyStatisticsContract.View2> view;

    public DirSendStatisticsPresenter(MyStatisticsContract.View2 view) {
        this.view = new WeakReference<>(view); }

    @Override
    public void getDirSendStatistics(long userId, long startTime, long endTime) {
        // A missing supplier id falls back to 0L and is sent as "0". The cast expects the stored
        // value to be a Long.
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        // Six entries with no currPage, mirroring the six non-sign arguments of dirSendStatistics.
        // The signature is computed over exactly these.
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("userId", String.valueOf(userId));
        param.put("startTime", String.valueOf(startTime));
        param.put("endTime", String.valueOf(endTime));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(param);
        // The sign argument is the string that signParamString returned for the map above.
        RetrofitClient.getApi().dirSendStatistics(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MyStatisticsData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<MyStatisticsData> response) {
                        // The statistics payload goes to the view's showMyStatistics.
                        view.get().showMyStatistics(response);                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the inherited DisposableManager.
                        DirSendStatisticsPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure a toast is shown and the view receives showLoading.
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
