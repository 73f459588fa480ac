/*
 * Loads sender statistics for the stored supplier between two millisecond times and hands them to
 * a view. loadSenderStatistics signs a map of the ids, token, IMEI value, both times and a page
 * number with MD5Attestation. It then calls senderStatistics with the same values. The shared
 * scheduler and result transformers deliver the outcome to an anonymous observer. That observer
 * registers its Disposable with this presenter and forwards the cast data to showSenderStatistics.
 * On failure it only shows a toast.
 */
package com.raldenor.liandianyi.presenter.version.boss.sendstatistics;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.SenderStatisticsData;
import com.raldenor.liandianyi.sendstatistics.SenderStatisticsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SenderStatisticsPresenter extends DisposableManager implements SenderStatisticsContract.Presenter {
    private WeakReference<SenderStatisticsContract.View2> view;

    public SenderStatisticsPresenter(SenderStatisticsContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    public void loadSenderStatistics(long startTime, long endTime) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("startTime", String.valueOf(startTime));
        map.put("endTime", String.valueOf(endTime));
        // The page is fixed at the first one: the map signs "1" and the call below sends 1L, so
        // changing the page means changing both.
        map.put("currPage", String.valueOf(1));
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi()
                .senderStatistics(supplierId, userId, LianDianYi.TOKEN,
                LianDianYi.IMEI, startTime, endTime, 1L, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                // Erasure leaves only the BaseLatestBean class checked here; the
                // SenderStatisticsData element type is not verified at this point.
                BaseLatestBean<SenderStatisticsData> result = (BaseLatestBean<SenderStatisticsData>) data;
                onResult(result);
            }

            protected void onResult(BaseLatestBean<SenderStatisticsData> result) {
                view.get().showSenderStatistics(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                SenderStatisticsPresenter.this.add(d);
            }

            @Override
            protected void onFailure(RxTransformers.ErrorInfo error) {
                // Unlike the other presenters, failure here does not call showLoading, so the view
                // hears nothing beyond the toast.
                error.showToast();
            }
        });
    }
}
