/*
 * Submits one goods item's first SKU selection to the server and reports the outcome to an
 * after-sale view. submitGoods reads the supplier, shop and user ids from stored preferences,
 * signs a map of every request value with MD5Attestation, and calls tryUseGoodSubmit with the same
 * values and the sign. On success the weakly held view gets loadData; on failure a toast is shown
 * and the view gets submit.
 */
package com.raldenor.liandianyi.presenter.shop3;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.shop.aftersale.SaleAfterActionContract;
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

public class ShopGoodsSubmitPresenter extends DisposableManager implements SaleAfterActionContract.SaleAfterActionContractBase {
    private WeakReference<SaleAfterActionContract.SaleAfterActionContractView> viewRef;

    public ShopGoodsSubmitPresenter(SaleAfterActionContract.SaleAfterActionContractView view){
        viewRef=new WeakReference<>(view);
    }

    /**
     * Only data.get(0) and its first list entry are read, so extra goods or SKU rows are ignored,
     * and an empty goods list or empty SKU list throws IndexOutOfBoundsException before any
     * request is made.
     */
    public void submitGoods(List<ShopGoods> data) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long shopId = (long) SpUtils.get("shopId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        map.put("goodsId",String.valueOf(data.get(0).getGoodsId()));
        map.put("goodsSku1Values",data.get(0).getList().get(0).getGoodsSku1Value());
        map.put("goodsSku2Values",data.get(0).getList().get(0).getGoodsSku2Value());
        map.put("goodsSku3Values",data.get(0).getList().get(0).getGoodsSku3Value());
        // The map mirrors the call's arguments, with the IMEI under the key mobileMac, so the sign
        // covers the values actually sent; a parameter added to the call needs a matching map
        // entry.
        String sign = MD5Attestation.signParamString(map);

        RetrofitClient.getApi().tryUseGoodSubmit(supplierId,shopId,userId,LianDianYi.TOKEN,LianDianYi.IMEI,data.get(0).getGoodsId(),
                data.get(0).getList().get(0).getGoodsSku1Value(),data.get(0).getList().get(0).getGoodsSku2Value(),
                data.get(0).getList().get(0).getGoodsSku3Value(),sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver(){
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        //数据请求成功回调
                        onSubmitSuccess((BaseLatestBean) data);
                    }

                    /**
                     * @param error 错误信息
                     */
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();//弹出错误提示
                        // After the toast, failure calls the view's submit, not loadData; loadData
                        // is reached only from the success path below.
                        viewRef.get().submit();
                        //请求失败回调
                    }

                    /**
                     * @param result 结果
                     */
                    protected void onSubmitSuccess(BaseLatestBean<Empty> result) {
                                          // The Empty payload is never read; success only tells
                                          // the view to call loadData.
                                          viewRef.get().loadData();
                    }
                });
    }
}
