/*
 * Loads AgainOrderListData for one earlier order and passes it to a weakly held view.
 * loadAgainOrder takes only the order id from the caller. The supplier, user and shop ids come
 * from SpUtils, where LoginPresenter stores them, and are signed together with the token and
 * device id before storeAgainOrder is called. Success goes to showOrderList; failure shows a toast
 * and then calls showLoading.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.contract2.OrderListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AgainOrderPresenter2 extends DisposableManager implements OrderListContract.Presenter {
    /**
     * Weak reference, so a pending request does not keep the view alive.
     */
    private WeakReference<OrderListContract.View2> view;

    public AgainOrderPresenter2(OrderListContract.View2 view){
        this.view = new WeakReference<>(view);
    }
    @Override
    public void loadAgainOrder(long orderId) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        // shopId is read from SpUtils, not passed in. LoginPresenter.saveLoginData stores 0 here
        // unless roleType is 21, so any other role sends shopId "0".
        long shopId = (long) SpUtils.get("shopId",0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;

        // Signature input that matches storeAgainOrder's arguments one for one; change both
        // together.
        Map<String,String> params = new HashMap<>();
        params.put("supplierId",String.valueOf(supplierId));
        params.put("userId",String.valueOf(userId));
        params.put("shopId",String.valueOf(shopId));
        // token and imei go in as they are, without String.valueOf, so a null stays null.
        params.put("token",token);
        params.put("mobileMac",imei);
        params.put("orderId",String.valueOf(orderId));

        String validateStr = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().storeAgainOrder(supplierId,userId,shopId,token,imei,orderId,validateStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AgainOrderListData>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<AgainOrderListData> data) {
                        view.get().showOrderList(data.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the inherited DisposableManager.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure the view gets showLoading after the toast, with no data.
                        view.get().showLoading();
                    }
                });
    }
}
