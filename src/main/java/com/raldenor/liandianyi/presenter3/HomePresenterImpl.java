/*
 * Drives a home screen with two independent requests that share one weakly held view and one
 * inherited DisposableManager. loadHome signs the stored supplier and user ids with the token and
 * device value, then calls sendHome. checkUpdate3 signs the user id, token, device value and a
 * fresh millisecond timestamp, then calls checkUpdate. Each request routes its result to its own
 * view method and shows a toast on failure. The two may run in any order or at the same time.
 */
package com.raldenor.liandianyi.presenter3;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendHomeData;
import com.raldenor.liandianyi.contract.send.SendHomeContract;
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

public class HomePresenterImpl extends DisposableManager implements SendHomeContract.SendHomePresenter {

    private WeakReference<SendHomeContract.SendHomeView> view;

    public HomePresenterImpl(SendHomeContract.SendHomeView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadHome() {
        // Both ids are read from preferences on every call and default to 0 when unset, so a stale
        // or missing login still produces a request.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(TOKEN));
        map.put("mobileMac", IMEI);
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        // sendHome receives the four signed values in call order plus the sign computed from the
        // map above.
        RetrofitClient.getApi().sendHome(supplierId,userId,TOKEN,IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<SendHomeData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<SendHomeData> data) {
                        view.get().showSendHome(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        HomePresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Failure shows only the toast; showSendHome is not called, so the view
                        // keeps its earlier data.
                        errorInfo.showToast();
                    }
                });
    }

    @Override
    public void checkUpdate3() {
        // No supplier id is signed or sent here; the version check keys only on the user id.
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        // The timestamp is read once and used both in the map and in the checkUpdate call, so the
        // signed text and the sent number are the same value.
        long timestamp = System.currentTimeMillis();
        map.put("userId", String.valueOf(userId));
        map.put("mobileMac", IMEI);
        // TOKEN is stored as it is here, while the other methods wrap it in String.valueOf. A null
        // TOKEN therefore leaves a null entry here instead of the text "null".
        map.put("token", TOKEN);
        map.put("timestamp", String.valueOf(timestamp));
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().checkUpdate(userId,timestamp,TOKEN,IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<AppVersion>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<AppVersion> data) {
                        // The version wrapper goes to showAppVersion unchanged; any comparison
                        // with the installed version is left to the view.
                        view.get().showAppVersion(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        HomePresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo t) {
                        t.showToast();
                    }
                });
    }
}
