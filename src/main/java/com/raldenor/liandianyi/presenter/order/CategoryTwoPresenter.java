/*
 * Loads the second-level categories under one parent category for a shop and passes them to a
 * weakly held view. loadCategoryTwo adds categoryId to the usual supplier, shop, user, token and
 * device values and signs them all with MD5Attestation. It then calls getCategoryTwo and passes
 * the subscription to the inherited DisposableManager. Success calls showCategoryTwoList; failure
 * shows a toast and then calls showEmpty.
 */
package com.raldenor.liandianyi.presenter.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.contract.sale.CategoryTwoContract;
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

public class CategoryTwoPresenter extends DisposableManager implements CategoryTwoContract.CategoryTwoPresenter {
    /**
     * Held weakly so that a pending request does not keep the view alive.
     */
    private WeakReference<CategoryTwoContract.CategoryTwoView> view;
    public CategoryTwoPresenter(CategoryTwoContract.CategoryTwoView view){
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadCategoryTwo(long categoryId, long shopId) {
        // Ids saved through SpUtils; 0 when nothing has been stored.
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long longShopId = shopId;
        long userId = (long) SpUtils.get("userId",0L);
        String token = LianDianYi.TOKEN;
        String mobileMac = LianDianYi.IMEI;

        // Built only for the signature. It must carry the same six values, under these keys, that
        // getCategoryTwo receives, or validateStr no longer describes the request.
        Map<String,String> params = new HashMap<>();
        params.put("supplierId",String.valueOf(supplierId));
        params.put("shopId",String.valueOf(longShopId));
        params.put("userId",String.valueOf(userId));
        // The parent category chosen by the caller is both signed and sent.
        params.put("categoryId",String.valueOf(categoryId));
        params.put("token",String.valueOf(token));
        params.put("mobileMac",mobileMac);

        String validateStr = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().getCategoryTwo(supplierId,longShopId,userId,categoryId,token,mobileMac,validateStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<CategoryTwoData>>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<CategoryTwoData>> data) {
                        view.get().showCategoryTwoList(data.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the inherited DisposableManager.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Any failure that reaches here ends in the empty state, after the toast.
                        view.get().showEmpty();

                    }
                });
    }
}
