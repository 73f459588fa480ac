/*
 * Loads a page of home-page data and passes it to a weakly held view. The constructor reads the
 * supplier, user and shop ids from stored preferences once and keeps them in fields, so loadHome
 * reuses them on every call. loadHome signs a map of those ids, the token, the IMEI under
 * mobileMac and the page number, then calls homePage with the same values and the sign. Success
 * delivers HomeData through onDataLoaded; failure shows a toast and calls loadData.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.HomeData;
import com.raldenor.liandianyi.contract3.HomeContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class HomePresenter extends DisposableManager implements HomeContract.HomeContractBase {
    private WeakReference<HomeContract.HomeContractView> viewRef;
    /**
     * Captured at construction; ids stored after the presenter is created are not seen until a new
     * presenter is built.
     */
    private long supplierId;
    private long userId;
    private long shopId;

    public HomePresenter(HomeContract.HomeContractView view) {
        viewRef = new WeakReference<>(view);
        supplierId = (long) SpUtils.get("supplierId",0L);
        userId = (long) SpUtils.get("userId",0L);
        // Any exception while reading or casting the stored shop id falls back to 0, so the
        // presenter is still created and requests go out with shopId 0; the supplier and user
        // reads have no such guard.
        try {
            shopId = (long) SpUtils.get("shopId",0L);
        }catch (Exception e){
            shopId = 0;
        }

    }

    public void loadHome(int currPage) {
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        map.put("currPage",String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().homePage(supplierId,shopId,userId,LianDianYi.TOKEN,LianDianYi.IMEI,currPage,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        onDataLoaded((BaseLatestBean) data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();//弹出错误提示
                        viewRef.get().loadData();
                        //请求失败回调
                    }

                    protected void onDataLoaded(BaseLatestBean<HomeData> result) {
                        viewRef.get().onDataLoaded(result);
                    }
                });

    }
}
