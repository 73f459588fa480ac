/*
 * Fetches the category list for one shop with getSendCategoryOne and shows it on a weakly held
 * view. loadCategories takes the shop id from the caller and reads supplierId and userId from
 * SpUtils. It signs all three, with the token and device id, through MD5Attestation and passes the
 * same values in the order supplierId, shopId, userId. Success goes to showCategoryOneList and
 * failure only shows a toast. The subscription is handed to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter.send.shop;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract.send.CategoryOneContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopCategoryPresenter extends DisposableManager implements CategoryOneContract.CategoryOnePresenter {
    /**
     * Weak reference, so the view is not kept alive by a request still in flight.
     */
    private WeakReference<CategoryOneContract.CategoryOneView> viewRef;

    public ShopCategoryPresenter(CategoryOneContract.CategoryOneView view) {
        viewRef = new WeakReference<>(view);
    }


    @Override
    public void loadCategories(long shopId) {

        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        // shopId comes from the caller, not from SpUtils. It is signed and also sent as the second
        // argument of getSendCategoryOne.
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // The signature covers the five entries above, in the same values the call sends.
        String s = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().getSendCategoryOne(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, s)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<ArrayList<CategoryOneData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the request with the inherited manager so it can be disposed
                        // together with the others.
                        add(d);

                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        // Failure calls nothing on the view, so any loading or empty state it
                        // shows stays as it was.
                        error.showToast();
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<CategoryOneData>> arrayListBaseLatestBean) {
                        // The wrapper holding the ArrayList is handed over whole.
                        viewRef.get().showCategoryOneList(arrayListBaseLatestBean);
                    }
                });


    }
}
