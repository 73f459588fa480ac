/*
 * Runs paged order searches by name for one shop and shows the results on a weakly held view.
 * searchOrders calls orderSearchInAll with both category filters fixed at 0 and reports through
 * showOrderSearchResult. searchOrderPage calls orderSearchList without category keys and reports
 * through showMoreOrderSearch. Both read the supplier and user ids from SpUtils, fix the page size
 * at 10, and sign a string map of the values they send with MD5Attestation.signParamString. Their
 * failure paths differ: searchOrders shows the toast and then calls showLoading, while
 * searchOrderPage calls hideLoading before the toast.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.raldenor.liandianyi.contract2.OrderSearchContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class OrderSearchPresenter extends DisposableManager implements OrderSearchContract.Presenter {
    /**
     * Weak reference, so the view is not kept reachable through this presenter.
     */
    private WeakReference<OrderSearchContract.View2> viewRef;

    public OrderSearchPresenter(OrderSearchContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    //搜索订单(全部)
    public void searchOrders(long shopId, int page, String searchName) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        // The category ids are signed as "0" here and sent as 0L, 0L in the call below; the two
        // have to change together to stay matched.
        map.put("categoryId", String.valueOf(0L));
        map.put("category2Id", String.valueOf(0L));
        map.put("pageSize", String.valueOf(10));
        map.put("currPage", String.valueOf(page));
        map.put("searchName", searchName);
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        String json = MD5Attestation.signParamString(map);

        // LianDianYi.TOKEN and IMEI are read again here rather than from locals, so the call and
        // the map see whatever the statics hold at each read.
        RetrofitClient.getApi()
                .orderSearchInAll(supplierId, userId, shopId, LianDianYi.TOKEN,
                        LianDianYi.IMEI, searchName, 0L, 0L, page, 10, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<OrderSearchListData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<OrderSearchListData> baseBean) {
                        viewRef.get().showOrderSearchResult(baseBean.data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registers the Disposable with the inherited add before any result
                        // arrives.
                        add(disposable);
                    }
                });
    }

    //搜索订单列表
    public void searchOrderPage(long shopId, int page, String searchName) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(token));
        map.put("mobileMac", imei);
        map.put("shopId", String.valueOf(shopId));
        map.put("currPage", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("searchName", searchName);
        String json = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().orderSearchList(supplierId, userId, shopId, token, imei, searchName,
                page, 10, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<OrderSearchListData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<OrderSearchListData> baseBean) {
                        viewRef.get().showMoreOrderSearch(baseBean.data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // Here hideLoading is called before the toast, the reverse of
                        // searchOrders' failure path.
                        viewRef.get().hideLoading();
                        error.showToast();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }
                });
    }
}
