/*
 * Sends a new real name for the logged-in user and tells a DirectorContract view when the call
 * ends. alterRealName reads supplier, shop and user ids from SpUtils and adds the name, the global
 * token and the device id. It signs that map and sends the same values through alterPersonInfo.
 * The reply body is typed as Empty, so success only triggers a view callback. Each subscription is
 * kept in the inherited DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.contract.DirectorContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RealNamePresenter extends DisposableManager implements DirectorContract.Presenter {

    /**
     * Weak reference, so the presenter does not keep the view reachable.
     */
    private WeakReference<DirectorContract.View2> view;

    public RealNamePresenter(DirectorContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void alterRealName(String realName) {
        // All three ids come from SpUtils with a 0L default. With nothing stored, supplierId,
        // shopId and userId each go out as "0".
        long supplierId = (long) SpUtils.get("supplierId", (long) 0);
        long userId = (long) SpUtils.get("userId", (long) 0);
        long shopId = (long) SpUtils.get("shopId", (long) 0);
        Map<String, String> param = new HashMap<>();
        param.put("supplierId", String.valueOf(supplierId));
        param.put("shopId", String.valueOf(shopId));
        param.put("userId", String.valueOf(userId));
        param.put("token", String.valueOf(LianDianYi.TOKEN));
        param.put("mobileMac", LianDianYi.IMEI);
        // realName is stored without String.valueOf, so the exact string passed in is what gets
        // signed and sent. A HashMap accepts a null value here.
        param.put("realName", realName);
        String sign = MD5Attestation.signParamString(param);

        // shopId and realName are passed to alterPersonInfo in addition to the usual ids, token
        // and device id. Each argument matches one signed map entry.
        RetrofitClient.getApi().alterPersonInfo(supplierId, shopId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, realName, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> response) {
                        // The response carries an Empty body, and success results only in the
                        // view's showLoading call.
                        view.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the inherited DisposableManager.
                        RealNamePresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure a toast is shown and the view receives hideLoading, unlike
                        // the other presenters here, which call showLoading on failure.
                        errorInfo.showToast();
                        view.get().hideLoading();
                    }
                });
    }
}
