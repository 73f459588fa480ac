/*
 * Requests order statistics for a time range, order type and page for the stored supplier and
 * user, and passes the result to a view held weakly. Unlike the try-use presenters, it neither
 * reads nor sends a shop id. loadAllOrderStatistics signs the ids, the token, the IMEI, the type,
 * both times and the page, then sends them to sendStatisticsAllOrder with the sign. The response
 * passes through applySchedulers and handleResult, and the subscription joins the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.statistics.presenter;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.AllOrderData;
import com.raldenor.liandianyi.statistics.AllOrderContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class StatisticsAllOrderPresenter extends DisposableManager implements AllOrderContract.AllOrderContractBase {

    /**
     * Held weakly so that an in-flight request does not keep the view reachable.
     */
    private WeakReference<AllOrderContract.AllOrderContractView> view;

    public StatisticsAllOrderPresenter(AllOrderContract.AllOrderContractView allOrderContractView) {
        view = new WeakReference<>(allOrderContractView);
    }

    @Override
    public void loadAllOrderStatistics(long startTime, long endTime, int orderType, int currPage) {
        // Each cast requires a Long stored under its key; 0L is passed as the default.
        long mSupplierId = (long) SpUtils.get("supplierId", 0L);
        long mUserId = (long) SpUtils.get("userId", 0L);


        Map<String, String> listMap = new HashMap<>();
        listMap.put("supplierId", String.valueOf(mSupplierId));
        listMap.put("userId", String.valueOf(mUserId));
        listMap.put("token", String.valueOf(LianDianYi.TOKEN));
        listMap.put("mobileMac", LianDianYi.IMEI);
        // The type, the times and the page are signed as decimal text, so startTime 1000 becomes
        // "1000". The method does not check that startTime precedes endTime.
        listMap.put("orderType", String.valueOf(orderType));
        listMap.put("startTime", String.valueOf(startTime));
        listMap.put("endTime", String.valueOf(endTime));
        listMap.put("currPage", String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(listMap);

        // The argument order follows the API method; the sign is computed from the map built
        // above.
        RetrofitClient.getApi().sendStatisticsAllOrder(mSupplierId, mUserId, LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, orderType, currPage, sign)
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object result) {
                        // The Object result is cast unchecked to the order-statistics bean.
                        deliver((BaseLatestBean<AllOrderData>) result);
                    }


                    protected void deliver(BaseLatestBean<AllOrderData> baseLatestTypeBean) {
                        view.get().onDataLoaded(baseLatestTypeBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        StatisticsAllOrderPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // On failure the toast is shown first, then the view's loadData is called.
                        view.get().loadData();
                    }
                });
    }
}
