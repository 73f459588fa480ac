/*
 * Searches a shop's goods by name, one page at a time, for the goods-search view. Unlike the other
 * presenters here, searchGoods takes the shop id from its caller and reads only the supplier and
 * user ids from SpUtils. These values, the search text, the page, the token and the device id are
 * signed together and sent to sendShopSearchAllGood. On success the full result is forwarded to
 * the view; on failure a toast is shown and the view goes to its empty state.
 */
package com.raldenor.liandianyi.presenter4;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.contract.send.GoodsSearchContract.GoodsSearchPresenter;
import com.raldenor.liandianyi.contract.send.GoodsSearchContract.GoodsSearchView;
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

public class ShopGoodsSearchPresenter extends DisposableManager implements GoodsSearchPresenter {

    /**
     * Weak, so a pending goods search does not keep the view reachable.
     */
    private WeakReference<GoodsSearchView> view;

    public ShopGoodsSearchPresenter(GoodsSearchView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void searchGoods(String search, long shopId, int currPage) {
        // The shop id is taken from the parameter, so any shop can be searched, not only the one
        // saved in SpUtils.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(TOKEN));
        // The search text goes in unconverted, so a null search stays null in the map.
        params.put("searchName", search);
        params.put("mobileMac", IMEI);
        params.put("currPage", String.valueOf(currPage));

        String sign = MD5Attestation.signParamString(params);

        // The argument order is ids, token, device id, search, page, sign; the signature covers
        // these same values through the map.
        RetrofitClient.getApi().sendShopSearchAllGood(supplierId, shopId, userId, TOKEN, IMEI, search, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering with the inherited DisposableManager ties this search to the
                        // presenter.
                        ShopGoodsSearchPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast to a wrapper around GoodsQuery.
                        handleGoodsQuery((BaseLatestBean<GoodsQuery>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();

                        // After the toast, the view is told to show its empty state.
                        view.get().showEmpty();
                    }
                });
    }

    protected void handleGoodsQuery(BaseLatestBean<GoodsQuery> baseLatestBean) {
        // The full wrapper is passed on, so the view decides how to use the page it receives.
        view.get().showGoodsSearch(baseLatestBean);
    }
}
