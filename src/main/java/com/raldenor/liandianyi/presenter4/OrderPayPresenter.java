/*
 * Runs four independent signed requests for a payment screen: account balance, bank-card list,
 * order payment and seckill order submission. loadBankCards reads only the shop id; every other
 * method reads the supplier, shop and user ids from SpUtils, defaulting to 0. Each method builds a
 * string map that MD5Attestation turns into a signature, then passes the same values plus that
 * signature to a Retrofit call. Every subscription is registered with the inherited
 * DisposableManager. On success, a protected handle method forwards the result to the weakly held
 * view; on failure, a toast is shown and another view method is called. The requests share no
 * state except the view reference.
 */
package com.raldenor.liandianyi.presenter4;

import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.OrderPayData;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.contract.mine.BankCardManageContract.BankCardManagePresenter;
import com.raldenor.liandianyi.contract.mine.BankCardManageContract.BankCardManageView;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.raldenor.liandianyi.LianDianYi.IMEI;
import static com.raldenor.liandianyi.LianDianYi.TOKEN;

public class OrderPayPresenter extends DisposableManager implements BankCardManagePresenter {

    /**
     * Weak so that a pending balance, card, payment or seckill request does not keep the view
     * alive.
     */
    private WeakReference<BankCardManageView> view;

    public OrderPayPresenter(BankCardManageView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadBalance() {
        // A missing stored id falls back to 0L, and 0 is what gets both signed and sent.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        // The balance request carries only the identity fields, with no order data.
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);

        // Only the map entries feed the signature, so the queryBalance arguments below must carry
        // exactly these values.
        String sign = MD5Attestation.signParamString(params);

        // The call's argument order (ids, token, device id, sign) is fixed by the API method, not
        // by the map.
        RetrofitClient.getApi().queryBalance(supplierId, shopId, userId, TOKEN, IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each request's Disposable here is what ties it to this
                        // presenter's DisposableManager.
                        OrderPayPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast: the balance reply is treated as a wrapper around a Long.
                        handleBalance((BaseLatestBean<Long>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();

                        // On a failed balance query the view's showEmpty is called after the
                        // toast.
                        view.get().showEmpty();
                    }
                });
    }

    protected void handleBalance(BaseLatestBean<Long> baseLatestBean) {
        // Only the unwrapped data field, the Long, is passed on, not the whole response wrapper.
        view.get().removeBankCard(baseLatestBean.data);
    }

    @Override
    public void loadBankCards() {
        // Only the shop id is read, because the card query is keyed on the shop alone.
        long shopId = (long) SpUtils.get("shopId", 0L);

        Map<String, String> params = new HashMap<>();
        // The shop id is signed under the key customerId, while queryPay receives it as its first
        // argument.
        params.put("customerId", String.valueOf(shopId));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);

        String sign = MD5Attestation.signParamString(params);

        // Goes through getPayApi instead of getApi, so this request uses the separate pay-side
        // Retrofit interface.
        RetrofitClient.getPayApi().queryPay(shopId, TOKEN, IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OrderPayPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast to a wrapper around an ArrayList of BankCardData.
                        handleBankCards((BaseLatestBean<ArrayList<BankCardData>>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();

                        // On a failed card query the view's showCardAdded is called after the
                        // toast.
                        view.get().showCardAdded();
                    }
                });
    }

    protected void handleBankCards(BaseLatestBean<ArrayList<BankCardData>> baseLatestBean) {
        // The full wrapper is forwarded, so the view reads the list and any status fields itself.
        view.get().showBankCardList(baseLatestBean);
    }

    @Override
    public void payOrder(long orderId, int payType) {
        // Payment signs the same identity ids as the balance query, plus the order and the pay
        // type.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        // The ints and longs are signed as their decimal text, for example payType 2 becomes "2",
        // which must match what orderPay sends.
        params.put("orderId", String.valueOf(orderId));
        params.put("payType", String.valueOf(payType));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);

        String sign = MD5Attestation.signParamString(params);

        // orderId and payType come after the token and device id here, matching the API method's
        // parameter list, not the map's insertion order.
        RetrofitClient.getApi()
                .orderPay(supplierId, shopId, userId, TOKEN, IMEI, orderId, payType, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OrderPayPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast to a wrapper around OrderPayData; the result itself is
                        // not read by handlePayOrder.
                        handlePayOrder((BaseLatestBean<OrderPayData>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();

                        // On a failed payment the view's showDefaultSet is called after the toast.
                        view.get().showDefaultSet();
                    }
                });
    }

    protected void handlePayOrder(BaseLatestBean<OrderPayData> baseLatestBean) {
        // Only the success signal is used, since showCardDeleted takes no argument.
        view.get().showCardDeleted();
    }

    @Override
    public void submitSecKillOrder(SecKillOrderData secKillOrderData, int payType) {
        // Seckill submission signs the identity fields plus every field of the given
        // SecKillOrderData and the pay type.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(TOKEN));
        params.put("mobileMac", IMEI);
        // Each getter is called here and again in the API call, so the object should not change
        // between the two.
        params.put("orderId", String.valueOf(secKillOrderData.getOrderId()));
        params.put("orderAmount", String.valueOf(secKillOrderData.getOrderAmount()));
        params.put("immediatePayment", String.valueOf(secKillOrderData.getImmediatePayment()));
        params.put("sskId", String.valueOf(secKillOrderData.getSskId()));
        params.put("goodsNum", String.valueOf(secKillOrderData.getGoodsNum()));
        params.put("skuId", String.valueOf(secKillOrderData.getSkuId()));
        // remark is put in unconverted, so a null remark stays null in the map, unlike the
        // String.valueOf entries.
        params.put("remark", secKillOrderData.getRemark());
        params.put("resulti", String.valueOf(secKillOrderData.getResulti()));
        params.put("payType", String.valueOf(payType));
        // A second put with the same key replaces the earlier entry with the same IMEI, so the map
        // still holds one mobileMac entry.
        params.put("mobileMac", IMEI);

        String sign = MD5Attestation.signParamString(params);

        // The API takes goodsNum before immediatePayment, the reverse of the map's insertion
        // order; only the values, not their order, need to match.
        RetrofitClient.getApi().secKillNewPaySubmitOrder(supplierId, shopId, userId, TOKEN, IMEI, secKillOrderData.getOrderId(),
                secKillOrderData.getOrderAmount(), secKillOrderData.getGoodsNum(), secKillOrderData.getImmediatePayment(),
                secKillOrderData.getSskId(), secKillOrderData.getSkuId(), secKillOrderData.getRemark(), secKillOrderData.getResulti(), payType, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OrderPayPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object baseLatestBean) {
                        // Unchecked cast to a wrapper around SecKillOrderData; handleSecKillOrder
                        // does not read it.
                        handleSecKillOrder((BaseLatestBean<SecKillOrderData>) baseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // A failed seckill submission calls the same showDefaultSet as a failed
                        // payment.
                        view.get().showDefaultSet();
                    }
                });
    }

    protected void handleSecKillOrder(BaseLatestBean<SecKillOrderData> baseLatestBean) {
        // Only the success signal reaches the view, through showCardError, which takes no
        // argument.
        view.get().showCardError();
    }
}
