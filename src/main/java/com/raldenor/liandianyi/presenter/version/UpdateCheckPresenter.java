/*
 * Asks the server for the current app version and passes the answer to a version view. The stored
 * user id, the device id, the token and a fresh millisecond timestamp are signed as a map by
 * MD5Attestation. The request then carries that same timestamp. Success goes to showVersion, and
 * failure only shows a toast.
 */
package com.raldenor.liandianyi.presenter.version;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.version.AppVersionContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class UpdateCheckPresenter extends DisposableManager implements AppVersionContract.Presenter {

    /**
     * Weak, so this presenter does not by itself keep the view reachable.
     */
    private WeakReference<AppVersionContract.View2> viewRef;

    public UpdateCheckPresenter(AppVersionContract.View2 view){
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void checkUpdate2() {
        // The user id falls back to 0 when nothing is stored, and is then signed and sent as "0".
        long userId = (long) SpUtils.get("userId",0L);
        Map<String,String> paramMap = new HashMap<>();
        // The clock is read once and the value is used for both the signature and the call. Two
        // separate reads could differ and leave a signature that does not match the request.
        long timestamp = System.currentTimeMillis();
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        // The token is put in as is, so a null token is stored as a null value in the map rather
        // than as the text "null".
        paramMap.put("token",LianDianYi.TOKEN);
        paramMap.put("timestamp",String.valueOf(timestamp));
        String sign = MD5Attestation.signParamString(paramMap);

        // The arguments must follow the parameter order of checkUpdate, with the timestamp passed
        // as a long and sign last.
        RetrofitClient.getApi().checkUpdate(userId,timestamp,LianDianYi.TOKEN,LianDianYi.IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<AppVersion>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<AppVersion> baseLatestBean) {
                        deliver(baseLatestBean);
                    }

                    // The only path from a successful response to the view.
                    protected void deliver(BaseLatestBean<AppVersion> data) {
                        viewRef.get().showVersion(data);
                    }



                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is held only through the inherited add.
                        add(d);
                    }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                        // Failure leaves the view untouched and only shows the error's toast.
                        error.showToast();
                    }
                });

    }


}
