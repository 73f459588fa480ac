/*
 * Loads one page of goods for a coupon shop id and shows it on a weakly held view. The request is
 * built as in the other coupon presenters: stored ids, token, device id, couponShopId and currPage
 * go into a map signed with MD5Attestation. The same values plus the signature are passed to
 * UseNowGoods. Success passes the wrapped GoodsQuery response to showGoodsQuery. Failure shows a
 * toast and calls the view's showLoading, the same pairing loadCouponsCenter uses for its paged
 * list.
 */
package com.raldenor.liandianyi.coupon.presenter;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.coupons.GoodsQueryContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class UseNowGoodsPresenter extends DisposableManager implements GoodsQueryContract.Presenter {

    private WeakReference<GoodsQueryContract.View2> view;

    public UseNowGoodsPresenter(GoodsQueryContract.View2 view) {
        this.view = new WeakReference<>(view);
    }


    @Override
    public void loadUseNowGoods(long couponShopId,int currPage) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // A HashMap's iteration order does not follow insertion order. Putting couponShopId before
        // mobileMac, unlike the argument order of UseNowGoods, therefore has no effect on what
        // signParamString receives.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("couponShopId",String.valueOf(couponShopId));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        // currPage is sent as given; the presenter keeps no paging state, so the caller tracks
        // which page to request next.
        paramMap.put("currPage", String.valueOf(currPage));
        String signInfo = MD5Attestation.signParamString(paramMap);
        RetrofitClient.getApi()
                .UseNowGoods(supplierId, shopId, userId, LianDianYi.TOKEN,LianDianYi.IMEI
                        ,couponShopId, currPage,signInfo)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<GoodsQuery>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<GoodsQuery> goodsQueryBaseLatestBean) {
                        // The whole wrapped response is forwarded, leaving unwrapping to the view.
                        view.get().showGoodsQuery(goodsQueryBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        UseNowGoodsPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
