/*
 * Loads the details of one order and hands them to the order-detail view. loadOrderDetail reads
 * the stored supplier, shop and user ids, signs them with the token, device id and order id, and
 * sends the same values to the orderDetail API. The reply goes through the RxTransformers result
 * handling. On success, handleOrderDetail passes the response to the view. On failure, a toast is
 * shown and the view's loading indicator is hidden.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyOrderDetailData;
import com.raldenor.liandianyi.contract.mine.MyOrderDetailContract.MyOrderDetailPresenter;
import com.raldenor.liandianyi.contract.mine.MyOrderDetailContract.MyOrderDetailView;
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

public class OrderDetailPresenter extends DisposableManager implements MyOrderDetailPresenter {

    /**
     * Held as a WeakReference, so this presenter does not keep the view reachable while a request
     * is still pending.
     */
    private WeakReference<MyOrderDetailView> view;

    public OrderDetailPresenter(MyOrderDetailView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadOrderDetail(long orderId) {
        // SpUtils.get returns an Object that is unboxed to long; with the 0L default, an id that
        // was never stored is sent and signed as 0.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);
        params.put("orderId", String.valueOf(orderId));

        // The signature is computed only from this map, so any parameter added to the orderDetail
        // call must also be put here to be covered by it.
        String sign = MD5Attestation.signParamString(params);

        // The map is never sent; the API receives the same six values positionally plus the
        // signature, and both compose steps run before subscribe starts the request.
        RetrofitClient.getApi().orderDetail(supplierId, shopId, userId, TOKEN, IMEI, orderId, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the Disposable with the inherited DisposableManager lets
                        // this presenter track and later release the in-flight request.
                        OrderDetailPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // An unchecked cast: the observer hands over a plain Object, which is
                        // assumed to be the detail response wrapper.
                        handleOrderDetail((BaseLatestBean<MyOrderDetailData>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Hiding the loading indicator here keeps the view from staying in its
                        // loading state after a failed request.
                        errorInfo.showToast();
                        view.get().hideLoading();
                    }
                });
    }

    protected void handleOrderDetail(BaseLatestBean<MyOrderDetailData> baseLatestBean) {
        // A protected hook, so a subclass can change how a successful detail response reaches the
        // view.
        view.get().showMyOrderDetail(baseLatestBean);
    }

}
