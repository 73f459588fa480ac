/*
 * Fetches the bank cards for the stored account through the pay API and shows them on a weakly
 * held view. loadBankCards signs a customer id, the token and the device id with MD5Attestation
 * and calls queryCard. Success passes the wrapped card list to showBankCards, while failure shows
 * a toast and then the empty state. The subscription is handed to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter4;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.contract.mine.BankCardContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BankCardPresenter extends DisposableManager implements BankCardContract.BankCardPresenter {

    private WeakReference<BankCardContract.BankCardView> viewRef;

    public BankCardPresenter(BankCardContract.BankCardView viewRef) {
        this.viewRef = new WeakReference<>(viewRef);
    }

    @Override
    public void loadBankCards() {

        // The value stored under the shopId key is read into userId. It is then sent as the
        // customerId map entry and as the first argument of queryCard.
        long userId = (long) SpUtils.get("shopId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("customerId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // Only three entries are signed here, with no supplierId or userId keys.
        String s = MD5Attestation.signParamString(map);
        // This call goes through getPayApi rather than getApi, unlike the other presenters.
        RetrofitClient.getPayApi().queryCard(userId,LianDianYi.TOKEN, LianDianYi.IMEI, s)

                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<ArrayList<BankCardData>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<BankCardData>> arrayListBaseLatestBean) {
                        // The ArrayList inside the wrapper reaches the view unchanged.
                        viewRef.get().showBankCards(arrayListBaseLatestBean);
                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        error.showToast();
                        // After a failure the view gets showEmpty as well as the toast.
                        viewRef.get().showEmpty();
                    }
                });
    }
}
