/*
 * Loads the list of shops for the send flow and hands it to a weakly held view. loadAllShops reads
 * the stored supplierId and userId and signs them, together with the token and device id, through
 * MD5Attestation. It then calls sendAllShop, and the response arrives as a BaseLatestBean wrapping
 * an ArrayList. Success goes to showAllShops, while failure shows a toast and the empty state. The
 * subscription is handed to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter.send.shop;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendAllShopData;
import com.raldenor.liandianyi.contract.send.SendAllShopContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SendAllShopPresenter extends DisposableManager implements SendAllShopContract.SendAllShopPresenter {
    private WeakReference<SendAllShopContract.SendAllShopView> viewRef;


    public SendAllShopPresenter(SendAllShopContract.SendAllShopView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadAllShops() {
        // Both ids are read from SpUtils with 0L as the default passed in.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // There is no per-call id, so the signature covers only the four identity entries; s is
        // passed as the last argument.
        String s = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().sendAllShop(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, s)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<ArrayList<SendAllShopData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Handing the subscription to the inherited manager lets it be disposed
                        // with the presenter's others.
                        add(d);
                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        error.showToast();
                        // A failure ends in the empty view as well as the toast, so the view gets
                        // a call on both outcomes.
                        viewRef.get().showEmpty();
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<SendAllShopData>> latest) {
                        // The wrapped list is passed on as received, without unwrapping or
                        // checking its size.
                        viewRef.get().showAllShops(latest);
                    }
                });
    }
}
