/*
 * Runs a paged order search for a shop and shows the results in a weakly held view. searchOrders
 * signs the supplier, user and shop ids, the token, the device id, the page number, a fixed page
 * size and the caller's search text with MD5Attestation. It then calls orderSearchList. Success
 * passes the data to showOrderSearchList, while failure switches the view to showEmpty before the
 * toast.
 */
package com.raldenor.liandianyi.presenter.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.raldenor.liandianyi.contract.sale.OrderSearchContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class OrderSearchPresenter extends DisposableManager implements OrderSearchContract.OrderSearchPresenter {
    /**
     * Held weakly so that a pending search does not keep the view alive.
     */
    private WeakReference<OrderSearchContract.OrderSearchView> view;
    public OrderSearchPresenter(OrderSearchContract.OrderSearchView orderSearchView){
        this.view = new WeakReference<>(orderSearchView);
    }

    @Override
    public void searchOrders(long shopId, int currPage,String searchName) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        // Fixed at 10 per page; the caller only picks currPage.
        int pageSize = 10;
        // Signature input. Every value here also goes to orderSearchList as its own argument, so
        // an edit on one side has to be repeated on the other.
        Map<String,String> params = new HashMap<>();
        params.put("supplierId",String.valueOf(supplierId));
        params.put("userId",String.valueOf(userId));
        params.put("token",String.valueOf(token));
        params.put("mobileMac",imei);
        params.put("shopId",String.valueOf(shopId));
        params.put("currPage",String.valueOf(currPage));
        params.put("pageSize",String.valueOf(pageSize));
        // searchName is stored as given, so a null from the caller stays a null map value. token,
        // by contrast, goes through String.valueOf.
        params.put("searchName",searchName);
        String validateStr = MD5Attestation.signParamString(params);
       RetrofitClient.getApi().orderSearchList(supplierId,userId,shopId,token,imei,searchName,currPage,pageSize,validateStr)
               .compose(RxTransformers.applySchedulers())
               .compose(RxTransformers.handleResult())
               .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<OrderSearchListData>>() {

                   @Override
                   protected void onSuccess(BaseLatestBean<OrderSearchListData> data) {
                       view.get().showOrderSearchList(data.data);
                   }

                   @Override
                   public void onSubscribe(@NonNull Disposable d) {
                       // Keeps the subscription in the inherited DisposableManager.
                       add(d);
                   }

                   @Override
                   protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                       // Here the empty state is set before the toast is shown.
                       view.get().showEmpty();
                       errorInfo.showToast();
                   }
               });
    }
}
