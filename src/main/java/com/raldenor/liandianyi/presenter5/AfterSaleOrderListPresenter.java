/*
 * Loads a page of after-sale orders filtered by a use status for a caller-supplied shop.
 * loadAfterSaleOrders takes supplier and user ids from stored preferences but the shop id from its
 * argument, signs a map of every request value, and calls afterSaleOrderList with the same values,
 * a fixed page size and the sign. The weakly held view receives onDataLoaded on success, and
 * loadData after a failure toast.
 */
package com.raldenor.liandianyi.presenter5;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.AfterMarketOrderData1;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.contract3.AfterMarketOrderDetailContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AfterSaleOrderListPresenter extends DisposableManager implements AfterMarketOrderDetailContract.AfterMarketOrderDetailContractBase{
    private WeakReference<AfterMarketOrderDetailContract.AfterMarketOrderDetailContractView> viewRef;

    public AfterSaleOrderListPresenter(AfterMarketOrderDetailContract.AfterMarketOrderDetailContractView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Because shopId comes from the caller, this method can query a shop other than the one saved
     * in preferences.
     */
    public void loadAfterSaleOrders(String useStatus,int currPage,long shopId) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        String token = LianDianYi.TOKEN;
        String mArchitecture = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("token",token);
        map.put("useStatus",useStatus);
        map.put("currPage",String.valueOf(currPage));
        map.put("mobileMac",mArchitecture);
        // The page size of 10 appears both here in the signed map and as a literal argument below;
        // changing one without the other makes the sign cover a different value than is sent.
        map.put("pageSize",String.valueOf(10));
        String sign = MD5Attestation.signParamString(map);
        // useStatus is signed as its string and sent parsed, e.g. "1" becomes 1; a non-numeric
        // value throws NumberFormatException here, after the sign is built but before any request.
        RetrofitClient.getApi().afterSaleOrderList(supplierId,userId,shopId,token,mArchitecture,Integer.parseInt(useStatus),
                currPage,10,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver(){
                    @Override
                    protected void onSuccess(Object data) {
                        onDataLoaded((BaseLatestBean) data);
                    }

                    protected void onDataLoaded(BaseLatestBean<AfterMarketOrderData1> result) {
                        viewRef.get().onDataLoaded(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    /**
                     * @param error 错误信息
                     */
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().loadData();
                    }
                });
    }
}
