/*
 * Fetches the line items for reordering a past order and hands them to a weakly held view.
 * loadAgainOrder reads the supplier and user ids from SpUtils and the token and device id from
 * LianDianYi. It puts them, with the order and shop ids, into a string map and passes both the raw
 * values and MD5Attestation.signParamString's result to againOrderList. The response goes through
 * RxTransformers' scheduler and result transformers into a BaseObserver. Its onSuccess gives the
 * data to showAgainOrderList, and its onFailure shows the error toast and then calls showLoading.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.contract2.AgainOrderListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class AgainOrderPresenter extends DisposableManager implements AgainOrderListContract.Presenter {
    /**
     * Held weakly so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<AgainOrderListContract.View2> viewRef;

    public AgainOrderPresenter(AgainOrderListContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    //订单列表
    public void loadAgainOrder(long orderId, long shopId) {
        // The (long) cast unboxes the Object that SpUtils returns, so the stored value has to be a
        // Long; 0L is the default handed to SpUtils.get.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("shopId", String.valueOf(shopId));
        map.put("token", token);
        map.put("mobileMac", imei);
        map.put("orderId", String.valueOf(orderId));
        // Each signed key mirrors an argument of the call below: an orderId of 7 is signed as "7"
        // under "orderId" and sent as 7L. The device id is signed under "mobileMac".
        String json = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().againOrderList(supplierId, userId, shopId, token, imei, orderId, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AgainOrderListData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<AgainOrderListData> respBean) {
                        viewRef.get().showAgainOrderList(respBean.data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // RxJava calls onSubscribe before any result, so the request is registered
                        // through the inherited add even if it completes at once.
                        add(disposable);
                    }
                });
    }
}
