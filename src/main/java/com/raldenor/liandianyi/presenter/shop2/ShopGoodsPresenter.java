/*
 * Loads one page of a shop's goods for a first- and second-level category. loadShopGoods reads the
 * stored supplierId and userId and computes a sign over those, the shop, category and page values,
 * token and mobileMac. It then calls getSendShopGoods and subscribes an anonymous BaseObserver.
 * Results are cast to a goods page and forwarded to the view's onDataLoaded, and on failure a
 * toast is shown and the view's refresh is called.
 */
package com.raldenor.liandianyi.presenter.shop2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.shop.category.GoodsQueryMoreContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Subscriptions are kept by the DisposableManager base through add, and the view is held only
 * weakly through viewRef.
 */
public class ShopGoodsPresenter extends DisposableManager implements GoodsQueryMoreContract.GoodsQueryMoreContractBase {
    private WeakReference<GoodsQueryMoreContract.GoodsQueryMoreContractView> viewRef;

    public ShopGoodsPresenter(GoodsQueryMoreContract.GoodsQueryMoreContractView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void loadShopGoods(long shopId, long categoryId, long category2Id, int currPage) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        //店鋪該栏目下商品列表接口, 参数: supplierId, shopId, userId, token, mobileMac, categoryId, category2Id, currPage, sign
        Map<String, String> signMap = new HashMap<>();
        signMap.put("supplierId", String.valueOf(supplierId));
        signMap.put("shopId", String.valueOf(shopId));
        signMap.put("userId", String.valueOf(userId));
        signMap.put("token", String.valueOf(LianDianYi.TOKEN));
        signMap.put("mobileMac", LianDianYi.IMEI);
        signMap.put("categoryId", String.valueOf(categoryId));
        signMap.put("category2Id", String.valueOf(category2Id));
        signMap.put("currPage", String.valueOf(currPage));
        // Eight entries go into the sign, one for each getSendShopGoods argument other than sign,
        // so a parameter added to the call but not to signMap would be left out of the sign input.
        String sign = MD5Attestation.signParamString(signMap);
        RetrofitClient.getApi()
                .getSendShopGoods(supplierId, shopId, userId, LianDianYi.TOKEN, categoryId, category2Id, currPage, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    protected void onDataLoaded(BaseLatestBean<GoodsQuery> t) {
                        viewRef.get().onDataLoaded(t);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure this presenter calls refresh on the view, where the directory
                        // presenters and MoreGoodsPresenter call loadData.
                        viewRef.get().refresh();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean<GoodsQuery>) o);
                    }
                });
    }
}
