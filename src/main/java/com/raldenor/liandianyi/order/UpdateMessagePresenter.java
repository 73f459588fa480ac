/*
 * Runs two independent checks for a weakly held view: whether a newer app version exists, and
 * whether the current user has new messages. checkVersion signs the user id, device value, token
 * and a millisecond timestamp. checkNewMessage signs the supplier, shop and user ids with the
 * token and device value. Each method sends the same values plus the signature to its endpoint and
 * passes the response wrapper to the view. Both subscriptions are added to the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.order;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IshasMsgData;
import com.raldenor.liandianyi.contract.main.AppUpdateContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class UpdateMessagePresenter extends DisposableManager implements AppUpdateContract.Presenter {
    /**
     * Weak reference so a pending check does not keep the view alive.
     */
    private WeakReference<AppUpdateContract.View2> mView;

    public UpdateMessagePresenter(AppUpdateContract.View2 baseView) {
        mView = new WeakReference<>(baseView);
    }

    @Override
    public void checkVersion() {
        // The version check needs only the user id; supplier and shop are not read.
        long userId = (Long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        // The timestamp is captured once so the identical value is both signed and sent; reading
        // the clock again for the call could produce a different millisecond and a signature that
        // no longer matches the sent value.
        long timestamp = System.currentTimeMillis();
        params.put("userId", String.valueOf(userId));
        params.put("mobileMac", LianDianYi.IMEI);
        // Unlike checkNewMessage, the token is put without String.valueOf, so a null token stays
        // null in the map instead of becoming the text "null".
        params.put("token", LianDianYi.TOKEN);
        params.put("timestamp", String.valueOf(timestamp));

        // Signs four entries, with no supplier or shop id and no page number.
        final String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi().checkUpdate(userId, timestamp, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AppVersion>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<AppVersion> data) {
                        onCheckUpdateSuccess(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Failure only shows a toast; the view is not called.
                        errorInfo.showToast();
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        add(disposable);
                    }

                    protected void onCheckUpdateSuccess(BaseLatestBean<AppVersion> data) {

                        // Passes the whole AppVersion wrapper; deciding whether to prompt for an
                        // update is left to the view.
                        mView.get().showVersion(data);
                    }

                });
    }

    /**
     * Asks whether the current user has new messages, scoped by supplier and shop.
     */
    public void checkNewMessage() {

        // Ids default to 0L when they have never been stored, for example before saveLoginInfo has
        // run.
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);

        // Signs the five session entries; no timestamp is included, unlike checkVersion.
        final String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi().isHaveMsg(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<IshasMsgData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<IshasMsgData> data) {
                        onMessageStateLoaded(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure the view's showLoading is called after the toast.
                        mView.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked so the request is cancelled with the presenter's other
                        // disposables.
                        add(disposable);
                    }

                    protected void onMessageStateLoaded(BaseLatestBean<IshasMsgData> data) {

                        // The full response wrapper goes to showMessageState, which reads the
                        // message flag from it.
                        mView.get().showMessageState(data);
                    }
                });

    }
}
