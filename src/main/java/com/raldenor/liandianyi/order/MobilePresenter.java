/*
 * Sends an SMS verification code to a mobile number, changes the account's mobile with a code, and
 * checks a number's format locally. Both network methods read the supplier, shop and user ids from
 * SpUtils and sign a map of those ids with the token, the device id and their own arguments. They
 * then call the API with the same values plus the sign. Subscriptions go to the inherited add, and
 * outcomes reach a weakly held view. Neither network method checks the number, so isValidMobile is
 * the only format check here.
 */
package com.raldenor.liandianyi.order;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract.main.ShopSettingContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MobilePresenter extends DisposableManager implements ShopSettingContract.Presenter {
    //弱引用指向ShopSettingContract.View2
    private WeakReference<ShopSettingContract.View2> view;

    public MobilePresenter(ShopSettingContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    //获取发送验证码
    public void sendSms(String mobile) {

        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token",String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        // The mobile is both signed here and passed to getSms, so the two must carry the same
        // value.
        paramMap.put("mobile", mobile);
        String sign = MD5Attestation.signParamString(paramMap);
        // On success the view only gets showLoading; on failure the toast is shown first and then
        // hideLoading is called.
        RetrofitClient.getApi().getSms(supplierId, shopId, userId, LianDianYi.TOKEN ,LianDianYi.IMEI, mobile, sign).compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {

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

    //修改手机
    public void changeMobile(String mobile, String checkCode) {

        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token",String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobile", mobile);
        // Both the new mobile and checkCode are signed and sent, and alterMobile takes them in
        // that order before the sign.
        paramMap.put("checkCode", checkCode);
        paramMap.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(paramMap);
        // Success calls showSettings; failure shows the toast and then calls saveSettings.
        RetrofitClient.getApi().alterMobile(supplierId, shopId, userId, LianDianYi.TOKEN ,LianDianYi.IMEI, mobile, checkCode, sign).compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {

            @Override
            protected void onSuccess(BaseLatestBean<Empty> base) {
                view.get().showSettings();
            }

            @Override
            public void onSubscribe(Disposable d) {
                add(d);
            }

            @Override
            protected void onFailure(RxTransformers.ErrorInfo error) {
                error.showToast();
                view.get().saveSettings();
            }
        });
    }

    //判断手机号
    public boolean isValidMobile(String mobile) throws PatternSyntaxException {
        //手机号码
        String MOBILE = "^((13[0-9])|(15[0-9])|(18[0-9])|(17[0-9])|(14[15-9])|(166)|(199)|(198))\\d{8}$";
        // Accepts exactly 11 digits: a three-digit prefix from 130-139, 150-159, 180-189, 170-179,
        // 141, 145-149, 166, 198 or 199, then eight more digits. For example, 13812345678 matches
        // as 138 plus 12345678, while 14212345678 fails because [15-9] allows only 1 or 5 to 9
        // after 14. The pattern is compiled on every call.
        Pattern pattern = Pattern.compile(MOBILE);
        // matches() requires the whole string to match, and a null mobile makes matcher throw
        // NullPointerException.
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }
}
