/*
 * Fetches one page of after-sale goods for a shop and category pair and passes the result to a
 * weakly held view. loadAfterSaleGoods reads the supplier and user ids saved through SpUtils and
 * signs the request values with MD5Attestation. It then calls ywyAllAfterSaleGoods and passes the
 * subscription to the inherited DisposableManager. Success hands the data to showAfterSaleData;
 * failure shows a toast and then calls showEmpty.
 */
package com.raldenor.liandianyi.presenter.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.contract.sale.AfterSaleContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AfterSalePresenter extends DisposableManager implements AfterSaleContract.AfterSalePresenter {
    /**
     * Held weakly so that a request still in flight does not keep the view alive.
     */
    private WeakReference<AfterSaleContract.AfterSaleView> view;

    public AfterSalePresenter(AfterSaleContract.AfterSaleView afterSaleView){
        this.view = new WeakReference<>(afterSaleView);
    }

    @Override
    public void loadAfterSaleGoods(long categoryId, long shopId, long categoryId2,int currPage) {
        // Ids that were never saved fall back to 0 and are sent as "0".
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        // Page size and search text are fixed here rather than chosen by the caller, so only
        // currPage moves through the results.
        int pageSize = 10;
        String searchName = "";
        // The map is used only to compute validateStr, and the call below sends the same values as
        // separate arguments. An argument added or changed there has to be changed here too, or
        // the signature no longer covers what is sent.
        Map<String,String> params = new HashMap<>();
        params.put("supplierId",String.valueOf(supplierId));
        params.put("shopId",String.valueOf(shopId));
        params.put("userId",String.valueOf(userId));
        params.put("categoryId",String.valueOf(categoryId));
        params.put("category2Id",String.valueOf(categoryId2));
        params.put("pageSize",String.valueOf(pageSize));
        params.put("currPage",String.valueOf(currPage));
        params.put("searchName",searchName);
        // TOKEN is a String, so String.valueOf turns a null token into the text "null" instead of
        // failing.
        params.put("token",String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac",LianDianYi.IMEI);

        String validateStr = MD5Attestation.signParamString(params);
      RetrofitClient.getApi().ywyAllAfterSaleGoods(supplierId,userId,shopId,LianDianYi.TOKEN,LianDianYi.IMEI,searchName,
              categoryId,categoryId2,currPage,pageSize,validateStr)
              .compose(RxTransformers.applySchedulers())
              .compose(RxTransformers.handleResult())
              .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AllAfterSaleData>>() {

                  @Override
                  protected void onSuccess(BaseLatestBean<AllAfterSaleData> data) {
                      view.get().showAfterSaleData(data.data);
                  }

                  @Override
                  public void onSubscribe(@NonNull Disposable d) {
                      // Passes the subscription to the inherited add, so DisposableManager holds
                      // it with this presenter's other requests.
                      add(d);
                  }

                  @Override
                  protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                      errorInfo.showToast();
                      // The view switches to its empty state after the toast, whatever the error
                      // was.
                      view.get().showEmpty();
                  }
              });
    }
}
