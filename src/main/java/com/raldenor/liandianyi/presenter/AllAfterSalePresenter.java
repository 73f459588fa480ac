/*
 * Loads one page of after-sale goods for a shop, filtered by two category ids and a search name.
 * loadAllAfterSaleGoods reads the supplier and user ids from SpUtils but takes the shop id from
 * its caller. It signs all parameters together with the token and device id, and requests page
 * curPage with a fixed page size of 10. The subscription goes to the inherited add, and the result
 * reaches a weakly held view.
 */
package com.raldenor.liandianyi.presenter;

import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.contract3.AllAfterSaleContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AllAfterSalePresenter extends DisposableManager implements AllAfterSaleContract.AllAfterSaleContractBase {
    //弱引用指向AllAfterSaleContractView
    private WeakReference<AllAfterSaleContract.AllAfterSaleContractView> view;
    public AllAfterSalePresenter(AllAfterSaleContract.AllAfterSaleContractView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadAllAfterSaleGoods( long categoryId, long category2Id, long shopId, int curPage, String searchName) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        /**
         * 1、加入所有参数，根据权限校验规则，把所有请求参数放入一个集合中。
         */
        Map<String,String> map=new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("categoryId",String.valueOf(categoryId));
        map.put("category2Id",String.valueOf(category2Id));
        // The 10 here and the 10 in the API call must change together, since only this map feeds
        // the sign while the call carries the value.
        map.put("pageSize",String.valueOf(10));
        // The map key is currPage while the parameter is curPage; searchName is stored as given,
        // including null, which HashMap permits.
        map.put("currPage",String.valueOf(curPage));
        map.put("searchName",searchName);
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        String sign= MD5Attestation.signParamString(map);
        // The API takes supplierId, userId, shopId in that order, unlike the map; success passes
        // only base.data to onDataLoaded, and failure shows the toast and then calls loadData.
        RetrofitClient.getApi().ywyAllAfterSaleGoods( supplierId, userId, shopId,LianDianYi.TOKEN, LianDianYi.IMEI,searchName,categoryId,category2Id,curPage,10,sign).compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AllAfterSaleData>>() {

            @Override
            protected void onSuccess(BaseLatestBean<AllAfterSaleData> base) {
                view.get().onDataLoaded(base.data);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                add(d);
            }

            @Override
            protected void onFailure(RxTransformers.ErrorInfo error) {
                error.showToast();
                view.get().loadData();
            }
       });
    }
}
