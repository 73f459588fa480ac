/*
 * Presenter that asks the server which coupons apply to a set of goods being bought, for a given
 * useType. selectCoupons2 first calls collectGoodsParams, which flattens the goods into two
 * pipe-joined strings stored in the goodsIds and goodsNums fields. The request then signs and
 * sends those fields with the ids, token and IMEI. The returned list of coupon rows goes to
 * showCouponList; a failure shows a toast and calls onLoadFailed.
 */
package com.raldenor.liandianyi.coupon;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.coupons2.CouponListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 选择优惠券

public class SelectCouponPresenter extends DisposableManager implements CouponListContract.Presenter {

    private WeakReference<CouponListContract.View2> view;

    public SelectCouponPresenter(CouponListContract.View2 view) {
        this.view = new WeakReference<>(view);
    }


    /**
     * Written by collectGoodsParams and read right after in selectCoupons2, so they hold the
     * values from the most recent call; both start empty.
     */
    private String goodsIds = "";
    private String goodsNums = "";

    /**
     * collectGoodsParams must run before the map is built, because the map and the API call both
     * read goodsIds and goodsNums from the fields.
     */
    @Override
    public void selectCoupons2(ArrayList<ShopGoods> goods, int useType) {
        collectGoodsParams(goods);
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("shopId", String.valueOf(shopId));
        newmap1.put("userId", String.valueOf(userId));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        newmap1.put("goodsIds",goodsIds);
        newmap1.put("goodsNums",goodsNums);
        newmap1.put("useType",String.valueOf(useType));
        String sign = MD5Attestation.signParamString(newmap1);
        RetrofitClient.getApi().selectCoupons(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI,goodsIds,goodsNums,useType,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ArrayList<MyCouponsData.RowsBean>>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<ArrayList<MyCouponsData.RowsBean>> baseCollectionBeanBaseLatestBean) {
                        view.get().showCouponList(baseCollectionBeanBaseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }

    /*
     将商品id和购买数量分别以 | 拼接
     */

    private void collectGoodsParams(List<ShopGoods> goods) {
        // One entry is written per GoodItem, not per ShopGoods, so a goods id repeats once for
        // each of its items. For example, goods 5 with items buying 2 and 3, plus goods 7 with one
        // item buying 1, give goodsIds "5|5|7" and goodsNums "2|3|1".
        StringBuilder builder1 = new StringBuilder();
        StringBuilder builder2 = new StringBuilder();
        StringBuilder builder3 = new StringBuilder();
        StringBuilder builder4 = new StringBuilder();
        StringBuilder builder5 = new StringBuilder();
        for (int i = 0; i < goods.size(); i++) {
            List<ShopGoods.GoodItem> list = goods.get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                // Only the last item of the last goods is appended without a trailing "|"; every
                // other item is followed by one.
                if (i == goods.size() - 1 && j == list.size() - 1) {
                    builder1.append(goods.get(i).getGoodsId());
                    builder2.append(goods.get(i).getList().get(j).getGoodBuyNum() + "");
                    builder3.append(goods.get(i).getList().get(j).getGoodsSku1Value() + "");
                    builder4.append(goods.get(i).getList().get(j).getGoodsSku2Value() + "");
                    builder5.append(goods.get(i).getList().get(j).getGoodsSku3Value() + "");
                } else {
                    builder1.append(goods.get(i).getGoodsId());
                    builder1.append("|");
                    builder2.append(goods.get(i).getList().get(j).getGoodBuyNum());
                    builder2.append("|");

                }
            }
        }
        // If the last goods has an empty item list, the last item appended came from an earlier
        // goods and left a trailing "|". For example, goods 5 buying 2 followed by goods 7 with no
        // items leaves "5|" and "2|", which are trimmed here to "5" and "2". Both builders are cut
        // together because they receive separators in step.
        if (builder1.length() > 0 && builder1.charAt(builder1.length() - 1) == '|') {
            builder1.setLength(builder1.length() - 1);
            builder2.setLength(builder2.length() - 1);
        }
        // An empty goods list leaves both fields as empty strings.
        goodsIds = builder1.toString();
        goodsNums = builder2.toString();
    }
}
