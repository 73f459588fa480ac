/*
 * Fetches one page of all goods in a first- and second-level category pair for the view.
 * loadAllGoods reads the stored supplierId and userId and puts every request value into a map to
 * compute a sign. It then calls dirAllGoods with those values plus the sign and routes the outcome
 * through an anonymous BaseObserver. A success is cast and passed to the view's onDataLoaded,
 * while a failure shows the error's toast and then calls the view's loadData.
 */
package com.raldenor.liandianyi.presenter.directory;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.shop.goods.GoodsQueryContract;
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
 * Presenter for the full goods list under a category. Each request's subscription is handed to
 * add so the DisposableManager base keeps track of it.
 */
public class DirAllGoodsPresenter extends DisposableManager implements GoodsQueryContract.GoodsQueryContractBase {
    /**
     * Weak link to the view, so this presenter does not keep it from being garbage-collected; each
     * callback dereferences it with get() when a result arrives.
     */
    private WeakReference<GoodsQueryContract.GoodsQueryContractView> viewRef;

    public DirAllGoodsPresenter(GoodsQueryContract.GoodsQueryContractView viewRef) {
        this.viewRef = new WeakReference<>(viewRef);
    }

    public void loadAllGoods(long categoryId, long category2Id, int currPage) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        //栏目下全部商品列表接口, 參數: supplierId, userId, token, mobileMac, categoryId, category2Id, currPage, sign
        Map<String, String> signMap = new HashMap<>();
        signMap.put("supplierId", String.valueOf(supplierId));
        signMap.put("userId", String.valueOf(userId));
        signMap.put("token", String.valueOf(LianDianYi.TOKEN));
        signMap.put("mobileMac", LianDianYi.IMEI);
        signMap.put("categoryId", String.valueOf(categoryId));
        signMap.put("category2Id", String.valueOf(category2Id));
        signMap.put("currPage", String.valueOf(currPage));
        // The sign is computed only from signMap, so every argument of dirAllGoods except sign
        // itself must also be put above under its parameter name, and a value passed to the API
        // but missing from the map is not part of the sign input.
        String sign = MD5Attestation.signParamString(signMap);
        RetrofitClient.getApi().dirAllGoods(supplierId, userId, LianDianYi.TOKEN, categoryId, category2Id, currPage, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    protected void onDataLoaded(BaseLatestBean<GoodsQuery> t) {
                        viewRef.get().onDataLoaded(t);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        viewRef.get().loadData();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // onSuccess receives a plain Object, so it is cast here to the goods page
                        // bean and forwarded to the onDataLoaded helper above.
                        onDataLoaded((BaseLatestBean<GoodsQuery>) o);
                    }
                });
    }
}
