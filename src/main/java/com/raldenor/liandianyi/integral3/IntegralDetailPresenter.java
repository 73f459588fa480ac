/*
 * Loads one page of integral (points) detail records for the stored supplier, shop and user, and
 * reports the result to a weakly referenced view. loadDetail reads three ids from SpUtils and puts
 * them into a string map with the token, IMEI under mobileMac, and the page under currPage. It
 * signs the map, then passes the same values and the sign to integralDetail. The response is
 * composed with applySchedulers and then handleResult. Success reaches showIntegralDetail, and
 * failure triggers a toast followed by onLoadFailed.
 */
package com.raldenor.liandianyi.integral3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralDetail;
import com.raldenor.liandianyi.integral2.IntegralDetailContract;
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

public class IntegralDetailPresenter extends DisposableManager implements IntegralDetailContract.Presenter {
    /**
     * A WeakReference, so the view can be collected independently of this presenter; callbacks
     * read it through get().
     */
    private WeakReference<IntegralDetailContract.View2> view;

    public IntegralDetailPresenter(IntegralDetailContract.View2 v) {
        view = new WeakReference<>(v);
    }

    @Override
    public void loadDetail(int page) {

        // Each id is cast to long, with 0L supplied as the default so unboxing has a Long to work
        // on.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        // Keys here name the request fields; their values mirror the integralDetail arguments, so
        // with page 3 the map has currPage "3" while the call receives 3.
        Map<String,String> integralParam = new HashMap<>();
        integralParam.put("supplierId",String.valueOf(supplierId));
        integralParam.put("shopId",String.valueOf(shopId));
        integralParam.put("userId",String.valueOf(userId));
        integralParam.put("token",String.valueOf(TOKEN));
        integralParam.put("mobileMac",IMEI);
        integralParam.put("currPage",String.valueOf(page));

        // The sign is computed only after every field is in the map, so an entry added later would
        // not be covered.
        String sign = MD5Attestation.signParamString(integralParam);

        RetrofitClient.getApi().integralDetail(supplierId,shopId,userId,TOKEN,IMEI,page,sign)
                .compose(RxTransformers.<BaseLatestBean<IntegralDetail>>applySchedulers())
                .compose(RxTransformers.<IntegralDetail>handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<IntegralDetail>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<IntegralDetail> integralDetailBaseLatestBean) {
                        handleSuccess(integralDetailBaseLatestBean);
                    }

                    // Overrides BaseObserver's onSubscribe to register the Disposable with the
                    // inherited add.
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    // Helper called only from onSuccess; it forwards the unwrapped bean to the
                    // view unchanged.
                    protected void handleSuccess(BaseLatestBean<IntegralDetail> integralDetailBaseLatestBean) {
                        view.get().showIntegralDetail(integralDetailBaseLatestBean);
                    }

                    // The error info shows its toast, then onLoadFailed lets the view react to the
                    // failed page.
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                          errorInfo.showToast();
                          view.get().onLoadFailed();
                    }
                });
    }

}
