/*
 * Sends cart orders and cart-list requests for an order view and reports each response back to
 * that view. Every public method reads the supplier and user ids (and, in most methods, the shop
 * id) from SpUtils with 0 as the default. It puts the request fields in a map, signs the map with
 * MD5Attestation, and calls the matching RetrofitClient API with the same values plus the
 * signature, through RxTransformers' scheduler and result transformers. Each subscription is
 * registered with the inherited DisposableManager. The three submit methods share the goodsIds,
 * goodsNums, skuIds and cartItemIds fields, which collectGoodsParams overwrites just before each
 * map is filled.
 */
package com.raldenor.liandianyi.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract.main.OrderContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.newadd.CartSubmitData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class CartOrderPresenter extends DisposableManager implements OrderContract.Presenter{

    /**
     * Held weakly so the presenter does not keep the view reachable; every callback dereferences
     * it with get() when the response arrives.
     */
    private WeakReference<OrderContract.View2> viewRef;
    /**
     * These '|'-joined strings are written by collectGoodsParams and read right after it. They
     * start empty and keep the last call's values between calls.
     */
    private String goodsIds = "";
    private String goodsNums = "";
    private String skuIds = "";
    private String cartItemIds = "";

    public CartOrderPresenter(OrderContract.View2 view){
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void submitOrderWithCoupon(long couponShopId, String remark, List<ShopGoods> goods) {
        // A long default is passed so the returned value can be cast to long; 0 is used when
        // nothing is stored under the key.
        long supplier = (long) SpUtils.get("supplierId", (long)0);
        long shopId = (long) SpUtils.get("shopId", (long)0);
        long userid = (long) SpUtils.get("userId", (long)0);

        // Must run before the map is filled, because the four goods fields read below are set by
        // it for this goods list.
        collectGoodsParams(goods);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplier));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userid));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        params.put("goodsIds", goodsIds);
        params.put("goodsNums", goodsNums);
        params.put("skuIds", skuIds);
        params.put("cartItemIds", cartItemIds);
        params.put("couponShopId", String.valueOf(couponShopId));
        params.put("remark", remark);
        params.put("mobileMac", LianDianYi.IMEI);

        // The signature is computed over the map's entries, so the map mirrors the arguments
        // passed to submitOrder; a field added to the call should be added to the map with the
        // same value.
        String sign = MD5Attestation.signParamString(params);
        // applySchedulers runs before handleResult. The observer then gets either onSuccess with
        // an Object, cast below to the expected bean type, or onFailure with an ErrorInfo.
        RetrofitClient.getApi().submitOrder(supplier, shopId, userid, LianDianYi.TOKEN, LianDianYi.IMEI, goodsIds, goodsNums, skuIds, cartItemIds, couponShopId, remark, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the inherited DisposableManager track
                        // this request together with the presenter's other requests.
                        CartOrderPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        handleOrderNum((BaseLatestBean<OrderNum>)data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // The error is shown as a toast first, then the view's showLoading is
                        // called.
                        errorInfo.showToast();
                        viewRef.get().showLoading();
                    }

                    // Receives the whole BaseLatestBean, not only its payload, and forwards it to
                    // showOrderNum.
                    protected void handleOrderNum(BaseLatestBean<OrderNum> data){
                        viewRef.get().showOrderNum(data);
                    }
                });
    }

    @Override
    public void submitShopOrder(long shopId, List<ShopGoods> goods) {
        long supplier = (long) SpUtils.get("supplierId", (long)0);
        long userid = (long) SpUtils.get("userId", (long)0);
        collectGoodsParams(goods);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplier));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userid));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        params.put("goodsIds", goodsIds);
        params.put("goodsNums", goodsNums);
        params.put("skuIds", skuIds);

        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().sendSubmitOrder(supplier, shopId, userid, LianDianYi.TOKEN, LianDianYi.IMEI, goodsIds, goodsNums, skuIds, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CartOrderPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        handleOrderCount((BaseLatestBean<OrderNum>) data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        viewRef.get().showLoading();
                    }

                    protected void handleOrderCount(BaseLatestBean<OrderNum> data){
                        // Order-count results go to showOrderCount, while submitOrderWithCoupon
                        // reports through showOrderNum.
                        viewRef.get().showOrderCount(data);
                    }
                });
    }

    @Override
    public void submitSecKillOrder(String remark, List<ShopGoods> goods) {
        long supplier = (long) SpUtils.get("supplierId", (long)0);
        long shopId = (long) SpUtils.get("shopId", (long)0);
        long userid = (long) SpUtils.get("userId", (long)0);
        collectGoodsParams(goods);
        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplier));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userid));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        // for a seckill order the collected goods id is sent as the seckill id
        params.put("sskId", goodsIds);
        // The keys here are singular (goodsNum, skuId), unlike the other submit methods, and they
        // carry the same collected strings that are passed to the API call.
        params.put("goodsNum", goodsNums);
        params.put("skuId", skuIds);
        params.put("remark", remark);

        String sign = MD5Attestation.signParamString(params);

        // goodsIds must hold one numeric id here, so goods must yield exactly one child item. A
        // '|'-joined or empty string makes Long.parseLong throw NumberFormatException before any
        // request is made.
        RetrofitClient.getApi().secKillNewSubmitOrder(supplier, shopId, userid, LianDianYi.TOKEN, LianDianYi.IMEI, Long.parseLong(goodsIds), goodsNums, skuIds, remark, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CartOrderPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        handleSecKillOrder((BaseLatestBean<SecKillOrderData>)data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        viewRef.get().showLoading();
                    }

                    protected void handleSecKillOrder(BaseLatestBean<SecKillOrderData> data){
                        viewRef.get().showSecKillOrder(data);
                    }
                });
    }

    // Joins goods ids, buy counts, sku ids and cart item ids of all items with "|" into the fields
    private void collectGoodsParams(List<ShopGoods> goods) {
        StringBuilder id = new StringBuilder();
        StringBuilder num = new StringBuilder();
        StringBuilder skuId = new StringBuilder();
        StringBuffer itemIds = new StringBuffer();

        // Each child item adds one segment, and its parent's goods id is repeated for every child,
        // so all four strings have the same number of segments. Example: goods 5 with items (sku
        // 1, num 2, item 10) and (sku 3, num 1, item 11), then goods 7 with item (sku 4, num 6,
        // item 12), gives goodsIds 5|5|7, goodsNums 2|1|6, skuIds 1|3|4 and cartItemIds 10|11|12.
        for(int i = 0; i < goods.size(); i++){
            List<ShopGoods.GoodItem> childs = goods.get(i).getList();
            for(int j = 0; j < childs.size(); j++){
                // Only the last child of the last goods is appended without a trailing separator.
                if(i == goods.size() - 1 && j == childs.size() - 1){
                    id.append(goods.get(i).getGoodsId());
                    itemIds.append(goods.get(i).getList().get(j).getItemId());
                    num.append("" + goods.get(i).getList().get(j).getGoodBuyNum());
                    skuId.append("" + goods.get(i).getList().get(j).getSkuId());

                }else{
                    skuId.append("" + goods.get(i).getList().get(j).getSkuId());
                    skuId.append("|");
                    id.append(goods.get(i).getGoodsId());
                    id.append("|");
                    num.append(goods.get(i).getList().get(j).getGoodBuyNum());
                    num.append("|");
                    itemIds.append(goods.get(i).getList().get(j).getItemId());
                    itemIds.append("|");
                }
            }
        }

        // When the last goods has no child items, the final segment came from the else branch, so
        // all four builders end with '|' and each is trimmed by one character. When no goods have
        // any children, id stays empty and nothing is trimmed.
        if (id.length() > 0 && id.charAt(id.length() - 1) == '|') {
            id.setLength(id.length() - 1);
            num.setLength(num.length() - 1);
            skuId.setLength(skuId.length() - 1);
            itemIds.setLength(itemIds.length() - 1);
        }
        // All four fields are replaced as a whole, so an empty goods list leaves them as empty
        // strings, not as the previous call's values.
        skuIds = skuId.toString();
        goodsIds = id.toString();
        goodsNums = num.toString();
        cartItemIds = itemIds.toString();
    }

    @Override
    public void loadCartList(int page, long shopId) {
        long supplier = (long) SpUtils.get("supplierId", (long)0);
        long userId = (long) SpUtils.get("userId", (long)0);
        String mac = LianDianYi.IMEI;
        String token = LianDianYi.TOKEN;

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplier));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", token);
        params.put("mobileMac", mac);
        params.put("currPage", String.valueOf(page));
        // The page size 10 appears both here and in the ywyCartList call. Changing one without the
        // other would sign a different value from the one sent.
        params.put("pageSize", String.valueOf(10));

        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().ywyCartList(supplier, shopId, userId, token,  mac, page, 10, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        CartOrderPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        handleCartList((BaseLatestBean<YwyCartListData>)data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // A failed cart load hides the loading state, whereas the submit methods
                        // call showLoading on failure.
                        viewRef.get().hideLoading();
                    }

                    protected void handleCartList(BaseLatestBean<YwyCartListData> data){
                        // Only the bean's data field is passed to the view, unlike the other
                        // callbacks, which pass the whole bean.
                        viewRef.get().showCartList(data.data);
                    }
                });
    }

    @Override
    public void submitCart(CartSubmitData submitData, long shopId) {
        long supplier = (long) SpUtils.get("supplierId", (long)0);
        long userId = (long) SpUtils.get("userId", (long)0);
        String mac = LianDianYi.IMEI;
        String token = LianDianYi.TOKEN;

        String cartIds = submitData.getCartIds();
        String cartItemIds = submitData.getCartItemIds();
        String goodsIds = submitData.getGoodsIds();
        String skuIds = submitData.getSkuIds();
        String goodsNums = submitData.getGoodsNums();
        // gps is part of both the signed map and the request; it appears in no other method here.
        String gps = submitData.getGps();

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplier));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", token);
        params.put("mobileMac", mac);
        params.put("cartIds", cartIds);
        params.put("cartItemIds", cartItemIds);
        params.put("goodsIds", goodsIds);
        params.put("skuIds", skuIds);
        params.put("goodsNums", goodsNums);
        params.put("gps", gps);

        String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().cartCompleteSubmit(supplier, shopId, userId, token,  mac, cartIds, cartItemIds, goodsIds, skuIds, goodsNums, gps, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        CartOrderPresenter.this.add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        handleEmpty((BaseLatestBean<Empty>) data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Failure calls the view's onError rather than a loading method.
                        viewRef.get().onError();
                    }

                    // The response carries an Empty payload, so success only tells the view to
                    // call showEmpty.
                    protected void handleEmpty(BaseLatestBean<Empty> data){
                        viewRef.get().showEmpty();
                    }
                });
    }
}
