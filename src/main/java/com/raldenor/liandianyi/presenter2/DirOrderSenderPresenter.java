/*
 * Fetches one page of order data for the logged-in user, filtered by time range and order status,
 * and hands it to a DirOrderSendContract view. getDirOrderSender reads supplier and user ids from
 * SpUtils and adds its arguments along with the global token and device id. It signs that map and
 * sends the same values through dirOrderSender. Success and failure are reported through the
 * weakly held view, and each subscription goes to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirOrderSendData;
import com.raldenor.liandianyi.contract.DirOrderSendContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DirOrderSenderPresenter extends DisposableManager implements DirOrderSendContract.Presenter {
    private WeakReference<DirOrderSendContract.View2> view;

    public DirOrderSenderPresenter(DirOrderSendContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The orderStatus filter is both signed and sent, and it sits between endTime and currPage in
     * the call's argument order.
     */
    @Override
    public void getDirOrderSender(long startTime, long endTime, int orderStatus, int currPage) {
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        // The user id comes from stored preferences with a 0L default, so a missing value is sent
        // as "0".
        long userId = (long) SpUtils.get("userId",(long) 0);
        // A HashMap keeps no insertion order, so the order of the put calls below does not change
        // what the map holds. Only the set of keys and values is passed to signParamString.
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("userId", String.valueOf(userId));
        param.put("startTime", String.valueOf(startTime));
        param.put("endTime", String.valueOf(endTime));
        param.put("currPage", String.valueOf(currPage));
        param.put("orderStatus", String.valueOf(orderStatus));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(param);
        // Every argument besides sign matches one entry of the signed map above.
        RetrofitClient.getApi().dirOrderSender(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, orderStatus, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirOrderSendData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<DirOrderSendData> response) {
                        view.get().showDirOrderSend(response);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the inherited DisposableManager.
                        DirOrderSenderPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // A toast reports the error, and then the view is called with showLoading.
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
