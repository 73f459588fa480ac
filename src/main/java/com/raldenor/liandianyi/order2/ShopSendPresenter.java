/*
 * Presenter that loads one page of a shop's orders of a given type within a time range and passes
 * the response to the weakly held view's showSendShop. It reads only the supplier id from SpUtils
 * and builds a map of request values for MD5Attestation to sign. The values and the sign are sent
 * through dirMySendShop, and the subscription is registered through the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.order2;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendShopData;
import com.raldenor.liandianyi.delivery.SendShopContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// 店铺订单
public class ShopSendPresenter extends DisposableManager implements SendShopContract.Presenter {

    private WeakReference<SendShopContract.View2> view;

    public ShopSendPresenter(SendShopContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The caller supplies shopId, startTime and endTime; no user id is read from SpUtils in this
     * method.
     */
    @Override
    public void loadShopSendOrders(long startTime, long endTime, long shopId,int page,int status) {
        //获取订单
        long supplierId = (long) SpUtils.get("supplierId",0L);
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("userId", String.valueOf(shopId));
        newmap1.put("currPage", String.valueOf(page));
        newmap1.put("orderType", String.valueOf(status));
        newmap1.put("startTime", String.valueOf(startTime));
        newmap1.put("endTime", String.valueOf(endTime));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(newmap1);
        // dirMySendShop takes status and page before the time range, unlike the order of the map
        // entries; match parameters by name, not by position.
        RetrofitClient.getApi().dirMySendShop(supplierId, shopId, LianDianYi.TOKEN, LianDianYi.IMEI, status, page, startTime, endTime, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<SendShopData>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<SendShopData> sendshopBeanBaseLatestBean) {
                        // The whole response bean goes to showSendShop.
                        view.get().showSendShop(sendshopBeanBaseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure the error's toast is shown first, and then onLoadFailed lets
                        // the view react.
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }
}
