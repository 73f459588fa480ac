/*
 * Drives login: it fetches a message to show before login, sends an SMS code, logs in with an
 * account and code, and saves the result. Every network call reads clientId from SpUtils and sends
 * an empty mobileMac. The message and SMS requests are signed with MD5Attestation, but the login
 * call sends no signature. saveLoginDataAsync writes the user, supplier and shop values and the
 * session token that the other presenters here read when they build requests, so it has to run
 * after a successful login3 and before those presenters are used.
 */
package com.raldenor.liandianyi.presenter6;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.LoginData;
import com.raldenor.liandianyi.contract2.LoginContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.Md5Utils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends DisposableManager implements LoginContract.Presenter {
    /**
     * Held weakly so that pending login requests do not keep the view alive.
     */
    private WeakReference<LoginContract.View2> view;

    public LoginPresenter(LoginContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadFrontMessage() {
        // clientId defaults to an empty string when none has been saved.
        String clientId = (String) SpUtils.get("clientId", "");
        // mobileMac is sent empty in each request of this class, rather than the IMEI that the
        // other presenters send.
        String mobileMac = "";
        String appversion = LianDianYi.appversion;
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("mobileMac", mobileMac);
        params.put("appversion", appversion);

        // Signs exactly the three values that sendMsgFront receives as separate arguments.
        String validateStr = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().sendMsgFront(clientId, mobileMac, appversion, validateStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<String>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<String> data) {
                        // The returned string is handed to showLoginError on success.
                        view.get().showLoginError(data.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Here showLoading comes before the toast.
                        view.get().showLoading();
                        errorInfo.showToast();

                    }
                });
    }

    @Override
    public void sendSmsCode(String mobile, String seed) {
        String clientId = (String) SpUtils.get("clientId", "");
        String mobileMac = "";
        // The token is derived each time rather than read from storage: it is Md5Utils.md5 of the
        // seed with clientId appended. For example, seed "ab" with clientId "cd" hashes "abcd".
        String token = Md5Utils.md5(seed + clientId);
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("mobileMac", mobileMac);
        params.put("token", token);
        params.put("mobile", mobile);
        // smsType is signed as the text "1" and sent as the int 1, so the two have to stay equal.
        params.put("smsType", String.valueOf(1));

        String validateStr = MD5Attestation.signParamString(params);
        RetrofitClient.getApi().sendMsg(clientId, mobileMac, token, mobile, 1, validateStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> data) {
                        // Success carries an Empty body, so the only effect is hideLoading.
                        view.get().hideLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Any failure shows the toast, then calls hideLoginForm.
                        view.get().hideLoginForm();
                    }
                });
    }

    @Override
    public void login3(String account, String verifyCode) {
        String clientId = (String) SpUtils.get("clientId", "");
        String appversion = LianDianYi.appversion;
        String mobileMac = "";
        // Passes null as the second argument and sends no validateStr, unlike the other requests
        // in this class.
        RetrofitClient.getApi().login(account, null, appversion, clientId, verifyCode, mobileMac)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<LoginData>>() {

                    @Override
                    protected void onSuccess(BaseLatestBean<LoginData> data) {
                        // The LoginData goes to the view. Nothing is saved until
                        // saveLoginDataAsync is called.
                        view.get().showLoginResult(data.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // On failure the view's clearLoginState runs after the toast.
                        view.get().clearLoginState();
                    }
                });
    }

    @Override
    public void saveLoginDataAsync(final LoginData data, final int supplierIndex,final int roleType) {
        // Runs saveLoginData on the Schedulers.io() scheduler instead of the calling thread. The
        // emitter is never used, so the observer gets no item or completion. Anything
        // saveLoginData throws reaches onError, which is empty.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // data, supplierIndex and roleType are the final parameters captured by this
                // anonymous class.
                saveLoginData(data,supplierIndex,roleType);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // The background write is held in DisposableManager, the same as the
                        // network calls.
                        add(d);
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes the login result into SpUtils and the shared TOKEN. supplierIndex selects one entry
     * of data.getSupplier(); with index 1, the second supplier's id and name are stored as
     * supplierId and supplierName, which the other presenters then sign and send. It runs on a
     * background thread via saveLoginDataAsync, so a caller can read old values right after that
     * call returns.
     */
    private void saveLoginData(LoginData data,int supplierIndex,int roleType) {
        SpUtils.put("userId", data.getUserId());
        SpUtils.put("userName", data.getUserName());
        SpUtils.put("userType", data.getUserType());
        SpUtils.put("supplierId", data.getSupplier().get(supplierIndex).getSupplierId());
        SpUtils.put("supplierName", data.getSupplier().get(supplierIndex).getSupplierName());
        // The static TOKEN changes, so every request built after this point signs and sends the
        // new token.
        LianDianYi.TOKEN = data.getToken();
        // 21: shop account, which also stores its shop and payment settings
        if(roleType == 21){
            SpUtils.put("shopId",data.getShopId());
            SpUtils.put("shopName",data.getShopName());
            SpUtils.put("newShopCoupon",data.getSupplier().get(supplierIndex).getNewCoupon());
            SpUtils.put("wallet",data.getSupplier().get(supplierIndex).getRestFlag());
            SpUtils.put("bankCard",data.getSupplier().get(supplierIndex).getCardPaymentFlag());
        }else{
            // Non-shop roles store shopId 0, which AgainOrderPresenter2 then sends as "0".
            SpUtils.put("shopId",0L);
        }
    }
}
