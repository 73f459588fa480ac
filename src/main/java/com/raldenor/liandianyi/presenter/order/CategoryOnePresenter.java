/*
 * Loads the first-level categories for a shop and hands them to a weakly held view.
 * loadCategoryOne collects the saved supplier and user ids, the token and the device id, signs
 * them with MD5Attestation and calls getSendCategoryOne. The subscription goes to the inherited
 * DisposableManager. Success calls showCategories with the list, and failure shows a toast and
 * then calls showLoading.
 */
package com.raldenor.liandianyi.presenter.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract2.CategoryContract;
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

public class CategoryOnePresenter extends DisposableManager implements CategoryContract.Presenter {
    /**
     * A weak reference, so the presenter does not extend the view's lifetime.
     */
    private WeakReference<CategoryContract.View2> view;

    public CategoryOnePresenter(CategoryContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadCategoryOne(long shopId) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);//供货商Id
        // A copy of the argument; the same value goes into both the signed map and the request.
        long longshopId = shopId;//门店或服务站ID
        long userId = (long) SpUtils.get("userId", 0L);//用户ID
        String token = LianDianYi.TOKEN;
        String mobileMac = LianDianYi.IMEI;

        // Signature input only. Its keys and values mirror the arguments of getSendCategoryOne
        // below, so the two have to change together.
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(longshopId));
        params.put("userId", String.valueOf(userId));
        // String.valueOf yields the text "null" when the token is null.
        params.put("token", String.valueOf(token));
        params.put("mobileMac", mobileMac);
        String validateStr = MD5Attestation.signParamString(params);

        RetrofitClient.getApi().getSendCategoryOne(supplierId, longshopId, userId, token, mobileMac, validateStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<CategoryOneData>>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<CategoryOneData>> data) {
                        view.get().showCategories(data.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the subscription in the inherited DisposableManager.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure the view gets showLoading after the toast, and no data is
                        // passed.
                        view.get().showLoading();
                    }
                });
    }
}
