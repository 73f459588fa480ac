/*
 * Logs a user in and stores the resulting session. login hashes the password together with the
 * mobile number, sends it with the token id, cid and channel, and gives the response wrapper to a
 * weakly held view. saveLoginInfo takes that LoginData response plus the index of the chosen
 * supplier. On an io thread it writes user, supplier and shop fields to SpUtils and sets the
 * global token. These are the keys and the token that the other presenters read back when they
 * build signed requests. Subscriptions are added to the inherited DisposableManager.
 */
package com.raldenor.liandianyi.order;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.LoginData;
import com.raldenor.liandianyi.contract.main.LoginContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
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

public class LoginPresenter extends DisposableManager implements LoginContract.Presenter {

    /**
     * Weak reference so an in-flight login does not keep the view alive.
     */
    private WeakReference<LoginContract.View2> mView;

    public LoginPresenter(LoginContract.View2 baseView) {
        mView = new WeakReference<>(baseView);
    }



    public void login(String mobile, String password, String tokenId, String cid, String channel) {
        // The raw password is not sent: the hash input is the mobile followed directly by the
        // password, so mobile "a1" with password "x" hashes "a1x". The reassignment is local and
        // does not reach saveLoginInfo.
        password = Md5Utils.md5(mobile + password);
        // The fifth login argument is sent as null; the other arguments are forwarded unchanged.
        RetrofitClient.getApi().login(mobile, password, tokenId, cid, null, channel)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<LoginData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<LoginData> data) {
                        onLoginSuccess(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Tracked so the request is cancelled when the presenter's disposables are
                        // cleared.
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // After the toast, the view's showLoading is called; nothing is stored on
                        // failure.
                        mView.get().showLoading();
                    }

                    protected void onLoginSuccess(BaseLatestBean<LoginData> data) {
                        // Only hands the response to the view; storing it is left to a later
                        // saveLoginInfo call.
                        mView.get().showLogin(data);
                    }
                });

    }


    public void saveLoginInfo(BaseLatestBean<LoginData> data, int position, int store_Size, String password, String
            mobile) {
        // Moves the preference writes onto an io thread; an exception thrown inside subscribe,
        // such as from an out-of-range position, is routed to onError.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                saveSessionData(data, position, store_Size, password, mobile);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        onSaveComplete(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so the background save is disposed with the presenter's other
                        // work.
                        add(d);
                    }

                    public void onSaveComplete(String data) {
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
     * Writes session data to SpUtils. position indexes the list returned by getSupplier() and
     * selects which supplier's id, name and region are stored. password is stored exactly as the
     * caller passes it.
     */
    private void saveSessionData(BaseLatestBean<LoginData> data, int position, int store_Size, String password,
                                 String mobile) {


        SpUtils.put("userId", data.data.getUserId());
        SpUtils.put("userName", data.data.getUserName());
        SpUtils.put("userType", data.data.getUserType());
        SpUtils.put("mobile", mobile);
        SpUtils.put("password", password);
        SpUtils.put("supplierId", data.data.getSupplier().get(position).getSupplierId());
        SpUtils.put("supplierName", data.data.getSupplier().get(position).getSupplierName());
        SpUtils.put("province", data.data.getSupplier().get(position).getProvince());
        SpUtils.put("city", data.data.getSupplier().get(position).getCity());
        SpUtils.put("area", data.data.getSupplier().get(position).getArea());
        // The token is kept only in the static LianDianYi.TOKEN, not in SpUtils, so it lives in
        // memory while the other presenters read it from there.
        LianDianYi.TOKEN = data.data.getToken();

        // Only when store_Size equals 21 are the shop id, shop name and the selected supplier's
        // coupon, wallet and card flags stored. Any other value stores shopId 0L, the same default
        // other presenters use, and leaves the other shop keys as they were.
        if (store_Size == 21) {
            SpUtils.put("shopId", data.data.getShopId());
            SpUtils.put("shopName", data.data.getShopName());
            SpUtils.put("newShopCoupon", data.data.getSupplier().get(position).getNewCoupon());
            SpUtils.put("wallet", data.data.getSupplier().get(position).getRestFlag());
            SpUtils.put("bankCard", data.data.getSupplier().get(position).getCardPaymentFlag());
        } else {
            SpUtils.put("shopId", 0L);
        }


    }


}
