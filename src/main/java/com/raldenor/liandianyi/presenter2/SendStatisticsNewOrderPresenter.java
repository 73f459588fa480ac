/*
 * Fetches one page of count data for a given user and passes it to a MyCountContract view, without
 * any time range. getSendStatisticsNewOrder combines the user id and page number with the stored
 * supplier id, the global token and the device id. It signs the map and sends the same values
 * through dirSendStatisticsNewOrder. It reports back through the weakly held view and registers
 * each subscription with the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyCountData;
import com.raldenor.liandianyi.contract.MyCountContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SendStatisticsNewOrderPresenter extends DisposableManager implements MyCountContract.Presenter {

    /**
     * Weakly held view, so the presenter does not keep it alive on its own.
     */
    private WeakReference<MyCountContract.View2> view;

    public SendStatisticsNewOrderPresenter(MyCountContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void getSendStatisticsNewOrder(long userId, int currPage) {
        // The supplier id defaults to 0L when it is absent from SpUtils, so the request carries
        // "0".
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        // Five entries (supplierId, userId, token, mobileMac and currPage) match the five non-sign
        // arguments of the call below, and the signature is computed over them.
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("userId", String.valueOf(userId));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        param.put("currPage" , String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(param);
        // The chain runs applySchedulers and then handleResult before BaseObserver dispatches to
        // onSuccess or onFailure.
        RetrofitClient.getApi().dirSendStatisticsNewOrder(supplierId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MyCountData>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<MyCountData> response) {
                        // The count payload goes to the view's showMyCount.
                        view.get().showMyCount(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the inherited DisposableManager.
                        SendStatisticsNewOrderPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure a toast is shown, then the view receives showLoading.
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
