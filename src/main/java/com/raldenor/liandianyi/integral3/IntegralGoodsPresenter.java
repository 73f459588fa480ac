/*
 * Drives an integral goods screen with two signed requests: loading a page of goods, and
 * exchanging points for a goods item. Both methods read supplierId, shopId and userId from
 * SpUtils, put them with the token and IMEI into a string map, and sign it. They then call the API
 * with the same values plus the sign. Results go to a weakly held view: showIntegralGoods or
 * onLoadFailed for the list, and showExchangeResult or onEmpty for an exchange. Each subscription
 * is passed to the inherited add, so the two calls share that DisposableManager state.
 */
package com.raldenor.liandianyi.integral3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralGoods;
import com.raldenor.liandianyi.bean.IntegralOrderId;
import com.raldenor.liandianyi.integral2.IntegralGoodsContract;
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

public class IntegralGoodsPresenter extends DisposableManager implements IntegralGoodsContract.Presenter {
    /**
     * Weak so the presenter never holds the view strongly; every callback dereferences it at the
     * moment the result arrives.
     */
    private WeakReference<IntegralGoodsContract.View2> view;

    public IntegralGoodsPresenter(IntegralGoodsContract.View2 v) {
        view = new WeakReference<>(v);
    }

    @Override
    public void loadGoods(int page) {
        // 0L is the default given to get, letting each (long) cast unbox a Long.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // Map entry order does not matter here since HashMap keeps no order; only the key and
        // value pairs are handed to signParamString.
        Map<String, String> integralParam = new HashMap<>();
        integralParam.put("supplierId", String.valueOf(supplierId));
        integralParam.put("shopId", String.valueOf(shopId));
        integralParam.put("userId", String.valueOf(userId));
        integralParam.put("token", String.valueOf(TOKEN));
        integralParam.put("currPage", String.valueOf(page));
        integralParam.put("mobileMac", IMEI);
        // The sign covers the six map values, which match the integralGoodsList arguments: for
        // page 1 currPage is "1" and the call receives 1.
        String sign = MD5Attestation.signParamString(integralParam);

        RetrofitClient.getApi().integralGoodsList(supplierId, shopId, userId, TOKEN, IMEI, page, sign)
                .compose(RxTransformers.<BaseLatestBean<IntegralGoods>>applySchedulers())
                .compose(RxTransformers.<IntegralGoods>handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<IntegralGoods>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<IntegralGoods> integralGoodsBaseLatestBean) {
                        handleSuccess(integralGoodsBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    // Called only from onSuccess; passes the whole BaseLatestBean to
                    // showIntegralGoods.
                    protected void handleSuccess(BaseLatestBean<IntegralGoods> integralGoodsBaseLatestBean) {
                        view.get().showIntegralGoods(integralGoodsBaseLatestBean);
                    }

                    // A failed list load shows the error toast and then calls onLoadFailed.
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                          errorInfo.showToast();
                          view.get().onLoadFailed();
                    }
                });
    }

    /**
     * Requests an exchange of goodsNum units of the integral goods item goodsId, using the same
     * stored ids as loadGoods.
     */
    @Override
    public void exchange(long goodsId,long goodsNum) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        // The map keys name the exchange fields; goodsId is stored under integralGoodsId and the
        // quantity under goodsNum. For goodsId 15 and goodsNum 2, the map holds "15" and "2",
        // while exChange receives 15 and 2.
        Map<String,String> exchangeParam = new HashMap<>();
        exchangeParam.put("supplierId",String.valueOf(supplierId));
        exchangeParam.put("shopId",String.valueOf(shopId));
        exchangeParam.put("userId",String.valueOf(userId));
        exchangeParam.put("token", String.valueOf(TOKEN));
        exchangeParam.put("integralGoodsId",String.valueOf(goodsId));
        exchangeParam.put("mobileMac", IMEI);
        exchangeParam.put("goodsNum",String.valueOf(goodsNum));
        // Signed over seven entries; every value passed to exChange below appears here, so
        // changing one side alone breaks the match.
        String sign = MD5Attestation.signParamString(exchangeParam);

        // Here handleResult is composed before applySchedulers, the reverse of the list requests
        // in this document.
        RetrofitClient.getApi().exChange(supplierId, shopId, userId, TOKEN, IMEI, goodsId, goodsNum, sign)
            .compose(RxTransformers.<IntegralOrderId>handleResult())
            .compose(RxTransformers.<BaseLatestBean<IntegralOrderId>>applySchedulers())
            .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<IntegralOrderId>>() {
                @Override
                protected void onSuccess(BaseLatestBean<IntegralOrderId> integralOrderIdBaseLatestBean) {
                    handleSuccess(integralOrderIdBaseLatestBean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    add(d);
                }

                // A successful exchange hands the IntegralOrderId bean to showExchangeResult.
                protected void handleSuccess(BaseLatestBean<IntegralOrderId> integralOrderIdBaseLatestBean) {
                    view.get().showExchangeResult(integralOrderIdBaseLatestBean);
                }

                // On failure the toast is shown and onEmpty is called, not onLoadFailed as in
                // loadGoods.
                @Override
                protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                     errorInfo.showToast();
                     view.get().onEmpty();
                }
            });
    }

}
