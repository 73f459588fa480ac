/*
 * Loads the return-goods detail for one goods item in a shop and shows it in a weakly held view.
 * loadReturnGoodsDetail takes the supplier and user ids from SpUtils and signs them together with
 * the shop id, goods id, token and device id. It then calls ywyReturnGoodsDetail and passes the
 * subscription to the inherited DisposableManager. Success goes to showReturnGoodsDetail; failure
 * shows a toast and then calls showLoading.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.newadd.ReturnGoodsDetailData;
import com.raldenor.liandianyi.contract2.ReturnGoodsDetailContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ReturnGoodsPresenter extends DisposableManager implements ReturnGoodsDetailContract.Presenter {
    /**
     * A weak reference, so the presenter does not keep the view alive.
     */
    private WeakReference<ReturnGoodsDetailContract.View2> view;

    public ReturnGoodsPresenter(ReturnGoodsDetailContract.View2 view){
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadReturnGoodsDetail(long shopId,long goodsId) {
        // Ids that were never saved default to 0.
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        // Signature input only. It holds the same six values that ywyReturnGoodsDetail receives,
        // so the two lists have to change together.
        Map<String,String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        // token and imei are put as they are, so a null stays null rather than becoming "null".
        map.put("token",token);
        map.put("mobileMac",imei);
        map.put("goodsId",String.valueOf(goodsId));
        String validateStr = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().ywyReturnGoodsDetail(supplierId,userId,shopId,token,imei,goodsId,validateStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ReturnGoodsDetailData>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<ReturnGoodsDetailData> data) {
                        view.get().showReturnGoodsDetail(data.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the inherited DisposableManager.
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // After the toast the view gets showLoading, with no detail data.
                        view.get().showLoading();
                    }
                });

    }
}
