/*
 * Presenter for a list of sent orders, loaded either by time range or by shop; both paths feed the
 * same showMySend view callback. Each method lets the caller pass a userId of 0 to mean the user
 * id stored in SpUtils. It then builds a map of the request values for MD5Attestation to sign and
 * calls its own API method, dirMySendOrder or dirMySendOrder2, with those values and the sign.
 * Subscriptions are registered through the inherited DisposableManager, and failures show a toast
 * and call onLoadFailed.
 */
package com.raldenor.liandianyi.order2;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendData;
import com.raldenor.liandianyi.delivery.MySendContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// 我的订单
public class MySendPresenter extends DisposableManager implements MySendContract.Presenter{

    private WeakReference<MySendContract.View2> view;

    public MySendPresenter(MySendContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Loads one page of orders of type status between startTime and endTime for the given or
     * stored user.
     */
    @Override
    public void loadMySendOrders(Long startTime, Long endTime,long userId, int status, int page) {
        long supplierId = (long)SpUtils.get("supplierId",0L);
        // A userId of 0 is replaced by the value stored under "userId"; any other value, e.g. 42,
        // is used unchanged in both the sign and the request.
        if (userId==0L){
            userId = (long) SpUtils.get("userId",0L);
        }
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("userId", String.valueOf(userId));
        newmap1.put("currPage", String.valueOf(page));
        newmap1.put("orderType", String.valueOf(status));
        // startTime and endTime are boxed Long values. A null one is signed as the text "null" by
        // String.valueOf, while the null itself is passed to dirMySendOrder.
        newmap1.put("startTime", String.valueOf(startTime));
        newmap1.put("endTime", String.valueOf(endTime));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(newmap1);
        RetrofitClient.getApi().dirMySendOrder(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, startTime, endTime, status, page, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MySendData>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<MySendData> mysenBeanBaseLatestBean) {
                        view.get().showMySend(mysenBeanBaseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }

    /**
     * Same flow as loadMySendOrders but filtered by shopId instead of a time range. No startTime
     * or endTime is signed or sent, and the request goes to dirMySendOrder2.
     */
    @Override
    public void loadMySendOrdersByShop(long userId, long shopId, int status, int page) {
        long supplierId = (long)SpUtils.get("supplierId",0L);
        if (userId==0L){
            userId = (long) SpUtils.get("userId",0L);
        }
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("userId", String.valueOf(userId));
        // shopId comes only from the caller and is signed and sent as given, with no fallback when
        // it is 0.
        newmap1.put("shopId", String.valueOf(shopId));
        newmap1.put("currPage", String.valueOf(page));
        newmap1.put("orderType", String.valueOf(status));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(newmap1);
        RetrofitClient.getApi().dirMySendOrder2(supplierId, userId, shopId, LianDianYi.TOKEN, LianDianYi.IMEI, status, page, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<MySendData>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<MySendData> mysenBeanBaseLatestBean) {
                        view.get().showMySend(mysenBeanBaseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }
}
