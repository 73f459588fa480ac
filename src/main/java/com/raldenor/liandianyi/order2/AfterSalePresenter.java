/*
 * Presenter that loads one page of after-sale orders filtered by a status value and hands the
 * response to the weakly held view. It reads the supplier and user ids from SpUtils and signs them
 * through MD5Attestation together with the token, IMEI, type and page. The same values plus the
 * sign go to dirAfterSaleList, and the subscription is registered through the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.order2;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.delivery.AfterMarketContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// 售后列表
public class AfterSalePresenter extends DisposableManager implements AfterMarketContract.Presenter {

    private WeakReference<AfterMarketContract.View2> view;

    public AfterSalePresenter(AfterMarketContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * No shopId is read here, unlike the coupon requests; the request is scoped by supplier and
     * user only.
     */
    @Override
    public void loadAfterSales(int status, int page) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("userId", String.valueOf(userId));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        // The status argument is sent and signed under the name afterType, and page under
        // currPage.
        newmap1.put("afterType", String.valueOf(status));
        newmap1.put("currPage", String.valueOf(page));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(newmap1);
        RetrofitClient.getApi().dirAfterSaleList(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, status, page, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AfterMarketOrderData>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    // The whole response bean, not only its data, is passed to
                    // showAfterMarketOrders.
                    @Override
                    protected void onSuccess(BaseLatestBean<AfterMarketOrderData> baseAfterSalesBeanBaseLatestBean) {
                        view.get().showAfterMarketOrders(baseAfterSalesBeanBaseLatestBean);
                    }

                    // A failure shows the error's toast first and then calls onLoadFailed so the
                    // view can react.
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }
}
