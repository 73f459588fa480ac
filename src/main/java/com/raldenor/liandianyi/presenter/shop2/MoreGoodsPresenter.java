/*
 * Requests one page of a shop's goods filtered by first- and second-level category. loadMoreGoods
 * merges the stored supplierId and userId with the shop, category and page arguments, computes a
 * sign from all of them plus token and mobileMac, and calls moreGoods on the API. The anonymous
 * BaseObserver casts a success to a goods page and hands it to the view, and on failure shows a
 * toast and then asks the view to loadData. It uses the same parameters and sign inputs as
 * ShopGoodsPresenter but calls moreGoods instead of getSendShopGoods.
 */
package com.raldenor.liandianyi.presenter.shop2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.shop.category.GoodsQueryListContract;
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
 * Presenter for one page of a shop's goods within a category pair. Subscriptions go to the
 * DisposableManager base through add.
 */
public class MoreGoodsPresenter extends DisposableManager implements GoodsQueryListContract.GoodsQueryListContractBase {
    /**
     * Held weakly, so a pending request does not keep the view alive.
     */
    private WeakReference<GoodsQueryListContract.GoodsQueryListContractView> viewRef;

    public MoreGoodsPresenter(GoodsQueryListContract.GoodsQueryListContractView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void loadMoreGoods(long shopId, long categoryId, long category2Id, int currPage) {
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
        // shopId is part of the sign input here, unlike in the directory-level goods request, so
        // querying a different shop changes the sign.
        String sign = MD5Attestation.signParamString(signMap);
        RetrofitClient.getApi()
                .moreGoods(supplierId, shopId, userId, LianDianYi.TOKEN, categoryId, category2Id, currPage, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    protected void onDataLoaded(BaseLatestBean<GoodsQuery> t) {
                        // Called from onSuccess below, after the result has passed through
                        // applySchedulers and handleResult.
                        viewRef.get().onDataLoaded(t);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // The view gets no error object, only the loadData call; the error itself
                        // is shown through its own toast just before.
                        viewRef.get().loadData();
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
