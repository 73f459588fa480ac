/*
 * Loads order-state statistics for a supplier between a begin and an end date, filtered by an
 * order status, and gives the result to a view. loadOrderStates builds a timestamped signature
 * from key-value strings and calls the orderStateStatics endpoint with the same values. The
 * response goes through the shared scheduler and result transformers into an anonymous observer.
 * On success the observer casts the payload and calls showNewClientOrders. On failure it shows a
 * toast and calls showLoading, and its subscription is registered with this presenter through add.
 */
package com.raldenor.liandianyi.presenter.version.boss.client;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.contract.main.version.client.NewClientOrderContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.ParamSigner;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;

public class OrderStatePresenter extends DisposableManager implements NewClientOrderContract.Presenter {

    private WeakReference<NewClientOrderContract.View2> view;

    public OrderStatePresenter(NewClientOrderContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    public void loadOrderStates(String beginDate, String endDate, int orderStatus) {
        // The (long) cast unboxes the stored object as a Long, with 0L passed as the fallback;
        // e.g. a stored 77L is sent as "77".
        String masterSupplierId = String.valueOf((long) SpUtils.get("supplierId", 0L));
        String timestamp = System.currentTimeMillis() + "";
        String stringB = "beginDate" + beginDate;
        String stringC = "endDate" + endDate;
        String stringA = "supplierId" + masterSupplierId;
        // This part is the bare key with no value appended, while the call sends orderStatus as
        // its own string argument and an empty string in the slot after endDate; change the signed
        // list and the call arguments together.
        String stringD = "orderStatus";
        String signA = "timestamp" + timestamp;
        // The parts are passed in the order A, B, C, D, which is supplierId, beginDate, endDate,
        // orderStatus, not the order in which they were built above.
        String sign = ParamSigner.sign(signA, new String[]{stringA, stringB, stringC, stringD});
        RetrofitClient.getApi().orderStateStatics(sign, timestamp,
                masterSupplierId, beginDate,
                endDate, "", orderStatus + "")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Erasure means only the BaseLatestBean class is checked here, not the
                        // OrderAndDateData element type.
                        BaseLatestBean<OrderAndDateData> result = (BaseLatestBean<OrderAndDateData>) data;
                        onResult(result);
                    }

                    protected void onResult(BaseLatestBean<OrderAndDateData> result) {
                        view.get().showNewClientOrders(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to this presenter's inherited disposable set
                        // as soon as the stream starts.
                        OrderStatePresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
