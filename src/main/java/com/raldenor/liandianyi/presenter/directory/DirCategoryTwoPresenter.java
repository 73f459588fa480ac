/*
 * Loads the second-level categories of one first-level category. loadCategoryTwo builds a sign
 * from the stored supplierId and userId, the categoryId, token and mobileMac, then passes the same
 * values with the sign to dirCategoryTwo and subscribes an anonymous BaseObserver. A successful
 * result is cast to a list of CategoryTwoData wrapped in BaseLatestBean and handed to the view's
 * onDataLoaded. A failure shows a toast and calls the view's loadData.
 */
package com.raldenor.liandianyi.presenter.directory;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.shop.goods.CategoryTwoContract;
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
 * Presenter for the second-level categories under one first-level category. Subscriptions are
 * registered with the DisposableManager base through add.
 */
public class DirCategoryTwoPresenter extends DisposableManager implements CategoryTwoContract.CategoryTwoContractBase {
    private WeakReference<CategoryTwoContract.CategoryTwoContractView> viewRef;

    public DirCategoryTwoPresenter(CategoryTwoContract.CategoryTwoContractView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void loadCategoryTwo(long categoryId) {
        // supplierId and userId come from stored values with 0L passed as the default argument,
        // and each is used both as a call argument and as a sign entry, so the two uses always
        // carry the same value.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        //一级栏目下所有二级栏目接口, 参数: supplierId, userId, categoryId, token, mobileMac, sign
        Map<String, String> signMap = new HashMap<>();
        signMap.put("supplierId", String.valueOf(supplierId));
        signMap.put("userId", String.valueOf(userId));
        signMap.put("categoryId", String.valueOf(categoryId));
        signMap.put("token", String.valueOf(LianDianYi.TOKEN));
        signMap.put("mobileMac", LianDianYi.IMEI);
        // Entries go into a HashMap, whose iteration order does not follow insertion order, so the
        // order of the puts above carries no meaning for the sign input.
        String sign = MD5Attestation.signParamString(signMap);
        RetrofitClient.getApi().dirCategoryTwo(supplierId, userId, categoryId,
                LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    protected void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> t) {
                        viewRef.get().onDataLoaded(t);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        viewRef.get().loadData();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs before any result or error, so the disposable is
                        // registered with the base class before a callback can reach the view.
                        add(d);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean<ArrayList<CategoryTwoData>>) o);
                    }
                });
    }
}
