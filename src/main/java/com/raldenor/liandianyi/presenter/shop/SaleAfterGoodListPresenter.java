/*
 * Loads one page of after-sale goods for a pair of category ids and passes it to a weakly held
 * view. loadSaleAfterGoodList combines the caller's categories and page with the supplier, shop
 * and user ids stored in SpUtils. It signs all of them, plus the token and device identifier, with
 * MD5Attestation and sends the same values to saleAfterGoodList. Success forwards the
 * BaseLatestBean of SaleAfterData to onDataLoaded; failure shows a toast and calls loadData on the
 * view.
 */
package com.raldenor.liandianyi.presenter.shop;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.raldenor.liandianyi.shop.aftersale.SaleAfterContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SaleAfterGoodListPresenter extends DisposableManager implements SaleAfterContract.SaleAfterContractBase {
    /**
     * Weak reference, so a pending request does not keep the view alive; get() yields null after
     * the view is collected.
     */
    private WeakReference<SaleAfterContract.SaleAfterContractView> view;

    public SaleAfterGoodListPresenter(SaleAfterContract.SaleAfterContractView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadSaleAfterGoodList(long category, long category2, int page) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);
        // Missing keys default to 0L, and that 0 is then signed and sent like any real id.
        long userId = (Long) SpUtils.get("userId", 0L);
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        // The caller's arguments are signed under categoryId, category2Id and currPage but passed
        // positionally after the token; both must stay in step, e.g. page 2 is signed as "2" and
        // sent as 2.
        map.put("categoryId", String.valueOf(category));
        map.put("category2Id", String.valueOf(category2));
        map.put("currPage", String.valueOf(page));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        //签名
        String sign = MD5Attestation.signParamString(map);
        //发送请求
        RetrofitClient.getApi()
                .saleAfterGoodList(supplierId, shopId, userId, LianDianYi.TOKEN, category, category2, page, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The untyped result is cast to BaseLatestBean so it can reach the typed
                        // onDataLoaded.
                        onDataLoaded((BaseLatestBean) o);
                    }

                    protected void onDataLoaded(BaseLatestBean<SaleAfterData> baseLatestBean) {
                        view.get().onDataLoaded(baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // After the toast the view's loadData is called rather than onDataLoaded.
                        view.get().loadData();
                    }
                });

    }
}
