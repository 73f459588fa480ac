/*
 * Loads one goods item's details and adds an item to the collection for the current supplier, shop
 * and user through the shared Retrofit API. Each method reads the three ids from SpUtils with 0L
 * defaults. It puts them, with the goods id, token and device id, into a map, signs that map with
 * MD5Attestation, and passes the same values plus the sign to the API. Subscriptions are handed to
 * the inherited add, and results reach the view only through a weak reference.
 */
package com.raldenor.liandianyi.order;

import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract.main.GoodDetailContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GoodsDetailPresenter extends DisposableManager implements GoodDetailContract.Presenter {
    //弱引用指向GoodDetailContract.View2
    private WeakReference<GoodDetailContract.View2> view;

    public GoodsDetailPresenter(GoodDetailContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    public void loadGoodsDetail(long goodsId) {
        // Each id comes back boxed and is unboxed by the cast, so the stored value must be a Long.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("goodsId", String.valueOf(goodsId));
        paramMap.put("token",String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        // The sign is computed only from this map, so a value added to the API call is covered by
        // the sign only if it is also put here under its key.
        String sign = MD5Attestation.signParamString(paramMap);
        // applySchedulers is composed before handleResult, and the observer receives errors in
        // onFailure as an ErrorInfo.
        RetrofitClient.getApi().goodsDetail(supplierId, shopId, userId,LianDianYi.TOKEN ,LianDianYi.IMEI, goodsId, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<GoodDetailData>>() {
                    /** 请求成功返回数据
                     * @param base 返回数据 传到展示界面
                     */
                    @Override
                    protected void onSuccess(BaseLatestBean<GoodDetailData> base) {
                        view.get().showGoodDetail(base);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the inherited add so it is tracked with this
                        // presenter's other requests.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                    }
                });
    }

    //添加收藏
    public void addToCollection(long goodsId) {

        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("goodsId", String.valueOf(goodsId));
        paramMap.put("token",String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(paramMap);
        // Uses the same id lookup, map and sign as loadGoodsDetail but sends them to
        // addCollection; success carries no data (Empty) and is reported to the view through
        // showLoading.
        RetrofitClient.getApi().addCollection(supplierId, shopId, userId, LianDianYi.TOKEN ,LianDianYi.IMEI, goodsId, sign).compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
            /** 加入收藏 */
            @Override
            protected void onSuccess(BaseLatestBean<Empty> base) {
                view.get().showLoading();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                add(d);
            }

            @Override
            protected void onFailure(RxTransformers.ErrorInfo error) {
                error.showToast();
            }
        });
    }
}
