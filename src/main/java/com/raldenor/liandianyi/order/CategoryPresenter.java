/*
 * Fetches the first-level category list for the current supplier, shop and user and passes it to a
 * weakly held view. The three ids come from SpUtils, defaulting to 0, and together with the global
 * token and device value they form a parameter map that MD5Attestation turns into a request
 * signature. The call then runs through the shared scheduler and result transformers. Each
 * subscription is registered with the inherited DisposableManager, so it can be disposed along
 * with the presenter's other requests.
 */
package com.raldenor.liandianyi.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract.main.CategoryContract;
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

public class CategoryPresenter extends DisposableManager implements CategoryContract.Presenter {
    /**
     * Held weakly so a pending request does not keep the view alive; every callback reaches the
     * view through get().
     */
    private WeakReference<CategoryContract.View2> mView;

    public CategoryPresenter(CategoryContract.View2 baseView) {
        mView = new WeakReference<>(baseView);
    }

    public void loadCategories() {
        // The stored value is unboxed into a primitive long; 0L is returned when nothing has been
        // stored under the key.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);

        // The signature is computed from this map alone, which holds exactly the five entries
        // above; the call below passes the same values as separate arguments together with this
        // signature.
        final String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi()
                .getCategoryOne(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<CategoryOneData>>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<CategoryOneData>> data) {
                        onCategoriesLoaded(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // After the toast, the view's showLoading is called and no category data
                        // reaches it on this path.
                        mView.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Adding the subscription to DisposableManager lets the request be
                        // cancelled when the presenter's disposables are cleared.
                        add(disposable);
                    }

                    protected void onCategoriesLoaded(BaseLatestBean<ArrayList<CategoryOneData>> data) {
                        // Only the payload field data.data is handed on, not the response wrapper.
                        mView.get().showCategories(data.data);
                    }

                });
    }
}
