/*
 * Requests a page of order statistics grouped by date between two millisecond times for one order
 * type, and shows it in a view. loadOrderDateStatistics puts every signed parameter into a string
 * map, signs it with MD5Attestation and then passes the same values as typed arguments to
 * orderDateStateStatics. The shared transformers move the work onto their schedulers and unwrap
 * the result. The anonymous observer then registers its Disposable with this presenter. On success
 * it forwards the cast payload to showDailyOrders; on failure it toasts and calls showLoading.
 */
package com.raldenor.liandianyi.presenter.version.boss.order;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.contract.main.version.order.OrderDailyContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 按日期统计的订单列表
 */
public class OrderDateStatisticsPresenter extends DisposableManager implements OrderDailyContract.Presenter {

    private WeakReference<OrderDailyContract.View2> view;

    public OrderDateStatisticsPresenter(OrderDailyContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * begin and end are signed as their decimal strings; e.g. 1000L becomes "1000", and the call
     * sends the raw longs.
     */
    public void loadOrderDateStatistics(long begin, long end, int orderStatus, int pageNum) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        // The map mirrors the call arguments, keeping the server-side names: orderStatus is signed
        // as "orderType" and pageNum as "currPage". HashMap has no defined iteration order, so any
        // ordering of the signed text is left to signParamString.
        Map<String,String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        map.put("startTime",String.valueOf(begin));
        map.put("endTime",String.valueOf(end));
        map.put("orderType",String.valueOf(orderStatus));
        map.put("currPage",String.valueOf(pageNum));
        String sign = MD5Attestation.signParamString(map);
        // The null argument has no entry in the signed map, so only the eight values put above
        // take part in the signature.
        RetrofitClient.getApi().orderDateStateStatics(supplierId,
                userId, LianDianYi.TOKEN,LianDianYi.IMEI, begin,
                end,orderStatus,pageNum,null,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        BaseLatestBean<OrderAndDateData> result = (BaseLatestBean<OrderAndDateData>) data;
                        onResult(result);
                    }

                    protected void onResult(BaseLatestBean<OrderAndDateData> result) {
                        view.get().showDailyOrders(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here ties the request's lifetime to this presenter's
                        // disposable set.
                        OrderDateStatisticsPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
