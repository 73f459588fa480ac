/*
 * Loads one page of the user's try-use records and passes it to a view held weakly, or to its
 * empty state on failure. loadGoodRecords reads the supplier, shop and user ids from SpUtils and
 * adds the token, the IMEI and the page to a map. A sign is derived from that map, and the same
 * values plus the sign go to tryUseGoodRecord. Responses go through applySchedulers and then
 * handleResult, and the subscription is registered with the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.TryUseRecordData;
import com.raldenor.liandianyi.contract.mine.TryUseRecordContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TryUseGoodRecordPresenter extends DisposableManager implements TryUseRecordContract.TryUseRecordPresenter {


    /**
     * A weak reference, so the presenter does not keep the view alive; get() yields null after
     * collection.
     */
    private WeakReference<TryUseRecordContract.TryUseRecordView> view;

    public TryUseGoodRecordPresenter(TryUseRecordContract.TryUseRecordView view) {
        this.view = new WeakReference<TryUseRecordContract.TryUseRecordView>(view);
    }

    @Override
    public void loadGoodRecords(int currPage) {
        // The unboxing casts need a Long stored under each key; 0L is the default given.
        long mSupplierId = (long) SpUtils.get("supplierId", 0L);
        long mShopId = (long) SpUtils.get("shopId", 0L);
        long mUserId = (long) SpUtils.get("userId", 0L);

        // The map must hold the same values sent below for the sign to match them; currPage 2, for
        // example, is signed as "2".
        Map<String, String> listMap = new HashMap<>();
        listMap.put("supplierId", String.valueOf(mSupplierId));
        listMap.put("shopId", String.valueOf(mShopId));
        listMap.put("userId", String.valueOf(mUserId));
        listMap.put("token", String.valueOf(LianDianYi.TOKEN));
        listMap.put("mobileMac", LianDianYi.IMEI);
        listMap.put("currPage", String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(listMap);


        // The argument order comes from the API method, not from the map.
        RetrofitClient.getApi().tryUseGoodRecord(mSupplierId,mShopId, mUserId, LianDianYi.TOKEN, LianDianYi.IMEI, currPage, sign)
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object result) {
                        deliver((BaseLatestBean<TryUseRecordData>) result);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is stored in this presenter's DisposableManager rather
                        // than in the anonymous observer.
                        TryUseGoodRecordPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // Following the toast, the view is switched to its empty state.
                        view.get().showEmpty();
                    }

                    protected void deliver(BaseLatestBean<TryUseRecordData> baseLatestTypeBean) {
                        view.get().showTryUseRecord(baseLatestTypeBean);
                    }
                });
    }
}
