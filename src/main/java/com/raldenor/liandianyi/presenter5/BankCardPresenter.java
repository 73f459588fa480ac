/*
 * Drives a two-step bank-card payment for a weakly held view: requestSms asks the pay API for an
 * SMS verification record, then bankCardPay2 or secKillBankCardPay2 sends a BankCardSmsData
 * together with the typed verifyCode. Every call builds a string map of its parameters, signs it
 * with MD5Attestation.signParamString, and passes the same values plus that signature to the
 * matching Retrofit method. Responses run through the RxTransformers scheduler and result
 * transformers, each subscription is registered through the inherited add(), and each outcome is
 * reported back by calling one view method.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BankCardSmsData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.contract3.BankCardSmsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class BankCardPresenter extends DisposableManager
        implements BankCardSmsContract.BankCardSmsContractBase {
    /**
     * Held weakly so the presenter does not keep the view alive; every callback dereferences it
     * with get() at the moment the response arrives, not when the request was made.
     */
    private WeakReference<BankCardSmsContract.BankCardSmsContractView> viewRef;

    public BankCardPresenter(BankCardSmsContract.BankCardSmsContractView baseView) {
        this.viewRef =new WeakReference<>(baseView);
    }


    @Override
    public void requestSms(String cardId, String orderIdSup) {
        // the stored shop id serves as the customer id
        long customerId = (long) SpUtils.get("shopId", 0L);

        // The signature is computed over this map, not over the call arguments, so every value
        // sent below must appear here as the exact same string; for a stored shop id of 42 the map
        // holds customerId -> "42".
        Map<String, String> arg = new HashMap<>();
        arg.put("cardId", String.valueOf(cardId));
        arg.put("customerId", String.valueOf(customerId));
        arg.put("orderIdSup", String.valueOf(orderIdSup));
        arg.put("token", String.valueOf(LianDianYi.TOKEN));
        // The IMEI is signed under the key mobileMac, the same key the payment and cart requests
        // use.
        arg.put("mobileMac", LianDianYi.IMEI);
        String attestation = MD5Attestation.signParamString(arg);
        // The same values go out as positional arguments with the signature last; changing an
        // argument without changing its map entry makes the two disagree.
        RetrofitClient.getPayApi().getBankCardSms(cardId, customerId,orderIdSup,LianDianYi.TOKEN, LianDianYi.IMEI, attestation)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<BankCardSmsData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registers the subscription through the inherited add() before any result
                        // arrives.
                        add(disposable);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<BankCardSmsData> response) {
                        // On success the whole wrapped response, not only the BankCardSmsData
                        // inside it, is forwarded.
                        onDataLoaded(response);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // Unlike the two payment calls, a failed SMS request shows no toast; the
                        // view is only told to loadData.
                        viewRef.get().loadData();
                    }

                    protected void onDataLoaded(BaseLatestBean<BankCardSmsData> response) {
                        viewRef.get().onDataLoaded(response);
                    }
                });
    }

    @Override
    public void bankCardPay2(BankCardSmsData smsData,String verifyCode) {
        // customerId again comes from the shopId key, defaults to 0 when nothing is stored, and is
        // both signed and sent as its decimal string.
        long customerId = (long) SpUtils.get("shopId", 0L);
        // Thirteen entries come straight from smsData, so the payment is signed over the fields
        // the SMS record carries plus customerId, verifyCode, token and mobileMac.
        Map<String, String> arg = new HashMap<>();
        arg.put("customerId", String.valueOf(customerId));
        arg.put("smsId", smsData.getSmsId());
        arg.put("verifyCode", verifyCode);
        arg.put("orderIdBank", smsData.getOrderIdBank());
        arg.put("orderIdSup", smsData.getOrderIdSup());
        arg.put("paydate", smsData.getPaydate());
        arg.put("amount", smsData.getAmount());
        arg.put("openId", smsData.getOpenId());
        arg.put("validtime", smsData.getValidtime());
        arg.put("payType", smsData.getPayType());
        arg.put("payCardType", smsData.getPayCardType());
        arg.put("currency", smsData.getCurrency());
        arg.put("issInsCode", smsData.getIssInsCode());
        arg.put("subacctNo", smsData.getSubacctNo());
        arg.put("cardId", smsData.getCardId());
        arg.put("token", String.valueOf(LianDianYi.TOKEN));
        arg.put("mobileMac", LianDianYi.IMEI);
        String attestation = MD5Attestation.signParamString(arg);
        // Positional order follows the bankCardPay signature rather than the map, so customerId
        // travels after validtime and as a String, matching its signed value.
        RetrofitClient.getPayApi().bankCardPay(smsData.getSmsId(),verifyCode, smsData.getOrderIdBank(),smsData.getOrderIdSup(), smsData.getPaydate(),smsData.getAmount(), smsData.getOpenId(),
               smsData.getValidtime(),String.valueOf(customerId),smsData.getPayType(),smsData.getPayCardType(), smsData.getCurrency(), smsData.getIssInsCode(), smsData.getSubacctNo(),
                smsData.getCardId(), LianDianYi.TOKEN, LianDianYi.IMEI, attestation)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<String>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<String> response) {
                        onDataLoaded(response);
                    }
                    protected void onDataLoaded(BaseLatestBean<String> response) {
                        // A successful ordinary payment ends in the view's refresh.
                        viewRef.get().refresh();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // Failure shows the error toast first and then has the view cancel, the
                        // same handling secKillBankCardPay2 uses.
                        error.showToast();
                        viewRef.get().cancel();
                    }
                });

    }

    /**
     * Builds the identical signed parameter set and callback wiring as bankCardPay2, but calls
     * secKillBankCardPay and answers success with the view's submit instead of refresh.
     */
    @Override
    public void secKillBankCardPay2(BankCardSmsData smsData, String verifyCode) {// 秒杀支付
        long customerId = (long) SpUtils.get("shopId", 0L);
        Map<String, String> arg = new HashMap<>();
        arg.put("customerId", String.valueOf(customerId));
        arg.put("smsId", smsData.getSmsId());
        arg.put("verifyCode", verifyCode);
        arg.put("orderIdBank", smsData.getOrderIdBank());
        arg.put("orderIdSup", smsData.getOrderIdSup());
        arg.put("paydate", smsData.getPaydate());
        arg.put("amount", smsData.getAmount());
        arg.put("openId", smsData.getOpenId());
        arg.put("validtime", smsData.getValidtime());
        arg.put("payType", smsData.getPayType());
        arg.put("payCardType", smsData.getPayCardType());
        arg.put("currency", smsData.getCurrency());
        arg.put("issInsCode", smsData.getIssInsCode());
        arg.put("subacctNo", smsData.getSubacctNo());
        arg.put("cardId", smsData.getCardId());
        arg.put("token", String.valueOf(LianDianYi.TOKEN));
        arg.put("mobileMac", LianDianYi.IMEI);
        String attestation = MD5Attestation.signParamString(arg);
        // Argument order and types match bankCardPay2 exactly, so both endpoints receive the same
        // seventeen signed values plus the attestation.
        RetrofitClient.getPayApi().secKillBankCardPay(smsData.getSmsId(),verifyCode, smsData.getOrderIdBank(),smsData.getOrderIdSup(), smsData.getPaydate(),smsData.getAmount(), smsData.getOpenId(),
                smsData.getValidtime(),String.valueOf(customerId),smsData.getPayType(),smsData.getPayCardType(), smsData.getCurrency(), smsData.getIssInsCode(), smsData.getSubacctNo(),
                smsData.getCardId(), LianDianYi.TOKEN, LianDianYi.IMEI, attestation)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<String>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<String> response) {
                        onDataLoaded(response);
                    }
                    protected void onDataLoaded(BaseLatestBean<String> response) {
                        // Success here calls submit, which is the only difference in handling from
                        // the ordinary payment.
                        viewRef.get().submit();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().cancel();
                    }
                });
    }


}
