/*
 * Fetches a CategoryTwoData list for a given categoryId and passes it to a weakly held view. Both
 * request methods build a string map of every value sent, sign it with MD5Attestation, and call
 * getCategoryTwo with the same values and the sign, delivering the list to the view's
 * onDataLoaded. loadCategoryTwo takes the shop id from stored preferences and on failure shows a
 * toast and calls loadData; loadCategoryTwoInShop takes the shop id from its argument and on
 * failure only shows the toast.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.contract3.CategoryTwoDataContract;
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

public class CategoryTwoPresenter extends DisposableManager implements CategoryTwoDataContract.CategoryTwoDataContractBase {
    private WeakReference<CategoryTwoDataContract.CategoryTwoDataContractView> viewRef;

    public CategoryTwoPresenter(CategoryTwoDataContract.CategoryTwoDataContractView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * categoryId is added to the signed map as its decimal string, e.g. 15 becomes "15", and sent
     * to getCategoryTwo as the long itself.
     */
    public void loadCategoryTwo(long categoryId) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long shopId = (long) SpUtils.get("shopId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("categoryId",String.valueOf(categoryId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        // The sign is computed over the same six values passed to getCategoryTwo; adding a request
        // parameter without a map entry would leave it outside the sign.
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().getCategoryTwo(supplierId,shopId,userId,categoryId,LianDianYi.TOKEN,LianDianYi.IMEI,sign)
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
                        // Failure here also calls the view's loadData, which loadCategoryTwoInShop
                        // does not do.
                        viewRef.get().loadData();
                        //请求失败回调
                    }

                    protected void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> result) {
                        viewRef.get().onDataLoaded(result);
                    }
                });
    }

    /**
     * Same request as loadCategoryTwo except that the shop id comes from the caller instead of
     * preferences, so categories can be loaded for another shop with the stored supplier and user.
     */
    public void loadCategoryTwoInShop(long categoryId,long shopId) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("categoryId",String.valueOf(categoryId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().getCategoryTwo(supplierId,shopId,userId,categoryId,LianDianYi.TOKEN,LianDianYi.IMEI,sign)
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
                        // On failure only the toast is shown; unlike loadCategoryTwo, the view is
                        // not called at all.
                        error.showToast();//弹出错误提示
                        //请求失败回调
                    }

                    // The ArrayList<CategoryTwoData> type is unchecked, because the result reaches
                    // onSuccess as Object and is cast to raw BaseLatestBean.
                    protected void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> result) {
                        viewRef.get().onDataLoaded(result);
                    }
                });
    }
}
