/*
 * Fetches the detail of one try-use good for the stored supplier, shop and user, and hands it to a
 * view held weakly. loadGoodDetail reads the three ids through SpUtils and puts them into a map
 * with the token, the device IMEI and the good id. It derives a sign from that map, then passes
 * the same values plus the sign to tryUseGoodDetail. The response goes through
 * RxTransformers.applySchedulers and then handleResult before the BaseObserver callbacks run. Each
 * subscription is added to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.contract.mine.MallGoodDetailContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TryUseGoodDetailPresenter extends DisposableManager implements MallGoodDetailContract.MallGoodDetailPresenter {

    /**
     * Held weakly so that a pending request does not keep the view reachable; get() returns null
     * once the view has been collected.
     */
    private WeakReference<MallGoodDetailContract.MallGoodDetailView> view;


    public TryUseGoodDetailPresenter(MallGoodDetailContract.MallGoodDetailView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadGoodDetail(long goodsId) {

        // Each cast unboxes the stored object, so the value under each key must be a Long; 0L is
        // passed as the default.
        long mSupplierId = (long) SpUtils.get("supplierId", 0L);
        long mShopId = (long) SpUtils.get("shopId", 0L);
        long mUserId = (long) SpUtils.get("userId", 0L);

        // The keys name the request parameters, and the values are the same ones passed to the API
        // call below, so the sign covers exactly what is sent; for example, goodsId 42 is stored
        // as "42".
        Map<String, String> listMap = new HashMap<>();
        listMap.put("supplierId", String.valueOf(mSupplierId));
        listMap.put("shopId", String.valueOf(mShopId));
        listMap.put("userId", String.valueOf(mUserId));
        listMap.put("goodsId", String.valueOf(goodsId));
        listMap.put("token", String.valueOf(LianDianYi.TOKEN));
        listMap.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(listMap);

        RetrofitClient.getApi().tryUseGoodDetail(mSupplierId, mShopId, mUserId, LianDianYi.TOKEN, LianDianYi.IMEI, goodsId, sign)
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {

                    @Override
                    protected void onSuccess(Object result) {
                        // The observer receives a plain Object, so it is cast unchecked to the
                        // detail bean before it reaches the view.
                        deliver((BaseLatestBean<GoodDetailData>) result);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        TryUseGoodDetailPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // On failure only the error toast is shown, and the view gets no callback,
                        // unlike the list presenters, which switch to an empty state.
                        error.showToast();
                    }

                    protected void deliver(BaseLatestBean<GoodDetailData> baseLatestTypeBean) {
                        view.get().showGoodDetail(baseLatestTypeBean);
                    }
                });
    }
}
