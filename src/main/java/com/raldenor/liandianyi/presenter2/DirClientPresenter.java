/*
 * Fetches one page of client records for a given user, time range and client type, and passes the
 * result to a view. getDirClient builds a parameter map from its arguments, the stored supplier id
 * and the global token and device id. It signs the map and sends the same values through the
 * shared Retrofit API. The outcome goes back through the weakly held view. Each subscription is
 * registered with the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirClientData;
import com.raldenor.liandianyi.contract.DirClientContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DirClientPresenter extends DisposableManager implements DirClientContract.Presenter {

    /**
     * Held weakly, so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<DirClientContract.View2> view;

    public DirClientPresenter(DirClientContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void getDirClient(long userId, long startTime, long endTime, int custType, int currPage) {
        // Reads the saved supplier id and falls back to 0L when none is stored, so an unset id is
        // sent as "0". The cast unboxes the returned object, so the stored entry has to be a Long.
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        // Each entry mirrors one argument of the dirClient call below, and the sign is computed
        // from this map. A parameter added to the request therefore needs a matching entry here.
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
        // The transformers apply in the order written: applySchedulers first, then handleResult,
        // whose output BaseObserver routes to onSuccess or onFailure.
        RetrofitClient.getApi().dirClient(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, custType, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirClientData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<DirClientData> response) {
                        view.get().showDirClients(response);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the inherited DisposableManager so it is
                        // tracked together with this presenter's other requests.
                        DirClientPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure the error is shown as a toast and the view then receives
                        // showLoading.
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
