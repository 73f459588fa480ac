/*
 * Loads the detail of one integral order and hands it to a weakly held view. loadIntegralDetail
 * reads the stored supplier, shop and user ids and puts them in a map with the order id, token and
 * device value. It signs that map with MD5Attestation, then calls exHistoryDetail with the same
 * values plus the sign. A BaseObserver sends the result or the error back to the view. The
 * subscription is registered with the inherited DisposableManager through add.
 */
package com.raldenor.liandianyi.presenter.integral;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralGoodsDetail;
import com.raldenor.liandianyi.integral.IntegralGoodsDetailContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import static com.raldenor.liandianyi.LianDianYi.IMEI;
import static com.raldenor.liandianyi.LianDianYi.TOKEN;

public class IntegralDetailPresenterImpl extends DisposableManager implements IntegralGoodsDetailContract.Presenter {

    /**
     * Held weakly so the presenter does not keep the view alive; every callback reaches the view
     * through get().
     */
    private WeakReference<IntegralGoodsDetailContract.View2> view;

    public IntegralDetailPresenterImpl(IntegralGoodsDetailContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadIntegralDetail(long orderId) {
        // Unset preferences fall back to the 0L default, so a missing id is sent as 0 and signed
        // as "0".
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // The map holds the same values as the exHistoryDetail arguments, keyed for signing, so a
        // parameter added to the call must also be added here.
        Map<String,String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("integralOrderId", String.valueOf(orderId));
        map.put("token",String.valueOf(TOKEN));
        map.put("mobileMac",IMEI);
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().exHistoryDetail(supplierId,shopId,userId,TOKEN,IMEI,orderId,sign)
                .compose(RxTransformers.handleResult())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<IntegralGoodsDetail>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<IntegralGoodsDetail> data) {
                        view.get().showIntegralGoodsDetail(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered as soon as it starts, so it is tracked
                        // before any response arrives.
                        IntegralDetailPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure the error shows its own toast and the view's loading state is
                        // cleared; no data reaches the view.
                        view.get().hideLoading();
                    }
                });

    }
}
