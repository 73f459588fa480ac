/*
 * Runs a paged goods search by name for the stored supplier, shop and user, and hands the result
 * to a goods-list view. searchGoods reads the three ids from SpUtils with 0 as the default and
 * puts them in a map with the token, device id, search text and page. It signs the map with
 * MD5Attestation and calls searchAllGood with the same values plus the signature, through
 * RxTransformers' scheduler and result transformers. The subscription is added to the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.order;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract.main.GoodsListContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class GoodsSearchPresenter extends DisposableManager implements GoodsListContract.Presenter {

    /**
     * Held weakly so a pending search does not keep the view reachable; callbacks dereference it
     * when the response arrives.
     */
    private WeakReference<GoodsListContract.View2> viewRef;

    public GoodsSearchPresenter(GoodsListContract.View2 view){
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void searchGoods(String searchName, int currPage) {
        long supplier = (long) SpUtils.get("supplierId", (long)0);
        long shopId = (long) SpUtils.get("shopId", (long)0);
        long userid = (long) SpUtils.get("userId", (long)0);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplier));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userid));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("searchName", searchName);
        params.put("mobileMac", LianDianYi.IMEI);
        params.put("currPage", String.valueOf(currPage));

        // The signature covers exactly the map's entries, so searchName and currPage must match
        // the values passed to searchAllGood.
        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().searchAllGood(supplier, shopId, userid, LianDianYi.TOKEN, LianDianYi.IMEI, searchName, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        GoodsSearchPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // onSuccess receives an Object, which is cast unchecked to the goods-query
                        // bean and passed whole to showGoodsList.
                        handleGoodsList((BaseLatestBean<GoodsQuery>)data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure a toast is shown, and then the view's showLoading is called.
                        viewRef.get().showLoading();
                    }

                    protected void handleGoodsList(BaseLatestBean<GoodsQuery> data){
                        viewRef.get().showGoodsList(data);
                    }
                });
    }
}
