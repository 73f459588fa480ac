/*
 * Fetches home message data for a time window and passes it to a view held through a
 * WeakReference. loadHomeMsg combines the stored supplier and user ids, the global token and IMEI
 * and the caller's startTime and endTime. It signs them as one parameter string and calls
 * dirHomeMsg with the same values plus that string. The reply is composed through RxTransformers,
 * then a BaseObserver sends success to showHomeMessages and failure to a toast and onLoadFailed.
 */
package com.raldenor.liandianyi.order2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirHomeMsgData;
import com.raldenor.liandianyi.delivery.DirHomeMsgContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class HomeMsgPresenter extends DisposableManager implements DirHomeMsgContract.Presenter {
    /**
     * The weak reference keeps the view from being held alive by this presenter.
     */
    private WeakReference<DirHomeMsgContract.View2> viewRef;

    public HomeMsgPresenter(DirHomeMsgContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadHomeMsg(long startTime, long endTime) {
        // Ids come from SpUtils as Long; a missing id is sent as 0.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        // A null token is written into the map as the text "null".
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // The window bounds are signed as decimal text and sent as longs; for startTime 1000 and
        // endTime 2000 the map holds "1000" and "2000".
        map.put("startTime", String.valueOf(startTime));
        map.put("endTime", String.valueOf(endTime));
        // All six map entries go into the signed string passed as the last argument of dirHomeMsg.
        String params = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().dirHomeMsg(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirHomeMsgData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<DirHomeMsgData> dataBaseLatestBean) {
                        handleSuccess(dataBaseLatestBean);
                    }

                    protected void handleSuccess(BaseLatestBean<DirHomeMsgData> dirHomeMsgData) {
                        viewRef.get().showHomeMessages(dirHomeMsgData);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Disposable is handed to the inherited DisposableManager.add so the
                        // presenter holds this request.
                        HomeMsgPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // After the error toast the view gets onLoadFailed; no data is shown.
                        viewRef.get().onLoadFailed();
                    }
                });
    }
}
