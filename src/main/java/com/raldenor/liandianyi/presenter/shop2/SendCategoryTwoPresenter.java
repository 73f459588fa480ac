/*
 * Fetches the second-level categories under one first-level category of a given shop.
 * loadSendCategoryTwo reads the stored supplierId and userId and signs them together with shopId,
 * categoryId, token and mobileMac. It then calls getSendCategoryTwo with the same values plus the
 * sign. A success is cast to a list of CategoryTwoData inside BaseLatestBean and passed to the
 * view, while a failure only shows a toast.
 */
package com.raldenor.liandianyi.presenter.shop2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.shop.category.CategoryTwoListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike DirCategoryTwoPresenter, this request is scoped to one shop through shopId, and its
 * subscriptions are registered with the DisposableManager base through add.
 */
public class SendCategoryTwoPresenter extends DisposableManager implements CategoryTwoListContract.CategoryTwoListContractBase {
    private WeakReference<CategoryTwoListContract.CategoryTwoListContractView> viewRef;

    public SendCategoryTwoPresenter(CategoryTwoListContract.CategoryTwoListContractView view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * 店鋪一級分類下二級分類信息接口
     * @param categoryId 一級分類ID
     * @param shopId 店鋪ID
     */
    public void loadSendCategoryTwo(long categoryId, long shopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        //一级栏目下所有二级栏目接口, 参数: supplierId, shopId, userId, categoryId, token, mobileMac, sign
        Map<String, String> signMap = new HashMap<>();
        signMap.put("supplierId", String.valueOf(supplierId));
        signMap.put("shopId", String.valueOf(shopId));     //店鋪ID
        signMap.put("userId", String.valueOf(userId));
        signMap.put("categoryId", String.valueOf(categoryId));
        signMap.put("token", String.valueOf(LianDianYi.TOKEN));
        signMap.put("mobileMac", LianDianYi.IMEI);
        // The sign covers the six map entries above, which match every getSendCategoryTwo argument
        // except sign itself.
        String sign = MD5Attestation.signParamString(signMap);
        RetrofitClient.getApi().getSendCategoryTwo(supplierId, shopId, userId, categoryId,
                LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    protected void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> t) {
                        viewRef.get().onDataLoaded(t);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // No view method is called on failure here, so the view is not told to
                        // reload, unlike the other presenters, which call loadData or refresh.
                        error.showToast();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean<ArrayList<CategoryTwoData>>) o);
                    }
                });
    }
}
