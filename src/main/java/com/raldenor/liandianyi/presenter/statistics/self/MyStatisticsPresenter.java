/*
 * Loads the stored user's statistics between two times and passes them to a weakly held view.
 * loadMyStatistics reads the supplier and user ids from SpUtils; no shop id is involved. It signs
 * them, with the token, device identifier and the two times, through MD5Attestation and sends the
 * same values to sendMyStatistics. Success calls onDataLoaded; failure only shows a toast.
 */
package com.raldenor.liandianyi.presenter.statistics.self;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.MyStatisticsData;
import com.raldenor.liandianyi.statistics.MyStatisticsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MyStatisticsPresenter extends DisposableManager implements MyStatisticsContract.MyStatisticsContractBase{
    /**
     * Held weakly so a pending request does not keep the view alive; get() returns null after
     * collection.
     */
    private WeakReference<MyStatisticsContract.MyStatisticsContractView> view;

    public MyStatisticsPresenter(MyStatisticsContract.MyStatisticsContractView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadMyStatistics(long startTime, long endTime) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        // Missing keys fall back to 0L, which is then both signed and sent as "0".
        long userId = (Long) SpUtils.get("userId", 0L);
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        // The times are signed as decimal strings, e.g. 1000 becomes "1000"; their unit is
        // whatever the caller passes, and nothing here checks that startTime is before endTime.
        map.put("startTime", String.valueOf(startTime));
        map.put("endTime", String.valueOf(endTime));
        map.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi()
                .sendMyStatistics(supplierId,userId,LianDianYi.TOKEN,LianDianYi.IMEI,startTime,endTime,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean) o);
                    }

                    protected void onDataLoaded(BaseLatestBean<MyStatisticsData> baseLatestBean) {
                        view.get().onDataLoaded(baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Failure ends at the toast; the view gets no callback.
                        errorInfo.showToast();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }
                });
    }
}
