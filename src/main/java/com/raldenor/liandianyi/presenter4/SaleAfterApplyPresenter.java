/*
 * Submits an after-sale application for an order and tells the view when it succeeds.
 * applySaleAfter signs the stored ids, token and device id together with the order id, reason and
 * goods count, then sends them to the saleAfterApply API. A successful reply with an Empty payload
 * makes handleApplyResult call the view's showEmpty. A failure only shows a toast and leaves the
 * view untouched.
 */
package com.raldenor.liandianyi.presenter4;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.contract.mine.EmptyStateContract;
import com.raldenor.liandianyi.contract.mine.EmptyStateContract.EmptyStateView;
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

public class SaleAfterApplyPresenter extends DisposableManager implements EmptyStateContract.EmptyStatePresenter {

    /**
     * Weakly held, so an application still in flight does not keep the view reachable.
     */
    private WeakReference<EmptyStateView> view;

    public SaleAfterApplyPresenter(EmptyStateView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void applySaleAfter(long orderId, String applyReason, int goodsNum) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // Only this map is signed; the saleAfterApply call below must send the same values for
        // them to be covered.
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        // The orderId argument is signed under the key goodsId.
        params.put("goodsId", String.valueOf(orderId));
        // The reason is put without String.valueOf, so a null reason stays null in the map.
        params.put("changeReason", applyReason);
        params.put("goodsNum", String.valueOf(goodsNum));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);

        String sign = MD5Attestation.signParamString(params);

        // IMEI follows goodsNum in this API's argument list, unlike the other calls in this
        // package, where it comes right after the token.
        RetrofitClient.getApi().saleAfterApply(supplierId, shopId, userId, TOKEN, orderId, applyReason, goodsNum, IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast; the Empty payload carries no data, and its arrival is
                        // the success signal.
                        handleApplyResult((BaseLatestBean<Empty>) baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering with the inherited DisposableManager ties this request to
                        // the presenter.
                        SaleAfterApplyPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // No view method is called here, so whatever the view showed before the
                        // request stays unchanged.
                        errorInfo.showToast();
                    }
                });
    }

    protected void handleApplyResult(BaseLatestBean<Empty> baseLatestBean) {
        // The response is not read; any successful reply leads to showEmpty.
        view.get().showEmpty();
    }
}
