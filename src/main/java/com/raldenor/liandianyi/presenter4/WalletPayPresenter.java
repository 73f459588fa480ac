/*
 * Handles wallet payment for one order in two calls to the same API: loadPayMessage fetches the
 * payment details and pay submits the payment. Both sign the stored supplier, shop and user ids,
 * the order id, the token and the device id, then send them with the signature. Each subscription
 * is registered with the inherited DisposableManager. On success the response goes through a
 * protected handle method to the weakly held view. loadPayMessage's failure switches the view to
 * its empty state, while pay's failure passes the error message to the view. The code does not
 * enforce any order between the two calls.
 */
package com.raldenor.liandianyi.presenter4;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoPayData;
import com.raldenor.liandianyi.bean.PayOrderMessData;
import com.raldenor.liandianyi.contract.mine.PayOrderContract.PayOrderPresenter;
import com.raldenor.liandianyi.contract.mine.PayOrderContract.PayOrderView;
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

public class WalletPayPresenter extends DisposableManager implements PayOrderPresenter {

    /**
     * The view is held weakly, so neither request keeps it alive.
     */
    private WeakReference<PayOrderView> view;

    public WalletPayPresenter(PayOrderView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadPayMessage(long orderId) {
        // A missing stored id becomes 0L and is both signed and sent as 0.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        // The parameters are the same six keys that pay signs, so the two signatures differ only
        // if the stored values or the order id change.
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("orderId", String.valueOf(orderId));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);

        String sign = MD5Attestation.signParamString(params);

        // walletPayMessage takes orderId before TOKEN, whereas walletPay takes it after IMEI; each
        // follows its own API method signature.
        RetrofitClient.getApi().walletPayMessage(supplierId, shopId, userId, orderId, TOKEN, IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WalletPayPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast to a wrapper around PayOrderMessData.
                        handlePayMessage((BaseLatestBean<PayOrderMessData>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();

                        // If the payment details cannot be loaded, the view is switched to its
                        // empty state after the toast.
                        view.get().showEmpty();
                    }
                });
    }

    protected void handlePayMessage(BaseLatestBean<PayOrderMessData> baseLatestBean) {
        view.get().showPayOrderMessage(baseLatestBean);
    }

    @Override
    public void pay(long orderId) {
        // pay reads the ids from SpUtils again instead of reusing those from loadPayMessage, so it
        // signs whatever is stored when it is called.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("orderId", String.valueOf(orderId));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);

        // The same six entries as the details request are signed, so an identical map yields the
        // same signature for both calls.
        String sign = MD5Attestation.signParamString(params);

        // Submits the payment; the result only says whether it went through, as carried in
        // GoPayData.
        RetrofitClient.getApi().walletPay(supplierId, shopId, userId, TOKEN, IMEI, orderId, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WalletPayPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast to a wrapper around GoPayData.
                        handleGoPay((BaseLatestBean<GoPayData>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();

                        // Besides the toast, the error's message text is passed to the view, so
                        // the view can show why the payment failed.
                        view.get().showPayMessage(errorInfo.message);
                    }
                });
    }

    protected void handleGoPay(BaseLatestBean<GoPayData> baseLatestBean) {
        // The whole wrapper is forwarded, so the view handles the follow-up payment data.
        view.get().showGoPayData(baseLatestBean);
    }
}
