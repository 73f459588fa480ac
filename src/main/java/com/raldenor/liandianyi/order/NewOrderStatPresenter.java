/*
 * Fetches one page of new-order statistics for the current supplier and user and gives the
 * response wrapper to a weakly held view. Unlike the shop-scoped presenters it reads no shop id.
 * The signed map holds the supplier id, user id, token, device value and page number, and those
 * values plus the signature go to sendStatisticsNewOrder. On failure it shows a toast and then
 * calls the view's loadData. Subscriptions are added to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.order;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyCountData;
import com.raldenor.liandianyi.statistics.MyCountContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class NewOrderStatPresenter extends DisposableManager implements  MyCountContract.MyCountContractBase{

    private WeakReference<MyCountContract.MyCountContractView> mView;

    public NewOrderStatPresenter(MyCountContract.MyCountContractView baseView) {
        mView = new WeakReference<>(baseView);
    }

    @Override
    public void loadNewOrderStats(int currPage) {
        // Both ids are unboxed from SpUtils, with 0L when the key has never been stored.
        long supplierId = (long) SpUtils.get("supplierId",0L );
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac" , LianDianYi.IMEI);
        params.put("currPage", String.valueOf(currPage));

        // Signs the five entries above; the same values are passed as separate arguments below.
        final String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi()
                .sendStatisticsNewOrder(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MyCountData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<MyCountData> data) {
                        onStatsLoaded(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        mView.get().loadData();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Lets the request be cancelled together with the presenter's other
                        // disposables.
                        add(disposable);
                    }

                    protected void onStatsLoaded(BaseLatestBean<MyCountData> data) {
                        // The whole BaseLatestBean wrapper is handed to onDataLoaded.
                        mView.get().onDataLoaded(data);
                    }
                });
    }
}
