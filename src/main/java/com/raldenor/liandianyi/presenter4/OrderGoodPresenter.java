/*
 * Sends a quantity change for one item and tells a weakly held view when it succeeds.
 * adjustGoodNum reads supplierId, shopId and userId from SpUtils. It adds the item id, the new
 * count, the token and the device id, signs the map with MD5Attestation and calls orderGoodAdjust
 * with the same values. Success calls showComments on the view, while failure only shows a toast.
 * The subscription is handed to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter4;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract.main.GoodCommentContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class OrderGoodPresenter extends DisposableManager implements GoodCommentContract.Presenter {
    /**
     * The view is typed as GoodCommentContract.View2 and held weakly, so a pending adjustment does
     * not keep it alive.
     */
    private WeakReference<GoodCommentContract.View2> viewRef;

    public OrderGoodPresenter(GoodCommentContract.View2 viewRef) {
        this.viewRef = new WeakReference<>(viewRef);
    }

    /**
     * Both arguments are longs and are forwarded unchanged; no range check is made here, so a zero
     * or negative count is sent as is.
     */
    @Override
    public void adjustGoodNum(long accessoryId , long accessoryNum) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // accessoryId and accessoryNum are signed under the keys itemId and goodsNum. The same two
        // values go to orderGoodAdjust after IMEI, in that order.
        map.put("itemId", String.valueOf(accessoryId));
        map.put("goodsNum", String.valueOf(accessoryNum));
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().orderGoodAdjust(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, accessoryId, accessoryNum, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                // Hands the subscription to the inherited manager.
                add(d);

            }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                // A failed adjustment calls nothing on the view, so whatever count it shows is
                // left as it was.
                error.showToast();
            }

                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> objectBaseLatestBean) {
                // The response body is Empty, so no data is passed on; showComments is the only
                // signal of success.
                viewRef.get().showComments();

            }
        });
    }


}
