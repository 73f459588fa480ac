/*
 * Loads the first-level category list for the stored supplier and user and passes it to a view.
 * loadCategories reads the ids from SpUtils, adds the global token and IMEI, builds a signed
 * parameter string and calls dirCategoryOne. The reply passes through
 * RxTransformers.applySchedulers and handleResult, then a BaseObserver sends success to
 * showCategories and failure to a toast plus onLoadFailed.
 */
package com.raldenor.liandianyi.order2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.delivery.CategoryContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class CategoryPresenter extends DisposableManager implements CategoryContract.Presenter {
    /**
     * The view is held only weakly, so this presenter does not keep it reachable.
     */
    private WeakReference<CategoryContract.View2> viewRef;

    public CategoryPresenter(CategoryContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadCategories() {
        // The stored value is cast to long; when nothing has been saved, the default 0L is sent,
        // for example supplierId "0" in the map.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        // String.valueOf turns a null token into the text "null" in the map, while dirCategoryOne
        // receives the raw value.
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // The string is computed over exactly these four entries; dirCategoryOne receives the same
        // values as separate arguments plus this string.
        String params = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().dirCategoryOne(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<CategoryOneData>>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<CategoryOneData>> dataBaseLatestBean) {
                        handleSuccess(dataBaseLatestBean);
                    }

                    protected void handleSuccess(BaseLatestBean<ArrayList<CategoryOneData>> categories) {
                        viewRef.get().showCategories(categories);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Handing d to the inherited DisposableManager.add lets the presenter, not
                        // this anonymous observer, hold the subscription.
                        CategoryPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // The toast comes first, then the view is told the load failed.
                        viewRef.get().onLoadFailed();
                    }
                });

    }
}
