/*
 * Sends order submissions and reports each outcome to one weakly held view: a cart checkout by
 * cart ids, and reorders from goods, SKU and quantity strings. Each method reads the supplier and
 * user ids from SpUtils and the token and device id from LianDianYi. It signs a string map with
 * MD5Attestation.signParamString and passes the raw values plus that result to a RetrofitClient
 * API call. Subscriptions pass through RxTransformers' schedulers and result handling and are
 * registered with the inherited add. The checkout's failure calls showLoading before the toast;
 * both reorder failures show the toast and then call hideLoading.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.AgainOrderSubmitData;
import com.raldenor.liandianyi.bean.newadd.YwySubmitData;
import com.raldenor.liandianyi.contract2.AgainOrderSubmitContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for three order submissions that all report to AgainOrderSubmitContract.View2. The two
 * reorder methods sign the same keys and differ only in the endpoint.
 */
public class OrderSubmitPresenter extends DisposableManager implements AgainOrderSubmitContract.Presenter {
    /**
     * Weak reference, so the view is not kept reachable through this presenter.
     */
    private WeakReference<AgainOrderSubmitContract.View2> viewRef;

    public OrderSubmitPresenter(AgainOrderSubmitContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    //提交订单, 备注固定为空
    public void submitYwyOrder(String cartIds, String remark, long shopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("shopId", String.valueOf(shopId));
        map.put("token", token);
        map.put("mobileMac", imei);
        map.put("cartIds", cartIds);
        map.put("remark", "");
        String json = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().ywySubmitOrder(supplierId, userId, shopId, token, imei, cartIds, "", json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<YwySubmitData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<YwySubmitData> batBean) {
                        // The submitted cart result goes to showYwySubmitted, a different callback
                        // from the one both reorder methods use.
                        viewRef.get().showYwySubmitted(batBean.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // showLoading is called before the toast here, the reverse order of the
                        // two reorder failure paths.
                        viewRef.get().showLoading();
                        error.showToast();
                    }
                });
    }

    //再次下单
    public void submitAgainOrder(String goodsIds, String skuIds, String goodsNums, String gps,
                                 String remark, long shopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", token);
        map.put("mobileMac", imei);
        map.put("goodsIds", goodsIds);
        map.put("skuIds", skuIds);
        map.put("goodsNums", goodsNums);
        map.put("gps", gps);
        map.put("remark", remark);
        String json = MD5Attestation.signParamString(map);
        // The call takes shopId before userId, unlike the put order above. Only this argument
        // order matters, since HashMap keeps no insertion order.
        RetrofitClient.getApi().againOrderSubmit(supplierId, shopId, userId, token, imei,
                goodsIds, skuIds, goodsNums, gps, remark, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AgainOrderSubmitData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<AgainOrderSubmitData> baseBean) {
                        // Both reorder endpoints report to showAgainOrderSubmitted with the same
                        // data type, so the callback alone does not show which endpoint answered.
                        viewRef.get().showAgainOrderSubmitted(baseBean.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().hideLoading();
                    }
                });
    }

    //商城再次下单
    public void submitStoreAgainOrder(String goodsIds, String skuIds, String goodsNums, String gps,
                                      String remark, long shopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", token);
        map.put("mobileMac", imei);
        map.put("goodsIds", goodsIds);
        map.put("skuIds", skuIds);
        map.put("goodsNums", goodsNums);
        map.put("gps", gps);
        map.put("remark", remark);
        String json = MD5Attestation.signParamString(map);
        // Same arguments in the same order as againOrderSubmit, sent to storeAgainOrderSubmit.
        RetrofitClient.getApi().storeAgainOrderSubmit(supplierId, shopId, userId, token, imei,
                goodsIds, skuIds, goodsNums, gps, remark, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AgainOrderSubmitData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<AgainOrderSubmitData> baseBean) {
                        viewRef.get().showAgainOrderSubmitted(baseBean.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // Toast first, then hideLoading, as in submitAgainOrder.
                        viewRef.get().hideLoading();
                    }
                });
    }
}
