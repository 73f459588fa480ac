/*
 * Requests one page of SenderMoneyData for a time range and passes it to a weakly held view. The
 * call reads supplierId and userId from SpUtils and signs them, together with the range, the page
 * number, the token and the device IMEI, through MD5Attestation. It then sends the same values
 * through the Retrofit sendMoney endpoint. The subscription is registered with the inherited
 * DisposableManager so it can be disposed through the presenter.
 */
package com.raldenor.liandianyi.presenter3;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.raldenor.liandianyi.contract.send.SenderMoneyContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SenderMoneyPresenter extends DisposableManager implements SenderMoneyContract.SenderMoneyPresenter {

    private WeakReference<SenderMoneyContract.SenderMoneyView> view;

    public SenderMoneyPresenter(SenderMoneyContract.SenderMoneyView view) {
        this.view = new WeakReference<>(view);
    }


    @Override
    public void loadSenderMoneyList(long startTime, long endTime, int currPage) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("startTime", String.valueOf(startTime));
        map.put("endTime", String.valueOf(endTime));
        map.put("currPage", String.valueOf(currPage));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);

        // The map holds seven entries: the two ids, the range, the page, token and mobileMac. The
        // signature is built from these.
        String signStr = MD5Attestation.signParamString(map);

        RetrofitClient.getApi().sendMoney(
                supplierId,
                userId,
                startTime,
                endTime,
                currPage,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                signStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<SenderMoneyData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<SenderMoneyData> senderMoneyDataBaseBean) {
                        onSenderMoney(senderMoneyDataBaseBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        SenderMoneyPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                        // On failure, besides the toast, the view is told to show its empty state.
                        view.get().showEmpty();
                    }

                    protected void onSenderMoney(BaseLatestBean<SenderMoneyData> senderMoneyDataBaseBean) {
                        // Hands the whole wrapper to the view.
                        view.get().showSenderMoney(senderMoneyDataBaseBean);
                    }
                });
    }
}
