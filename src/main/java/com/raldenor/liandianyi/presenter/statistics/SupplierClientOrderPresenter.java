/*
 * Loads a page of per-client order statistics for a supplier, time range and courier, and shows
 * them in a client-list view. Stored ids, the app token, the device id and the caller's range and
 * paging are collected into a map. MD5Attestation signs that map, and the values are then sent
 * positionally to the API. Success goes to showClientList, and failure shows a toast and then
 * calls showLoading. Unlike the order-date request, no order type is signed or sent.
 */
package com.raldenor.liandianyi.presenter.statistics;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
import com.raldenor.liandianyi.contract.main.version.statistics.ClientStatisticsListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SupplierClientOrderPresenter extends DisposableManager implements ClientStatisticsListContract.Presenter {

    /**
     * Weak, so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<ClientStatisticsListContract.View2> viewRef;

    public SupplierClientOrderPresenter(ClientStatisticsListContract.View2 view) {

        viewRef = new WeakReference<>(view);

    }

    @Override
    public void loadSupplierClientOrders(long startTime, long endTime, int page, int courierId) {
        // Both ids default to 0 when nothing is stored, so an unsaved id is signed and sent as
        // "0".
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // Each entry must carry the same value as the matching argument of suppClientOrderNot, or
        // the signature and the request disagree.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("userId", String.valueOf(userId));
        // A null token becomes the text "null" here, while the call passes the token unchanged.
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        paramMap.put("startTime", String.valueOf(startTime));
        paramMap.put("endTime", String.valueOf(endTime));
        // The page number is signed under the key currPage.
        paramMap.put("currPage", String.valueOf(page));
        paramMap.put("courierId", String.valueOf(courierId));
        String sign = MD5Attestation.signParamString(paramMap);
        // The arguments must follow the parameter order of suppClientOrderNot. The time bounds are
        // passed as longs but signed as their decimal text, so 1500 becomes "1500".
        RetrofitClient.getApi().suppClientOrderNot(supplierId,userId,LianDianYi.TOKEN,LianDianYi.IMEI,startTime,endTime,page,courierId,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<ClientStatisticsData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ClientStatisticsData> baseLatestBean) {

                        deliver(baseLatestBean);
                    }

                    // The only path from a successful response to the view.
                    protected void deliver(BaseLatestBean<ClientStatisticsData> data) {
                        viewRef.get().showClientList(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        // The subscription goes only to the inherited add and is not kept in this
                        // class.
                        add(d);

                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        // Shows the error's toast, then tells the view to showLoading.
                        error.showToast();
                        viewRef.get().showLoading();
                    }
                });

    }

}
