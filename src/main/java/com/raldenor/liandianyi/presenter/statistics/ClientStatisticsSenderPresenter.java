/*
 * Requests per-client sales statistics for a date range and page, and hands the response to a
 * sales-trend view. It reads the stored supplier id and signs the request with a fresh timestamp.
 * It then sends the request through the shared API client. Success goes to showSalesTrend, and
 * failure shows a toast and then calls showLoading. Each subscription is passed to the inherited
 * add, and the view is held only weakly.
 */
package com.raldenor.liandianyi.presenter.statistics;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.contract.main.version.statistics.SalesTrendContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.ParamSigner;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;

public class ClientStatisticsSenderPresenter extends DisposableManager implements SalesTrendContract.Presenter {

    /**
     * Weak, so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<SalesTrendContract.View2> viewRef;

    public ClientStatisticsSenderPresenter(SalesTrendContract.View2 view2) {
        viewRef = new WeakReference<>(view2);
    }

    @Override
    public void sendClientStatistics(int custType, String beginDate, String endDate, int page) {
        // A missing stored id falls back to 0, so the request is then signed and sent with
        // supplierId "0"; the cast assumes the stored value is a Long.
        String supplierId = String.valueOf((long) SpUtils.get("supplierId", 0L));
        String timestamp = System.currentTimeMillis() + "";

        // Signature over the timestamp and the key/value pairs of the query
        String sign = ParamSigner.sign("timestamp" + timestamp, new String[]{
                "supplierId" + supplierId,
                "courierId" + custType,
                "beginDate" + beginDate,
                "endDate" + endDate
        });

        // Each signed value must equal what is sent here. The entry signed as courierId carries
        // custType, which matches the fourth argument, and page is sent but left out of the
        // signature. With supplierId 7 and custType 2, the signed entries begin "supplierId7" and
        // "courierId2". In this presenter handleResult is composed before applySchedulers.
        RetrofitClient.getApi().clientStatisticsSender(
                sign,
                timestamp,
                supplierId,
                custType + "",
                beginDate,
                endDate,
                page + ""
        )
                .compose(RxTransformers.handleResult())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<BaseLatestBean<OrderAndDateData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<OrderAndDateData> bean) {
                        deliver(bean);
                    }

                    // The only path from a successful response to the view.
                    protected void deliver(BaseLatestBean<OrderAndDateData> bean) {

                        viewRef.get().showSalesTrend(bean);

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is not kept here, so the only handle that can cancel it
                        // is the one given to the inherited add.
                        add(d);
                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        // The error's own toast comes first, then the view is told to showLoading.
                        error.showToast();
                        viewRef.get().showLoading();
                    }
                });
    }
}
