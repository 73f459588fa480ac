/*
 * Loads one page of a shop's past orders, filtered by order type, and shows it on a weakly held
 * view. loadHistoryOrders reads the supplier and user ids from SpUtils and the token and device id
 * from LianDianYi. It signs them, with the shop id, page and type, through
 * MD5Attestation.signParamString and sends the same values to historyOrderList. The page size is
 * fixed at 10 in both the signed map and the call. On success the data goes to showHistoryOrders;
 * on failure the error toast is shown and showLoading is called.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.HistoryOrderData;
import com.raldenor.liandianyi.contract2.HistoryOrderContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class HistoryOrderPresenter extends DisposableManager implements HistoryOrderContract.Presenter {
    /**
     * Weak reference, so the view is not kept reachable through this presenter.
     */
    private WeakReference<HistoryOrderContract.View2> viewRef;

    public HistoryOrderPresenter(HistoryOrderContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    //历史订单列表
    public void loadHistoryOrders(int page, int orderType, long shopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", token);
        map.put("mobileMac", imei);
        map.put("currPage", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("orderType", String.valueOf(orderType));
        String json = MD5Attestation.signParamString(map);
        // The call lists orderType before shopId and page before the size, unlike the put order
        // above. The map is unaffected either way, because HashMap keeps no insertion order; only
        // this argument order has to fit the API method.
        RetrofitClient.getApi().historyOrderList(supplierId, userId, token, imei, orderType,
                shopId, page, 10, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<HistoryOrderData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<HistoryOrderData> respBean) {
                        viewRef.get().showHistoryOrders(respBean.data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registers the request's Disposable with the inherited add as soon as the
                        // subscription starts.
                        add(disposable);
                    }
                });
    }
}
