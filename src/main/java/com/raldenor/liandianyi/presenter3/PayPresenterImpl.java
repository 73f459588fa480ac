/*
 * Handles the payment steps for one order and reports them to a weakly held view. loadPayData
 * fetches the payment list for the order, confirmPay submits a chosen pay way and amount, and
 * sendPayConfirm sends a confirmation for the order. Each method reads the supplier and user ids
 * from preferences, signs them with the token, device value and its own arguments, and calls one
 * API method with the same values and the sign. Each subscription is registered through the
 * inherited add, and each failure only shows a toast.
 */
package com.raldenor.liandianyi.presenter3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.PayData;
import com.raldenor.liandianyi.bean.send.SendConfirmPayData;
import com.raldenor.liandianyi.contract.send.PayContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.raldenor.liandianyi.LianDianYi.IMEI;
import static com.raldenor.liandianyi.LianDianYi.TOKEN;

public class PayPresenterImpl extends DisposableManager implements PayContract.PayPresenter {

    private WeakReference<PayContract.PayView> view;

    public PayPresenterImpl(PayContract.PayView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void confirmPay(long orderId, long payWayAmount, int payWay) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(TOKEN));
        map.put("mobileMac", IMEI);
        // payWayAmount is signed under the realAmount key, while certainPay receives it after
        // orderId; an amount of 1500 is signed as "1500".
        map.put("realAmount", String.valueOf(payWayAmount));
        map.put("payWay", String.valueOf(payWay));
        map.put("orderId", String.valueOf(orderId));
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        // The argument order, orderId then amount then payWay, differs from the map's key names
        // but carries the same values.
        RetrofitClient.getApi().certainPay(supplierId,userId,TOKEN,IMEI,orderId,payWayAmount,payWay,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> data) {
                        // The response type is Empty, so success only signals the view through
                        // showEmpty and passes no data.
                        view.get().showEmpty();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PayPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure the view is not called, so the screen waits for the user to
                        // act again.
                        errorInfo.showToast();
                    }
                });
    }

    @Override
    public void loadPayData(long orderId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(TOKEN));
        map.put("mobileMac", IMEI);
        map.put("orderId", String.valueOf(orderId));
        // The page is fixed at 1 in both the signed map and the pay call, so the signature and the
        // request always agree on page 1.
        map.put("currPage", String.valueOf(1));
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().pay(supplierId,userId,TOKEN,IMEI,orderId,1,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<PayData>>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<PayData>> data) {
                        // The list comes wrapped as an ArrayList inside BaseLatestBean and is
                        // handed on whole.
                        view.get().showPayList(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PayPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                    }
                });
    }

    @Override
    public void sendPayConfirm(long orderId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(TOKEN));
        map.put("mobileMac", IMEI);
        map.put("orderId", String.valueOf(orderId));
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().sendConfirmPay(supplierId,userId,TOKEN,IMEI,orderId,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<SendConfirmPayData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<SendConfirmPayData> data) {
                        // The confirmation payload goes to showSendConfirmPay; which step follows
                        // is left to the view.
                        view.get().showSendConfirmPay(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PayPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                    }
                });
    }


}
