/*
 * Fetches one page of shop applications filtered by a use status, for the stored supplier and
 * user, and shows them in a weakly held view. loadApplyList reads two ids from SpUtils and fills a
 * string map with them, the token, IMEI, useStatus and currPage. It signs the map, then calls
 * sendShopApplyList with the same values and the sign. The response passes applySchedulers and
 * then handleResult. Success goes to showShopApplyList, while failure only shows a toast and calls
 * nothing on the view.
 */
package com.raldenor.liandianyi.send;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.ShopApplyListData;
import com.raldenor.liandianyi.shopapply.ShopApplyListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import static com.raldenor.liandianyi.LianDianYi.IMEI;
import static com.raldenor.liandianyi.LianDianYi.TOKEN;

public class ShopApplyListPresenter extends DisposableManager implements ShopApplyListContract.Presenter {
    /**
     * A WeakReference, so the view is not kept reachable by this presenter; callbacks dereference
     * it with get().
     */
    private WeakReference<ShopApplyListContract.View2> view;

    public ShopApplyListPresenter(ShopApplyListContract.View2 v) {
        view = new WeakReference<>(v);
    }

    @Override
    public void loadApplyList(int useStatus, int page) {
        // Both ids use 0l as the default for get, which lets the (long) cast unbox.
        long supplierId = (long) SpUtils.get("supplierId", 0l);
        long userId = (long) SpUtils.get("userId", 0l);

        // The entries match the sendShopApplyList arguments. For useStatus 0 on page 1, the map
        // holds useStatus "0" and currPage "1", and the call receives 0 and 1.
        Map<String,String> applyListParams = new HashMap<>();
        applyListParams.put("supplierId",String.valueOf(supplierId));
        applyListParams.put("userId",String.valueOf(userId));
        applyListParams.put("token",String.valueOf(TOKEN));
        applyListParams.put("mobileMac",IMEI);
        applyListParams.put("useStatus",String.valueOf(useStatus));
        applyListParams.put("currPage",String.valueOf(page));

        // Signing happens once, after all six entries are in place; values sent in the request but
        // left out of the map would not be covered.
        String sign = MD5Attestation.signParamString(applyListParams);

        RetrofitClient.getApi().sendShopApplyList(supplierId,userId,TOKEN,IMEI,useStatus,page,sign)
                .compose(RxTransformers.<BaseLatestBean<ShopApplyListData>>applySchedulers())
                .compose(RxTransformers.<ShopApplyListData>handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ShopApplyListData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ShopApplyListData> shopApplyListDataBaseLatestBean) {
                        handleSuccess(shopApplyListDataBaseLatestBean);
                    }

                    // The Disposable is marked @NonNull and passed to the inherited add when the
                    // request starts.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    // Helper reached only from onSuccess; hands the bean to showShopApplyList.
                    protected void handleSuccess(BaseLatestBean<ShopApplyListData> shopApplyListDataBaseLatestBean) {
                        view.get().showShopApplyList(shopApplyListDataBaseLatestBean);
                    }

                    // Only the error toast is shown here; unlike the other presenters, the view
                    // receives no failure callback.
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                    }
                });
    }
}
