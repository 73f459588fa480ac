/*
 * Loads a page of client statistics for one date and customer type, and shows them in a
 * client-statistics view. Stored ids, the app token and the device id join the date, type and page
 * in a map that MD5Attestation signs. The same values then go to the API call in positional order.
 * Success goes to showClientStatistics, and failure shows a toast and then calls showLoading. Each
 * subscription is handed to the inherited add.
 */
package com.raldenor.liandianyi.presenter.statistics;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
import com.raldenor.liandianyi.contract.main.version.statistics.ClientStatisticsContract;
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

public class SupplierClientOverviewPresenter extends DisposableManager implements ClientStatisticsContract.Presenter{

    /**
     * Weak, so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<ClientStatisticsContract.View2> viewRef;

    public SupplierClientOverviewPresenter(ClientStatisticsContract.View2 view) {

        viewRef = new WeakReference<>(view);

    }

    @Override
    public void loadClientOverview(String date, int custType, int page) {
        // Both ids fall back to 0 when nothing is stored, and are then signed and sent as "0".
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        // If date is null, String.valueOf puts the text "null" into the signature, while null
        // itself is passed to the call.
        paramMap.put("currdate", String.valueOf(date));
        paramMap.put("custType", String.valueOf(custType));
        // The page is signed as currPage and custType under its own name, matching the argument
        // order of the call below.
        paramMap.put("currPage", String.valueOf(page));
        String sign = MD5Attestation.signParamString(paramMap);
        // The arguments must follow the parameter order of suppClientDateOverView, with sign last.
        RetrofitClient.getApi().suppClientDateOverView(supplierId,userId,LianDianYi.TOKEN,LianDianYi.IMEI,date,custType,page,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<ClientStatisticsData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ClientStatisticsData> baseLatestBean) {
                        deliver(baseLatestBean);
                    }

                    // The only path from a successful response to the view.
                    protected void deliver(BaseLatestBean<ClientStatisticsData> data) {
                        viewRef.get().showClientStatistics(data);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is held only through the inherited add.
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
