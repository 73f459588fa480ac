/*
 * Submits a return of order goods for a shop and shows the server's result on a weakly held view.
 * submitYwyReturn reads the supplier and user ids from SpUtils and the token and device id from
 * LianDianYi. It adds them to the return fields in a string map, signs it with
 * MD5Attestation.signParamString, and calls ywySubmitReturn with the raw values and that result.
 * On success YwySubmitReturnData goes to showYwySubmitReturn; on failure the toast is shown and
 * then showLoading is called.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.YwySubmitReturnData;
import com.raldenor.liandianyi.contract2.YwySubmitReturnContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class YwyReturnPresenter extends DisposableManager implements YwySubmitReturnContract.Presenter {
    /**
     * Weak reference, so the view is not kept reachable through this presenter.
     */
    private WeakReference<YwySubmitReturnContract.View2> viewRef;

    public YwyReturnPresenter(YwySubmitReturnContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    //提交退货
    public void submitYwyReturn(long shopId, String goodsIds, String goodsNums, String skuIds,
                                String orderItemIds, int returnType, String remark) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("shopId", String.valueOf(shopId));
        // token and goodsIds pass through String.valueOf, so a null is signed as the text "null"
        // while the call still receives null. The other strings, including remark, are signed as
        // given.
        map.put("token", String.valueOf(token));
        map.put("mobileMac", imei);
        map.put("goodsIds", String.valueOf(goodsIds));
        map.put("goodsNums", goodsNums);
        map.put("skuIds", skuIds);
        map.put("orderItemIds", orderItemIds);
        map.put("returnType", String.valueOf(returnType));
        map.put("remark", remark);
        String json = MD5Attestation.signParamString(map);
        // Argument order here has to follow the ywySubmitReturn method; the map's put order has no
        // effect because HashMap keeps no insertion order.
        RetrofitClient.getApi().ywySubmitReturn(supplierId, userId, shopId, token, imei,
                goodsIds, goodsNums, skuIds, orderItemIds, returnType, remark, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<YwySubmitReturnData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<YwySubmitReturnData> respBean) {
                        viewRef.get().showYwySubmitReturn(respBean.data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registers the request's Disposable with the inherited add before any
                        // result arrives.
                        add(disposable);
                    }
                });
    }
}
