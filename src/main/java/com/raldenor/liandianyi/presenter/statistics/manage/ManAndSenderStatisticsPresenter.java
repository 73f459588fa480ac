/*
 * Loads manager and courier statistics for a date range, signed with a timestamp through
 * ParamSigner instead of the SpUtils and MD5Attestation scheme. loadManAndSenderStatistics builds
 * name-value strings, signs them with ParamSigner and sends the same values to mananageStatistics.
 * Success goes to the weakly held view's onDataLoaded; failure only shows a toast.
 */
package com.raldenor.liandianyi.presenter.statistics.manage;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.statistics.ManAndSenderStatistics;
import com.raldenor.liandianyi.statistics.ManAndSenderStatisticsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.ParamSigner;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class ManAndSenderStatisticsPresenter extends DisposableManager implements ManAndSenderStatisticsContract.ManAndSenderStatisticsContractBase{
    /**
     * Weak reference; the view may be collected while a request is in flight, after which get()
     * returns null.
     */
    private WeakReference<ManAndSenderStatisticsContract.ManAndSenderStatisticsContractView> view;

    public ManAndSenderStatisticsPresenter(ManAndSenderStatisticsContract.ManAndSenderStatisticsContractView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadManAndSenderStatistics(String userId, int courierId, String beginDate, String endDate) {
        // The current time in milliseconds as a decimal string; the same string is both signed,
        // prefixed with "timestamp", and sent, so the two agree.
        String timeStamp = System.currentTimeMillis()+ "";
        String mWorking="timestamp" + timeStamp;
        // Each entry joins a parameter name directly to its value with no separator, e.g. userId
        // "7" and courierId 3 become "userId7" and "courierId3".
        String[] arr=new String[]{"userId" + userId, "courierId" + courierId,"beginDate" + beginDate,"endDate" + endDate};
        String sign = ParamSigner.sign(mWorking, arr);
        RetrofitClient.getApi()
                .mananageStatistics(sign,timeStamp,userId, courierId + "", beginDate + "", endDate)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean) o);
                    }

                    protected void onDataLoaded(BaseLatestBean<ManAndSenderStatistics> baseLatestBean) {
                        view.get().onDataLoaded(baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // No view callback follows the toast, so the view is not told about a
                        // failure.
                        errorInfo.showToast();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }
                });
    }
}
