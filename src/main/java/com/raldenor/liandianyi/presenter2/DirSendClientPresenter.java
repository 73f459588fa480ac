/*
 * Fetches one page of send-client records for the logged-in user, filtered by time range and
 * client type, and passes them to a DirSendClientContract view. getDirSendClient takes the
 * supplier and user ids from SpUtils and combines them with its arguments, the global token and
 * the device id. It signs that map and sends the same values through dirSendClient. Results come
 * back through the weakly referenced view, and each subscription is kept in the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirSendClientData;
import com.raldenor.liandianyi.contract.DirSendClientContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DirSendClientPresenter extends DisposableManager implements DirSendClientContract.Presenter{

    /**
     * Weak reference to the view, so the presenter does not pin it in memory.
     */
    private WeakReference<DirSendClientContract.View2> view;

    public DirSendClientPresenter(DirSendClientContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void getDirSendClient(long startTime, long endTime, int custType, int currPage) {
        // Both ids come from SpUtils and default to 0L. For example, with no userId stored, the
        // map holds userId "0" and the call passes 0.
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        long userId = (long) SpUtils.get("userId",(long) 0);
        // The signed map lists supplierId, userId, startTime, endTime, custType, currPage, token
        // and mobileMac, matching dirSendClient's arguments one for one.
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("userId", String.valueOf(userId));
        param.put("startTime", String.valueOf(startTime));
        param.put("endTime", String.valueOf(endTime));
        param.put("custType", String.valueOf(custType));
        param.put("currPage", String.valueOf(currPage));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(param);
        // Requests go through applySchedulers and then handleResult. BaseObserver then splits the
        // outcome into onSuccess and onFailure.
        RetrofitClient.getApi().dirSendClient(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, custType, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirSendClientData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<DirSendClientData> response) {
                        view.get().showDirSendClients(response);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adds the subscription to the inherited DisposableManager.
                        DirSendClientPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure a toast is shown and the view then receives showLoading.
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
