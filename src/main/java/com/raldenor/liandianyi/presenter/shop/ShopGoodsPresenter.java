/*
 * Drives a goods detail screen: it adds goods to a cart through two different endpoints and
 * fetches SKU comparison data for a goods id. Each method signs its values, the token and the
 * device identifier through MD5Attestation. It then sends the same values plus the signature
 * through the RetrofitClient API with the two RxTransformers stages. Supplier and user ids always
 * come from SpUtils; the shop id comes from SpUtils except in addCartYwy2 and checkShopGoodsSku,
 * which take it from the caller. Each observer casts the result to BaseLatestBean and calls back
 * the weakly held view, and every subscription goes to the inherited DisposableManager add.
 */
package com.raldenor.liandianyi.presenter.shop;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.shop.GoodDetailContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopGoodsPresenter extends DisposableManager implements GoodDetailContract.GoodDetailContractBase {
    /**
     * Weakly held; pending requests do not keep the view alive, and get() returns null after it
     * has been collected.
     */
    private WeakReference<GoodDetailContract.GoodDetailContractView> view;

    public ShopGoodsPresenter(GoodDetailContract.GoodDetailContractView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Only the first ShopGoods in the list and the first item of its inner list are sent; further
     * entries are ignored, and an empty list throws IndexOutOfBoundsException before any request
     * starts.
     */
    @Override
    public void addShopCar2(List<ShopGoods> shopGoodsList) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("goodsId", String.valueOf(shopGoodsList.get(0).getGoodsId()));
        // The inner list elements are cast to ShopGoods.GoodItem; the sku id and buy quantity read
        // here must be the same ones passed to addShopCar below.
        map.put("skuId", String.valueOf(((ShopGoods.GoodItem) shopGoodsList.get(0).getList().get(0)).getSkuId()));
        map.put("goodsNum", String.valueOf(((ShopGoods.GoodItem) shopGoodsList.get(0).getList().get(0)).getGoodBuyNum()));
        // addShopCar takes the quantity before the sku id, the reverse of the order they were put
        // into the map; the map order does not matter because HashMap keeps none.
        String sign = MD5Attestation.signParamString(map);
        //发送请求
        RetrofitClient.getApi()
                .addShopCar(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, shopGoodsList.get(0).getGoodsId(), ((ShopGoods.GoodItem) shopGoodsList.get(0).getList().get(0)).getGoodBuyNum(), ((ShopGoods.GoodItem) shopGoodsList.get(0).getList().get(0)).getSkuId(), sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean) o);
                    }

                    // The Empty payload is not read; a successful add only asks the view to
                    // loadData.
                    protected void onDataLoaded(BaseLatestBean<Empty> baseLatestBean) {
                        view.get().loadData();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Failure calls refresh on the view, not loadData, after the toast.
                        view.get().refresh();
                    }
                });
    }

    /**
     * Looks up SKU comparison data for a goods id using the shop id stored in SpUtils; it is the
     * same request as checkShopGoodsSku except for where the shop id comes from.
     */
    @Override
    public void checkGoodsSku(long goodsId) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("goodsId", String.valueOf(goodsId));
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi()
                .contrastSku(supplierId,shopId,userId,goodsId,LianDianYi.TOKEN,LianDianYi.IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean) o);
                    }

                    protected void onDataLoaded(BaseLatestBean<GoodDetailValuesData> baseLatestBean) {
                        view.get().onDataLoaded(baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Failure calls loadMore on the view, so this method's failures reach a
                        // different callback than the cart methods' failures.
                        view.get().loadMore();
                    }
                });
    }

    /**
     * Adds one goods to a cart for a caller-given shop through addCartYwy; the stored shopId is
     * not read. Like addShopCar2, it uses only the first item of shopGoods.getList(), and an empty
     * list throws before any request.
     */
    @Override
    public void addCartYwy2(ShopGoods shopGoods,long shopId) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        // Token and identifier are read once into locals so the signed map and the request use the
        // same values.
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        long goodsId = shopGoods.getGoodsId();
        long skuId = ((ShopGoods.GoodItem) shopGoods.getList().get(0)).getSkuId();
        int num = ((ShopGoods.GoodItem) shopGoods.getList().get(0)).getGoodBuyNum();
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", token);
        map.put("mobileMac", imei);
        map.put("goodsId", String.valueOf(goodsId));
        map.put("goodsNum", String.valueOf(num));
        map.put("skuId", String.valueOf(skuId));
        // addCartYwy takes goodsId, num and skuId before the token and identifier, an order unlike
        // addShopCar's; the signed map holds the same values under goodsId, goodsNum and skuId.
        String sign = MD5Attestation.signParamString(map);
        //发送请求
        RetrofitClient.getApi()
                .addCartYwy(supplierId, shopId, userId, goodsId, num, skuId, token, imei, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean) o);
                    }

                    protected void onDataLoaded(BaseLatestBean<String> baseLatestBean) {
                        // Success calls submit on the view and failure calls onAddFailed. The String
                        // payload is not read.
                        view.get().submit();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onAddFailed();
                    }
                });
    }

    /**
     * Same SKU comparison request as checkGoodsSku, but it signs and sends the caller's shopId;
     * e.g. goodId 5 and shopId 9 are signed as "5" and "9" and passed to contrastSku as shopId 9
     * and goodsId 5.
     */
    @Override
    public void checkShopGoodsSku(long goodId, long shopId) {
        //提取本地参数
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        //构建签名集合
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("goodsId", String.valueOf(goodId));
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi()
                .contrastSku(supplierId,shopId,userId,goodId,LianDianYi.TOKEN,LianDianYi.IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object o) {
                        onDataLoaded((BaseLatestBean) o);
                    }

                    protected void onDataLoaded(BaseLatestBean<GoodDetailValuesData> baseLatestBean) {
                        view.get().onDataLoaded(baseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // As in checkGoodsSku, failure ends in a toast and loadMore on the view.
                        view.get().loadMore();
                    }
                });
    }
}
