/*
 * Resets a password with an SMS code and requests that code, without the supplier, shop or user
 * ids or the token that the other presenters send. Each method signs a map holding only the device
 * id and its own arguments, then calls the API with those values plus the sign. Subscriptions go
 * to the inherited add, and results reach a weakly held view.
 */
package com.raldenor.liandianyi.order;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract.main.ShopMenuContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ResetPasswordPresenter extends DisposableManager implements ShopMenuContract.Presenter {
    //弱引用指向ShopMenuContract.View2
    private WeakReference<ShopMenuContract.View2> view;

    public ResetPasswordPresenter(ShopMenuContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    //重置密码
    public void resetPassword(String mobile, String newPassword, String vcode) {
        // The signed map holds the device id, mobile, vcode and new password, and resetPsd takes
        // them in the order IMEI, mobile, vcode, new password, then sign.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobileMac", LianDianYi.IMEI);
        paramMap.put("mobile", mobile);
        paramMap.put("vcode",vcode);
        paramMap.put("nPassword", newPassword);
        String sign = MD5Attestation.signParamString(paramMap);
        // Here handleResult is composed before applySchedulers, the reverse of sendSms below;
        // success calls showLoading, and failure shows the toast then hideLoading.
        RetrofitClient.getApi().resetPsd(LianDianYi.IMEI,mobile, vcode, newPassword, sign).compose(RxTransformers.handleResult()).compose(RxTransformers.applySchedulers()).subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {

            @Override
            protected void onSuccess(BaseLatestBean<Empty> base) {
                view.get().showLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                add(d);
            }

            @Override
            protected void onFailure(RxTransformers.ErrorInfo error) {
                error.showToast();
                view.get().hideLoading();
            }
        });
    }

    //获取发送验证码
    public void sendSms(String mobile) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", mobile);
        paramMap.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(paramMap);
        // Uses the getSms overload that takes only the device id, mobile and sign; success calls
        // showMenu, and failure shows the toast then calls onMenuClick.
        RetrofitClient.getApi().getSms(LianDianYi.IMEI, mobile, sign).compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {

            @Override
            protected void onSuccess(BaseLatestBean<Empty> base) {
                view.get().showMenu();
            }

            @Override
            public void onSubscribe(Disposable d) {
                add(d);
            }

            @Override
            protected void onFailure(RxTransformers.ErrorInfo error) {
                error.showToast();
                view.get().onMenuClick();
            }
        });
    }
}
