/*
 * Fetches order statistics for the stored supplier over a millisecond time range and shows them in
 * a view. loadSupplierOrderStatistics puts the ids, token, IMEI value and both bounds into a map
 * and signs it with MD5Attestation. It then sends the same values plus the signature to
 * supplierOrderStatistics. The response is moved through the shared scheduler and result
 * transformers to an anonymous observer. The observer registers its subscription with this
 * presenter and either forwards the cast data to showOrderStatistics or reports the error.
 */
package com.raldenor.liandianyi.presenter.version.boss.order;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderStatisticsData;
import com.raldenor.liandianyi.contract.main.version.order.OrderStatisticsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单统计
 */
public class SupplierOrderStatisticsPresenter extends DisposableManager implements OrderStatisticsContract.Presenter {
    private WeakReference<OrderStatisticsContract.View2> view;

    public SupplierOrderStatisticsPresenter(OrderStatisticsContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Unlike the paged presenters, this request has no page or order-type parameter, so the map
     * holds six entries.
     */
    public void loadSupplierOrderStatistics(long begin,long end){
        // The cast to long unboxes a stored Long, and 0L is the fallback argument; a value stored
        // as Integer would throw ClassCastException.
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        Map<String,String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        map.put("startTime",String.valueOf(begin));
        map.put("endTime",String.valueOf(end));
        // The signature must be built after every map entry is in place, because entries added
        // later would be sent but not signed.
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().supplierOrderStatistics(supplierId,userId, LianDianYi.TOKEN,LianDianYi.IMEI, begin,end,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                BaseLatestBean<OrderStatisticsData> result = (BaseLatestBean<OrderStatisticsData>) data;
                onResult(result);
            }

            protected void onResult(BaseLatestBean<OrderStatisticsData> result) {
                view.get().showOrderStatistics(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable joins the presenter's inherited set through add.
                SupplierOrderStatisticsPresenter.this.add(d);
            }

            @Override
            protected void onFailure(RxTransformers.ErrorInfo error) {
                // On failure the toast comes first, then showLoading, which hides the dialog.
                error.showToast();
                view.get().showLoading();
            }
        });
    }
}
