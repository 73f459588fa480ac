/*
 * Fetches the first-level category list for the stored supplier, shop and user and passes it to a
 * weakly held view. loadCategoryOne reads the three ids from preferences, signs a map of them with
 * the token and the IMEI under mobileMac, and calls getCategoryOne with the same values and the
 * sign. Success delivers a list of CategoryOneData through onDataLoaded; failure shows a toast and
 * calls the view's loadData.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract3.CategoryOneContract;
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

public class CategoryOnePresenter extends DisposableManager implements CategoryOneContract.CategoryOneContractBase {
    private WeakReference<CategoryOneContract.CategoryOneContractView> viewRef;

    public CategoryOnePresenter(CategoryOneContract.CategoryOneContractView view) {
        viewRef = new WeakReference<>(view);
    }

    public void loadCategoryOne() {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        // No catch surrounds these reads, so a stored value that is not a Long throws
        // ClassCastException from the cast before the request is built.
        long shopId = (long) SpUtils.get("shopId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        // The map holds exactly the values passed to getCategoryOne, so the sign covers what is
        // sent; a new request parameter needs a matching map entry.
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().getCategoryOne(supplierId,shopId,userId,LianDianYi.TOKEN,LianDianYi.IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver(){

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    /**
                     * @param data 数据
                     */
                    @Override
                    protected void onSuccess(Object data) {
                        //数据请求成功回调
                        onDataLoaded((BaseLatestBean) data);
                    }

                    /**
                     * @param error 错误信息
                     */
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();//弹出错误提示
                        viewRef.get().loadData();
                        //请求失败回调
                    }

                    // The ArrayList<CategoryOneData> type is unchecked, because the value arrives
                    // as Object and is cast to raw BaseLatestBean.
                    protected void onDataLoaded(BaseLatestBean<ArrayList<CategoryOneData>> result) {
                        viewRef.get().onDataLoaded(result);
                    }
                });
    }
}
