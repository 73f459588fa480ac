/*
 * Fetches the message count for the stored account and hands it to a weakly held view. loadMsgNum
 * reads supplierId, shopId and userId from SpUtils. It signs them with the token and device id
 * through MD5Attestation and calls msgNum with the same values. Success passes the wrapped
 * MsgNumData to showMsgNum, while failure shows a toast and the empty state. The subscription is
 * handed to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MsgNumData;
import com.raldenor.liandianyi.contract.mine.MsgNumContract;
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

public class MsgNumPresenter extends DisposableManager implements MsgNumContract.MsgNumPresenter {

    /**
     * Weak so that the count request does not keep the view alive.
     */
    private WeakReference<MsgNumContract.MsgNumView> viewRef;

    public MsgNumPresenter(MsgNumContract.MsgNumView viewRef) {
        this.viewRef = new WeakReference<>(viewRef);
    }

    @Override
    public void loadMsgNum() {
        // The three ids are read with 0L passed as the default.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // There is no per-call parameter, so the signature covers only the three ids, the token
        // and the device id.
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().msgNum(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<MsgNumData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the request with the inherited manager so it can be disposed
                        // with the others.
                        add(d);

                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        error.showToast();
                // On failure the view is moved to its empty state after the toast.
                viewRef.get().showEmpty();
            }

                    @Override
                    protected void onSuccess(BaseLatestBean<MsgNumData> numDataBaseLatestBean) {
                // The wrapper is handed over whole, so the view reads the count out of MsgNumData
                // itself.
                viewRef.get().showMsgNum(numDataBaseLatestBean);

            }
        });
    }
}
