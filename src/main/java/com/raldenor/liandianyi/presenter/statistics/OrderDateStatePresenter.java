/*
 * Loads order statistics for a time range, courier and page, and hands them to a sales-overview
 * view. Stored ids, the app-wide token and the device id go into a parameter map along with the
 * caller's values. MD5Attestation turns that map into a signature, and the same values are then
 * passed one by one to the API call. Success reaches showOverview, and failure shows a toast and
 * calls showLoading. Each subscription is handed to the inherited add.
 */
package com.raldenor.liandianyi.presenter.statistics;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.contract.main.version.statistics.SalesOverviewContract;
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

public class OrderDateStatePresenter extends DisposableManager implements SalesOverviewContract.Presenter {

    /**
     * Weak, so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<SalesOverviewContract.View2> viewRef;

    public OrderDateStatePresenter(SalesOverviewContract.View2 view) {

        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadOrderDateStates(long startTime, long endTime, int page, int courierId) {
        // Both stored ids default to 0 when absent, so an unsaved id is signed and sent as "0";
        // the casts assume Long values are stored.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // The keys are the names the values are signed under. Each entry must hold the same value
        // as the matching argument of the call below, or the signature will not describe what is
        // sent.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("userId", String.valueOf(userId));
        // String.valueOf turns a null token into the text "null" for signing, while the call below
        // passes the token itself.
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        paramMap.put("startTime", String.valueOf(startTime));
        paramMap.put("endTime", String.valueOf(endTime));
        // The order type is fixed at 5 and is repeated as a literal in the API call, so both
        // places must change together.
        paramMap.put("orderType", String.valueOf(5));
        paramMap.put("currPage", String.valueOf(page));
        paramMap.put("courierId", String.valueOf(courierId));
        String sign = MD5Attestation.signParamString(paramMap);
        // The arguments follow the parameter order of orderDateStateStatics, with sign last. Here
        // schedulers are applied before handleResult.
        RetrofitClient.getApi().orderDateStateStatics(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, 5, page, courierId, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<OrderAndDateData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<OrderAndDateData> baseLatestBean) {

                        deliver(baseLatestBean);
                    }

                    // The only path from a successful response to the view.
                    protected void deliver(BaseLatestBean<OrderAndDateData> data) {
                        viewRef.get().showOverview(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is not stored locally; the inherited add is its only
                        // holder.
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
