/*
 * Fetches upload parameters and submits store feedback, reporting both to one weakly held view.
 * fetchToken signs only the token and device id, calls getToken, and passes the OssParamsData to
 * showOssParams. submitFeedback reads the supplier, user and shop ids from SpUtils, signs them
 * with the feedback text and image string, and calls storeSubmitFeedback, whose response type is
 * Empty. The two requests are independent in this code: submitFeedback takes the image string as
 * an argument and reads nothing fetchToken produced. On failure each request shows the toast, then
 * calls showUploadStart after the fetch or showUploadFailure after the submission.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.newadd.OssParamsData;
import com.raldenor.liandianyi.contract2.OssParamsContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class StoreFeedbackPresenter extends DisposableManager implements OssParamsContract.Presenter {
    /**
     * Weak reference, so the view is not kept reachable through this presenter.
     */
    private WeakReference<OssParamsContract.View2> viewRef;

    public StoreFeedbackPresenter(OssParamsContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    //获取OSS上传参数
    public void fetchToken() {
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("mobileMac", imei);
        String json = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().getToken(imei, token, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<OssParamsData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<OssParamsData> respBean) {
                        viewRef.get().showOssParams(respBean.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        // A failed parameter fetch leads to showUploadStart rather than
                        // showUploadFailure.
                        viewRef.get().showUploadStart();
                    }
                });
    }

    //提交意见建议
    public void submitFeedback(String feedbackExplain, String suggestImages) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        String token = LianDianYi.TOKEN;
        String imei = LianDianYi.IMEI;
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("shopId", String.valueOf(shopId));
        map.put("token", token);
        map.put("mobileMac", imei);
        map.put("problem", feedbackExplain);
        map.put("picUrl", suggestImages);
        String json = MD5Attestation.signParamString(map);
        // The call takes shopId before userId, matching neither the put order nor fetchToken's
        // layout; only this argument order has to fit the API method.
        RetrofitClient.getApi().storeSubmitFeedback(supplierId, shopId, userId, token, imei,
                feedbackExplain, suggestImages, json)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> respBean) {
                        // The response body is Empty, so success only triggers showUploadFinish
                        // and no data reaches the view.
                        viewRef.get().showUploadFinish();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        viewRef.get().showUploadFailure();
                    }
                });
    }
}
