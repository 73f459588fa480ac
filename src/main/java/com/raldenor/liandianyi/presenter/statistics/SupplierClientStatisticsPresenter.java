/*
 * Loads client ranking statistics for a supplier over a time range, and shows them in a
 * client-ranking view. Stored ids, the app token, the device id and the two time bounds are signed
 * as a map by MD5Attestation. The same values are then passed positionally to the API. There is no
 * page or courier parameter here. Success delivers the data to showClientRanking, and failure only
 * shows a toast without touching the view.
 */
package com.raldenor.liandianyi.presenter.statistics;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStaticticsData;
import com.raldenor.liandianyi.contract.main.version.statistics.ClientRankingContract;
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

public class SupplierClientStatisticsPresenter extends DisposableManager implements ClientRankingContract.Presenter{

    /**
     * Weak, so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<ClientRankingContract.View2> viewRef ;
    public SupplierClientStatisticsPresenter(ClientRankingContract.View2 view){

        viewRef = new WeakReference<>(view);

    }

    @Override
    public void loadSupplierClientStatistics(long startTime, long endTime) {
        // Both ids fall back to 0 when nothing is stored, so they are signed and sent as "0".
        long supplierId  = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        // Six entries are signed, and each must hold the same value as the matching argument of
        // suppClientStatistics.
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("userId", String.valueOf(userId));
        // A null token is signed as the text "null", while the call passes the token itself.
        paramMap.put("token",String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac",LianDianYi.IMEI);
        paramMap.put("startTime", String.valueOf(startTime));
        paramMap.put("endTime", String.valueOf(endTime));
        String sign = MD5Attestation.signParamString(paramMap);

        // Schedulers are applied before handleResult, and sign is the last argument.
        RetrofitClient.getApi().suppClientStatistics(supplierId,userId,LianDianYi.TOKEN,LianDianYi.IMEI,startTime,endTime,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<ClientStaticticsData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ClientStaticticsData> baseLatestBean) {

                        deliver(baseLatestBean);
                    }

                    // The only path from a successful response to the view.
                    protected void deliver(BaseLatestBean<ClientStaticticsData> data) {

                        viewRef.get().showClientRanking(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        // The subscription is held only through the inherited add.
                        add(d);

                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        // On failure the view gets no call, unlike the other statistics
                        // presenters, which also call showLoading.
                        error.showToast();

                    }
                });

    }
}
