/*
 * Loads paged messages of a chosen type and marks single messages as read, reporting to a weakly
 * held view. Both methods read the stored supplierId, shopId and userId. Each adds its own
 * parameters, the token and the device id to a map, signs it with MD5Attestation and calls msgList
 * or msgRead with the same values. Every subscription is handed to the inherited
 * DisposableManager. A failed list load shows a toast and the empty state, while markMsgRead
 * always ends in hideLoading.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.MsgListData;
import com.raldenor.liandianyi.contract.mine.MsgListContract;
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

public class MsgListPresenter extends DisposableManager implements MsgListContract.MsgListPresenter {

    /**
     * Held weakly so that a request in flight does not keep the view alive.
     */
    private WeakReference<MsgListContract.MsgListView> viewRef;

    public MsgListPresenter(MsgListContract.MsgListView view) {
        viewRef = new WeakReference<>(view);
    }


    @Override
    public void loadMsgList(int currPage, int messageType) {
        // Ids are read from SpUtils with 0L passed as the default.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // currPage and messageType are signed as strings and passed as ints to msgList, in that
        // order after IMEI.
        map.put("currPage", String.valueOf(currPage));
        map.put("messageType", String.valueOf(messageType));
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().msgList(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, currPage, messageType, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<MsgListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the inherited manager.
                        add(d);

                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                error.showToast();
                // The empty state follows the toast, so the view gets a call whether the load
                // fails or succeeds.
                viewRef.get().showEmpty();
            }

                    @Override
                    protected void onSuccess(BaseLatestBean<MsgListData> data) {
                // The wrapped MsgListData goes to the view as received.
                viewRef.get().showMsgList(data);

            }
        });

    }

    /**
     * Builds the same three-id map plus messageId, signs it and calls msgRead with messageId after
     * IMEI.
     */
    @Override
    public void markMsgRead(long messageId) {

        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("messageId", String.valueOf(messageId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().msgRead(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, messageId, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);

                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> emptyBaseLatestBean) {

                // The response body is Empty, so success only hides the loading indicator; nothing
                // here refreshes the list or the unread count.
                viewRef.get().hideLoading();

            }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                error.showToast();
                // Both outcomes hide the loading indicator, and failure also shows a toast.
                viewRef.get().hideLoading();
            }
        });

    }


}
