/*
 * Searches after-sale records by name, one page at a time, for the after-sale detail view.
 * searchSaleAfter signs the stored supplier, shop and user ids, the search text, the page number,
 * the token and the device id, then sends them to the saleAfterSearch API. A successful reply is
 * forwarded whole through handleSaleAfter. A failure shows a toast and switches the view to its
 * empty state.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.raldenor.liandianyi.contract.mine.SaleAfterDetailContract.SaleAfterDetailPresenter;
import com.raldenor.liandianyi.contract.mine.SaleAfterDetailContract.SaleAfterDetailView;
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

public class SaleAfterSearchPresenter extends DisposableManager implements SaleAfterDetailPresenter {

    /**
     * Held as a WeakReference, so a pending search does not keep the view alive.
     */
    private WeakReference<SaleAfterDetailView> view;

    public SaleAfterSearchPresenter(SaleAfterDetailView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * description:按名称分页搜索售后列表
     */
    @Override
    public void searchSaleAfter(String searchName, int currPage) {
        // Ids that were never stored default to 0L and are searched with as 0.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        // String.valueOf turns a null searchName into the text "null" for signing, while the API
        // call receives the original reference.
        params.put("searchName", String.valueOf(searchName));
        params.put("token", String.valueOf(TOKEN));
        // The page number is signed as decimal text, for example page 1 becomes "1".
        params.put("currPage", String.valueOf(currPage));
        params.put("mobileMac", IMEI);

        String sign = MD5Attestation.signParamString(params);

        // The API takes searchName and currPage before IMEI, so the argument order differs from
        // the map's, but the values are the same.
        RetrofitClient.getApi().saleAfterSearch(supplierId, shopId, userId, TOKEN, searchName, currPage, IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast to a wrapper around SaleAfterData.
                        handleSaleAfter((BaseLatestBean<SaleAfterData>) baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Disposable is registered with the inherited DisposableManager as
                        // soon as the request subscribes.
                        SaleAfterSearchPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();

                        // The view switches to its empty state after the toast, so a failed page
                        // load shows no stale results from this request.
                        view.get().showEmpty();
                    }
                });
    }

    protected void handleSaleAfter(BaseLatestBean<SaleAfterData> baseLatestBean) {
        // Protected, so a subclass can reshape the page before it reaches the view.
        view.get().showSaleAfter(baseLatestBean);
    }
}
