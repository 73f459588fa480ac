/*
 * Loads a paged order overview for one date and order type and passes it to a view.
 * loadOrderOverview reads the stored supplier and user ids and gathers them with the token, the
 * IMEI value, the date, the type and the page into a map. MD5Attestation turns that map into a
 * signature, and the same values go as arguments to orderDateOverView. The result flows through
 * the shared scheduler and result transformers into an anonymous observer. That observer adds its
 * Disposable to this presenter and shows the overview, or toasts and calls showLoading on failure.
 */
package com.raldenor.liandianyi.presenter.version.boss.order;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderOverviewData;
import com.raldenor.liandianyi.contract.main.version.order.OrderOverviewContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class OrderOverviewPresenter extends DisposableManager implements OrderOverviewContract.Presenter {

    private WeakReference<OrderOverviewContract.View2> view;

    public OrderOverviewPresenter(OrderOverviewContract.View2 view){
        this.view = new WeakReference<>(view);
    }

    /**
     * currdate is sent and signed unchanged as a string, while orderStatus and pageNum are signed
     * as decimal text but sent as ints.
     */
    public void loadOrderOverview(String currdate, int orderStatus, int pageNum){
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        // Each key pairs with one argument of the call below; adding or renaming a request
        // parameter needs a matching map entry, or the signature no longer covers what is sent.
        Map<String,String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        map.put("currdate",String.valueOf(currdate));
        map.put("orderType",String.valueOf(orderStatus));
        map.put("currPage",String.valueOf(pageNum));
        String sign = MD5Attestation.signParamString(map);
        // The argument order is supplierId, userId, token, IMEI, date, status, page and then sign,
        // which follows the endpoint's signature rather than the map's keys.
        RetrofitClient.getApi().orderDateOverView(supplierId,
                userId, LianDianYi.TOKEN,LianDianYi.IMEI, currdate,
                orderStatus,pageNum,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        BaseLatestBean<OrderOverviewData> result = (BaseLatestBean<OrderOverviewData>) data;
                        onResult(result);
                    }

                    protected void onResult(BaseLatestBean<OrderOverviewData> result) {
                        // Delivery happens through the weak reference at the moment the result
                        // arrives, not when the request is made.
                        view.get().showOrderOverview(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        OrderOverviewPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
