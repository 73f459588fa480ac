/*
 * Loads one page of try-use goods and shows it on a view held weakly, or shows the empty state if
 * the request fails. loadGoodList gathers the supplier, shop and user ids from SpUtils and signs
 * them together with the token, the IMEI and the page number. It then calls tryUseGoodList with
 * those same values and the sign. Results pass through applySchedulers and handleResult, and the
 * subscription is added to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.TryUseGoodsData;
import com.raldenor.liandianyi.contract.mine.TryUseGoodsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TryUseGoodListPresenter extends DisposableManager implements TryUseGoodsContract.TryUseGoodsPresenter {

    private WeakReference<TryUseGoodsContract.TryUseGoodsView> view;

    public TryUseGoodListPresenter(TryUseGoodsContract.TryUseGoodsView view) {
        this.view = new WeakReference<TryUseGoodsContract.TryUseGoodsView>(view);
    }

    @Override
    public void loadGoodList(int currPage) {

        // The cast requires a Long under each key; 0L is passed as the default.
        long mSupplierId = (long) SpUtils.get("supplierId", 0L);
        long mShopId = (long) SpUtils.get("shopId", 0L);
        long mUserId = (long) SpUtils.get("userId", 0L);

        // The page number is signed as text, so currPage 3 becomes "3", alongside the ids and the
        // token. The mobileMac key carries the IMEI, matching the API argument of the same
        // position.
        Map<String, String> listMap = new HashMap<>();
        listMap.put("supplierId", String.valueOf(mSupplierId));
        listMap.put("shopId", String.valueOf(mShopId));
        listMap.put("userId", String.valueOf(mUserId));
        listMap.put("token", String.valueOf(LianDianYi.TOKEN));
        listMap.put("mobileMac", LianDianYi.IMEI);
        listMap.put("currPage", String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(listMap);


        // The API arguments follow the method's own parameter order; the map above keeps no
        // insertion order, being a HashMap.
        RetrofitClient.getApi().tryUseGoodList(mSupplierId, mShopId, mUserId, LianDianYi.TOKEN, LianDianYi.IMEI, currPage, sign)
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {

                    @Override
                    protected void onSuccess(Object result) {
                        // The result arrives as an Object and is cast unchecked to the page bean
                        // before it is shown.
                        deliver((BaseLatestBean<TryUseGoodsData>) result);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        TryUseGoodListPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // After the toast, showEmpty moves the list into its empty state, so a
                        // failed load still updates the view.
                        view.get().showEmpty();
                    }

                    protected void deliver(BaseLatestBean<TryUseGoodsData> baseLatestTypeBean) {
                        view.get().showTryUseGoods(baseLatestTypeBean);
                    }
                });
    }
}
