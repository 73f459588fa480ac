/*
 * Drives a send-detail screen: loadSendDetail fetches one order's detail and finishSend marks an
 * order as finished, each through the API from RetrofitClient. Both methods read the stored
 * supplierId and userId and build a map with the token, device id and order id. They sign that map
 * with MD5Attestation and pass the same values plus the signature to the API call. Results come
 * back through BaseObserver callbacks that forward to the view held in viewRef, and each
 * subscription is handed to the inherited DisposableManager through add.
 */
package com.raldenor.liandianyi.presenter.send.detail;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.MySendDetailData;
import com.raldenor.liandianyi.contract.send.MySendDetailContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SendDetailPresenter extends DisposableManager implements MySendDetailContract.MySendDetailPresenter {
    /**
     * Held weakly so a pending request does not keep the view alive; each callback reads it again
     * with get().
     */
    private WeakReference<MySendDetailContract.MySendDetailView> viewRef;

    public SendDetailPresenter(MySendDetailContract.MySendDetailView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadSendDetail(long orderId) {
        // Both ids come from SpUtils with 0L passed as the default, and the cast turns the
        // returned value into a primitive long.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        // The map key is mobileMac, but the value stored under it is LianDianYi.IMEI, the same
        // value passed as the device argument of the call.
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("orderId", String.valueOf(orderId));
        // The signature covers exactly the five entries above, and the call below sends the same
        // values. A new request parameter therefore needs a map entry here too if the signature is
        // to cover it.
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().mySenDetail(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, orderId, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<MySendDetailData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<MySendDetailData> latest) {
                        // The whole BaseLatestBean wrapper goes to the view; nothing is unwrapped
                        // here.
                        viewRef.get().showMySendDetail(latest);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the inherited manager keeps this request with
                        // the presenter's other subscriptions.
                        add(d);
                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        error.showToast();
                        // After the toast the loading indicator is hidden, but no empty state is
                        // shown.
                        viewRef.get().hideLoading();
                    }
                });
    }

    /**
     * Uses the same signed parameter set as loadSendDetail but calls sendFinish. The response body
     * is Empty, so only the outcome matters.
     */
    @Override
    public void finishSend(long orderId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("orderId", String.valueOf(orderId));
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().sendFinish(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI , orderId, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // showEmpty is the view's only signal that the finish succeeded.
                        viewRef.get().showEmpty();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        // A failed finish only shows a toast; showEmpty runs on success alone.
                        error.showToast();
                    }
                });
    }
}
