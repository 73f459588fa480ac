/*
 * Fetches SKU comparison data for a goods detail screen in two ways and reports to the same weakly
 * held view through different callbacks. Both methods read supplier, shop and user ids from
 * SpUtils and build a HashMap of those ids, the token, the device identifier and one extra id.
 * They sign that map with MD5Attestation and call the API with the same values and the signature.
 * loadSecKillSkuContrast uses secKillSkuContrast and answers with onDataLoaded or loadData;
 * loadGoodsSkuContrast uses contrastSku and answers with onRefreshed or refresh. The two methods
 * share only the view reference and the inherited disposable tracking.
 */
package com.raldenor.liandianyi.presenter.shop;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.raldenor.liandianyi.shop.GoodDetailRefreshContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SecKillPresenter extends DisposableManager implements GoodDetailRefreshContract.GoodDetailRefreshContractBase {
    /**
     * Weakly held, so pending requests do not keep the view alive; get() returns null after
     * collection.
     */
    private WeakReference<GoodDetailRefreshContract.GoodDetailRefreshContractView> view;

    public SecKillPresenter(GoodDetailRefreshContract.GoodDetailRefreshContractView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The id is signed under the key sskId but passed to secKillSkuContrast right after userId;
     * e.g. id 88 is signed as "88" and sent as 88.
     */
    @Override
    public void loadSecKillSkuContrast(long id) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("sskId", String.valueOf(id));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        //签名
        String sign = MD5Attestation.signParamString(map);
        // The call passes the same values that were signed, in the order secKillSkuContrast
        // declares, with the signature last.
        RetrofitClient.getApi()
                .secKillSkuContrast(supplierId, shopId, userId, id, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean) o);
                    }

                    protected void onDataLoaded(BaseLatestBean<GoodDetailValuesData> baseLatestBean) {
                        view.get().onDataLoaded(baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each subscription is handed to the inherited DisposableManager add.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().loadData();
                    }
                });
    }

    /**
     * Same request shape as the seckill one but keyed by goodsId and sent to contrastSku; the
     * payload reaches the view through onRefreshed instead of onDataLoaded.
     */
    @Override
    public void loadGoodsSkuContrast(long id) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // goodsId is put last here; HashMap keeps no insertion order, so where it is put does not
        // change the map given to signParamString.
        map.put("goodsId", String.valueOf(id));
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi()
                .contrastSku(supplierId, shopId, userId, id, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onRefreshed((BaseLatestBean) o);
                    }

                    protected void onRefreshed(BaseLatestBean<GoodDetailValuesData> baseLatestBean) {
                        view.get().onRefreshed(baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Failure calls refresh on the view, matching the refresh path of the
                        // success branch.
                        view.get().refresh();
                    }
                });
    }
}
