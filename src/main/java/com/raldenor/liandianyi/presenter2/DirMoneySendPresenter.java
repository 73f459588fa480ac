/*
 * Loads or submits one page of money-send data for the logged-in user within a time range.
 * getDirMoneySend and submitDirMoneySend build the same signed parameter set and differ only in
 * the API method they call: dirMoneySend or dirMoneySendSubmit. Both read supplierId and userId
 * from SpUtils rather than taking them as arguments. Both deliver DirMonSendData to the same
 * showDirMonSend view callback, so the view cannot tell the two replies apart. Every subscription
 * is added to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirMonSendData;
import com.raldenor.liandianyi.contract.DirMonSendContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DirMoneySendPresenter extends DisposableManager implements DirMonSendContract.Presenter{
    /**
     * Weakly held view shared by both request methods.
     */
    private WeakReference<DirMonSendContract.View2> view;

    public DirMoneySendPresenter(DirMonSendContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void getDirMoneySend(long startTime, long endTime, int custType, int currPage) {
        // supplierId and userId both come from SpUtils with a default of 0L, so an unsaved value
        // is sent as "0". Each stored entry must be a Long for the unboxing cast to succeed.
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        long userId = (long) SpUtils.get("userId",(long) 0);
        // The map holds supplierId, userId, token, mobileMac, startTime, endTime and currPage.
        // These are the same values passed to dirMoneySend, and they make up the input to the
        // signature.
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("userId", String.valueOf(userId));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        param.put("startTime", String.valueOf(startTime));
        param.put("endTime", String.valueOf(endTime));
        param.put("currPage", String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(param);
        // The composed chain runs applySchedulers and then handleResult. BaseObserver then
        // dispatches to onSuccess or onFailure.
        RetrofitClient.getApi().dirMoneySend(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirMonSendData>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<DirMonSendData> response) {
                        view.get().showDirMonSend(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the inherited DisposableManager.
                        DirMoneySendPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure the error is shown as a toast and the view receives
                        // showLoading.
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }

    /**
     * Sends the same parameter set as getDirMoneySend, built and signed in the same order, but to
     * dirMoneySendSubmit. Any change to one method's parameters has to be repeated in the other.
     */
    @Override
    public void submitDirMoneySend(long startTime, long endTime, int custType, int currPage) {
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        long userId = (long) SpUtils.get("userId",(long) 0);
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("userId", String.valueOf(userId));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        param.put("startTime", String.valueOf(startTime));
        param.put("endTime", String.valueOf(endTime));
        param.put("currPage", String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(param);
        // The arguments here repeat the map entries one for one, so the signature covers every
        // value sent.
        RetrofitClient.getApi().dirMoneySendSubmit(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirMonSendData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<DirMonSendData> response) {
                        // The submit reply is shown through the same showDirMonSend callback that
                        // the fetch uses.
                        view.get().showDirMonSend(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracks this subscription in the inherited DisposableManager, just as the
                        // fetch method does.
                        DirMoneySendPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
