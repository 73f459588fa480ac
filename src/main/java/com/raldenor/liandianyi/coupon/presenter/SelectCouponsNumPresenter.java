/*
 * Requests coupon usage totals for a list of cart goods. loadCouponsNum first flattens the cart
 * into two pipe-separated strings held in fields. It then signs those strings together with the
 * stored ids, token and device id, and sends them to selectCouponsNum. The wrapped result is
 * passed to the weakly held view. Because the strings live in fields, buildGoodsParams has to run
 * before the map is filled, as it does on the method's first line.
 */
package com.raldenor.liandianyi.coupon.presenter;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.coupons.UseCouponsTotalData;
import com.raldenor.liandianyi.coupons.UseCouponsTotalContract;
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

public class SelectCouponsNumPresenter extends DisposableManager implements UseCouponsTotalContract.Presenter {

    private WeakReference<UseCouponsTotalContract.View2> view;
    /**
     * Rebuilt on every loadCouponsNum call; the empty starting values are only seen if the fields
     * are read before the first build.
     */
    private String goodsIds = "";
    private String goodsNums = "";

    public SelectCouponsNumPresenter(UseCouponsTotalContract.View2 view) {
        this.view = new WeakReference<>(view);
    }


    @Override
    public void loadCouponsNum(List<ShopGoods> cartBean) {
        // Overwrites goodsIds and goodsNums, which the map and the request below both read.
        buildGoodsParams(cartBean);
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token", String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        paramMap.put("goodsIds", goodsIds);
        paramMap.put("goodsNums", goodsNums);
        String signInfo = MD5Attestation.signParamString(paramMap);
        RetrofitClient.getApi()
                .selectCouponsNum(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI,
                        goodsIds, goodsNums, signInfo)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<UseCouponsTotalData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<UseCouponsTotalData> useCouponsTotalDataBaseLatestBean) {
                        view.get().showUseCouponsTotal(useCouponsTotalDataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        SelectCouponsNumPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                    }
                });
    }

    /**
     * Emits one entry per item, not per product: a product's goodsId is repeated for each of its
     * items, so both strings hold the same number of entries and line up by position. Example:
     * product 5 with items of buy count 2 and 3, then product 7 with one item of count 1, gives
     * goodsIds "5|5|7" and goodsNums "2|3|1".
     */
    private void buildGoodsParams(List<ShopGoods> goodsLists) {
        //这边处理组装数据 将选中接口参数拼接成字符串数组
        //拆分数据 将每一个按照接口格式一一对应
        StringBuilder stringBuilderGoodsId = new StringBuilder();
        StringBuilder stringBuilderGoodBuyNum = new StringBuilder();
        StringBuilder stringBuilderSku1Value = new StringBuilder();
        StringBuilder stringBuilderSku2Value = new StringBuilder();
        StringBuilder stringBuilderSku3Value = new StringBuilder();
        for (int i = 0; i < goodsLists.size(); i++) {
            List<ShopGoods.GoodItem> goodList = goodsLists.get(i).getList();
            //在这边判断下最后一个不拼接"|"
            for (int j = 0; j < goodList.size(); j++) {
                //判断下级list也到最后一个了
                if (i == goodsLists.size() - 1 && j == goodList.size() - 1) {
                    // Only the very last item of the very last product reaches this branch, so it
                    // is the one entry appended without a separator.
                    stringBuilderGoodsId.append(goodsLists.get(i).getGoodsId());
                    stringBuilderGoodBuyNum.append("" +
                            goodsLists.get(i)
                                    .getList()
                                    .get(j)
                                    .getGoodBuyNum());
                    stringBuilderSku1Value.append("" +
                            goodsLists.get(i)
                                    .getList()
                                    .get(j)
                                    .getGoodsSku1Value());
                    stringBuilderSku2Value.append("" +
                            goodsLists.get(i)
                                    .getList()
                                    .get(j)
                                    .getGoodsSku2Value());
                    stringBuilderSku3Value.append("" +
                            goodsLists.get(i)
                                    .getList()
                                    .get(j)
                                    .getGoodsSku3Value());
                } else {
                    stringBuilderGoodsId.append(goodsLists.get(i).getGoodsId()).append("|");
                    stringBuilderGoodBuyNum.append(goodsLists.get(i).getList().get(j).getGoodBuyNum()).append("|");
                }
            }
        }
        // 这边添加传给接口的参数
        if (stringBuilderGoodsId.length() > 0
                && stringBuilderGoodsId.charAt(stringBuilderGoodsId.length() - 1) == '|') {
            stringBuilderGoodsId.setLength(stringBuilderGoodsId.length() - 1);
            stringBuilderGoodBuyNum.setLength(stringBuilderGoodBuyNum.length() - 1);
        }
        goodsIds = stringBuilderGoodsId.toString();
        goodsNums = stringBuilderGoodBuyNum.toString();
    }
}
