/*
 * Fetches the detail of one goods item for a given shop and gives it to a weakly held view.
 * loadGoodsDetail combines the caller's goods and shop ids with the supplier and user ids stored
 * in preferences, the token and the device value. It signs them with MD5Attestation and sends the
 * same values with the sign through goodsDetail. A BaseObserver forwards success to
 * showGoodDetail. The subscription is registered through the inherited add.
 */
package com.raldenor.liandianyi.presenter3;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.contract.send.GoodDetailContract;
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

public class GoodsDetailPresenterImpl extends DisposableManager implements GoodDetailContract.GoodDetailPresenter {

    private WeakReference<GoodDetailContract.GoodDetailView> view;

    public GoodsDetailPresenterImpl(GoodDetailContract.GoodDetailView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadGoodsDetail(long goodId, long shopId) {
        // Stored ids default to 0 when unset, while goodId and shopId come straight from the
        // caller.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        // goodId is signed under the goodsId key, which is the name that enters the signature.
        map.put("goodsId", String.valueOf(goodId));
        map.put("token", String.valueOf(TOKEN));
        map.put("mobileMac", IMEI);
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().goodsDetail(supplierId,shopId,userId,TOKEN,IMEI,goodId,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<GoodDetailData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<GoodDetailData> data) {
                        // The whole wrapper, not just the detail payload, is passed to the view.
                        view.get().showGoodDetail(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        GoodsDetailPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Failure only shows the toast; the view is not called, so whatever state
                        // it shows stays as it was.
                        errorInfo.showToast();
                    }
                });
    }
}
