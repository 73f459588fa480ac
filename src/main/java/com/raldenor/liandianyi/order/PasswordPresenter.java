/*
 * Changes the logged-in user's password through the API. changePassword reads the supplier, shop
 * and user ids and the stored mobile from SpUtils, then hashes the old password together with that
 * mobile. It signs a map of the ids, token, device id, new password and hashed old password, and
 * sends the same values with the sign. The subscription is handed to the inherited add, and the
 * outcome is reported to a weakly held view.
 */
package com.raldenor.liandianyi.order;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.contract.main.ShopInfoContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.Md5Utils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PasswordPresenter extends DisposableManager implements ShopInfoContract.Presenter{
    //弱引用指向ShopInfoContract.View2
    private WeakReference<ShopInfoContract.View2> view;

    public PasswordPresenter(ShopInfoContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    //修改密码
    public void changePassword(String newPassword, String oldPassword){
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        String mobile = (String) SpUtils.get("mobile", "");
        // The old password is hashed with the stored mobile in front, so mobile 13800000000 and
        // old password abc hash the string 13800000000abc; the new password is sent as given.
        String oldPsd = Md5Utils.md5(mobile + oldPassword);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("supplierId", String.valueOf(supplierId));
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("token",String.valueOf(LianDianYi.TOKEN));
        paramMap.put("mobileMac", LianDianYi.IMEI);
        paramMap.put("nPassword", newPassword);//新密码
        // The hashed form, not the raw old password, is what the sign covers and what alterPsd
        // receives.
        paramMap.put("oldPassword", oldPsd);//旧密码
        String sign = MD5Attestation.signParamString(paramMap);
        // Success calls showLoading on the view; failure shows the toast, then hideLoading.
        RetrofitClient.getApi().alterPsd(supplierId, shopId, userId,LianDianYi.TOKEN ,LianDianYi.IMEI, newPassword, oldPsd, sign).compose(RxTransformers.applySchedulers()).compose(RxTransformers.handleResult()).subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {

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
}
