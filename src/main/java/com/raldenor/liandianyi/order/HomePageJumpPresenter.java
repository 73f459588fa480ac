/*
 * Loads goods for a home-page jump, described by a skip way, a skip id and a page number, and
 * hands the whole response wrapper to a weakly held view. Session ids are read from SpUtils,
 * defaulting to 0. They are merged with the global token, the device value and the three jump
 * arguments into a map that MD5Attestation signs. The same values and the signature are then
 * passed to homePageJump, and each subscription is tracked by the inherited DisposableManager.
 */
package com.raldenor.liandianyi.order;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.contract.main.GoodsQueryContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class HomePageJumpPresenter extends DisposableManager implements GoodsQueryContract.Presenter {
    private WeakReference<GoodsQueryContract.View2> mView;

    public HomePageJumpPresenter(GoodsQueryContract.View2 baseView) {
        mView = new WeakReference<>(baseView);
    }


    /**
     * currPage and skipWay are forwarded unchanged to the endpoint; they are stringified only for
     * the signed map.
     */
    public void jumpHomePage(int skipWay, String skipId, int currPage) {

        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("skipWay", String.valueOf(skipWay));
        // skipId goes into the map without conversion, unlike the numeric arguments, so whatever
        // string the caller passes, including null, is what gets signed.
        params.put("skipId", skipId);
        params.put("currPage", String.valueOf(currPage));
        params.put("mobileMac", LianDianYi.IMEI);

        // The signature covers all eight entries above, so it changes whenever any jump argument
        // or session id changes.
        final String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi()
                .homePageJump(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, skipWay, skipId, currPage,
                        sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<GoodsQuery>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<GoodsQuery> data) {
                        onGoodsLoaded(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure the view's showLoading is called after the toast; no goods
                        // are delivered.
                        mView.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so the request is cancelled when the presenter's disposables
                        // are cleared.
                        add(disposable);
                    }

                    protected void onGoodsLoaded(BaseLatestBean<GoodsQuery> data) {
                        // The full BaseLatestBean wrapper is passed, not just its data field, so
                        // the view receives any wrapper fields along with the goods.
                        mView.get().showGoods(data);
                    }
                });
    }
}
