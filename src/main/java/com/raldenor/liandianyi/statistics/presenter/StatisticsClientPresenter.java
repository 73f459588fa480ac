/*
 * Requests client statistics for a time range, client type and page for the stored supplier and
 * user, and passes them to a view held weakly. No shop id is read or sent. loadClientStatistics
 * puts the ids, the token, the IMEI, both times, the type and the page into a map and derives a
 * sign from it. It then calls sendStatisticsClient with those values and the sign. Responses go
 * through applySchedulers and handleResult, and each subscription is added to the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.statistics.presenter;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.statistics.ClientData;
import com.raldenor.liandianyi.statistics.ClientDataContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class StatisticsClientPresenter extends DisposableManager implements ClientDataContract.ClientDataContractBase {

    /**
     * Held weakly so that the view is not kept alive by a pending request.
     */
    private WeakReference<ClientDataContract.ClientDataContractView> view;

    public StatisticsClientPresenter(ClientDataContract.ClientDataContractView ClientDataContractView) {
        view = new WeakReference<>(ClientDataContractView);
    }

    @Override
    public void loadClientStatistics(long startTime, long endTime, int custType, int currPage) {

        // The unboxing casts require a Long under each key; 0L is the default passed.
        long mSupplierId = (long) SpUtils.get("supplierId", 0L);
        long mUserId = (long) SpUtils.get("userId", 0L);

        Map<String, String> listMap = new HashMap<>();
        listMap.put("supplierId", String.valueOf(mSupplierId));
        listMap.put("userId", String.valueOf(mUserId));
        listMap.put("token", String.valueOf(LianDianYi.TOKEN));
        listMap.put("mobileMac", LianDianYi.IMEI);
        // custType sits where orderType sits in the order-statistics request. Every number is
        // signed as decimal text; for example, currPage 1 becomes "1".
        listMap.put("startTime", String.valueOf(startTime));
        listMap.put("endTime", String.valueOf(endTime));
        listMap.put("custType", String.valueOf(custType));
        listMap.put("currPage", String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(listMap);

        // The arguments follow the API method's parameter order, with custType before currPage and
        // the sign last.
        RetrofitClient.getApi().sendStatisticsClient(mSupplierId, mUserId, LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime,
                custType, currPage, sign)
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object result) {
                        // The result comes as an Object and is cast unchecked to the
                        // client-statistics bean.
                        deliver((BaseLatestBean<ClientData>) result);
                    }


                    protected void deliver(BaseLatestBean<ClientData> baseLatestTypeBean) {
                        view.get().onDataLoaded(baseLatestTypeBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        StatisticsClientPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // After the error toast, the view's loadData is called.
                        view.get().loadData();
                    }
                });
    }
}
