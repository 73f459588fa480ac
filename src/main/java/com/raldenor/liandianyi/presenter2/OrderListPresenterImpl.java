/*
 * Loads a paged, filtered order list for a shop and sends it to a weakly held view. loadOrders
 * takes the shop, time range, order type and page from the caller, reads only the supplier id from
 * preferences, and signs all of them with the token and device value. It then calls dirOrder with
 * the same values and the sign. The subscription is registered through the inherited add, and the
 * result or error is routed back to the view.
 */
package com.raldenor.liandianyi.presenter2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.AllOrderData;
import com.raldenor.liandianyi.contract.AllOrderContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import static com.raldenor.liandianyi.LianDianYi.IMEI;
import static com.raldenor.liandianyi.LianDianYi.TOKEN;

public class OrderListPresenterImpl extends DisposableManager implements AllOrderContract.Presenter {

    private WeakReference<AllOrderContract.View2> view;

    public OrderListPresenterImpl(AllOrderContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadOrders(long shopId, long date, long endDate, int status, int currPage) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        // The userId key is filled from the shopId argument rather than from a stored user id, and
        // the same shopId is the second argument to dirOrder.
        map.put("userId", String.valueOf(shopId));
        map.put("startTime", String.valueOf(date));
        map.put("endTime", String.valueOf(endDate));
        map.put("orderType", String.valueOf(status));
        map.put("currPage", String.valueOf(currPage));
        map.put("token", String.valueOf(TOKEN));
        map.put("mobileMac", IMEI);
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        // The values passed here must match those in the map, because the sign was computed from
        // the map alone.
        RetrofitClient.getApi().dirOrder(supplierId,shopId,TOKEN, IMEI,
                date, endDate, status, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AllOrderData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<AllOrderData> data) {
                        view.get().showAllOrders(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        OrderListPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // After the toast, the view's showLoading is called; the failed response
                        // passes no data on.
                        view.get().showLoading();
                    }
                });


    }
}
