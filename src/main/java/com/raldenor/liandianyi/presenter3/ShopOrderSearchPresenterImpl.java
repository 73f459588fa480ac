/*
 * Searches a shop's goods by name, a page at a time, for a weakly held view. searchShopOrders adds
 * the caller's shop id, search text and page to the supplier and user ids from preferences, the
 * token and the device value. It signs them and calls sendShopOrderSearch with the same values and
 * the sign. Success goes to showGoodsQuery, and failure shows a toast and then the view's empty
 * state. The subscription is registered through the inherited add.
 */
package com.raldenor.liandianyi.presenter3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.contract.send.GoodsQueryContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import static com.raldenor.liandianyi.LianDianYi.IMEI;
import static com.raldenor.liandianyi.LianDianYi.TOKEN;

public class ShopOrderSearchPresenterImpl extends DisposableManager implements GoodsQueryContract.GoodsQueryPresenter {

    private WeakReference<GoodsQueryContract.GoodsQueryView> view;

    public ShopOrderSearchPresenterImpl(GoodsQueryContract.GoodsQueryView view) {
        this.view = new WeakReference<>(view);
    }
    @Override
    public void searchShopOrders(long shopId, String searchName, int currPage) {
        // Stored ids default to 0 when unset; shopId comes from the caller rather than from
        // preferences.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(TOKEN));
        // searchName is stored unchanged, so an empty search text is signed as an empty value, and
        // the same text is sent in the call.
        map.put("searchName", searchName);
        map.put("mobileMac", IMEI);
        map.put("currPage", String.valueOf(currPage));
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        // The values are passed in the map's order of meaning: supplier, shop, user, token, device
        // value, search text, page, then the sign.
        RetrofitClient.getApi().sendShopOrderSearch(supplierId, shopId, userId, TOKEN, IMEI, searchName, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<GoodsQuery>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<GoodsQuery> data) {
                        view.get().showGoodsQuery(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ShopOrderSearchPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // After the toast, the view switches to its empty state, so a failed
                        // search looks the same as one with no results.
                        view.get().showEmpty();
                    }
                });
    }
}
