/*
 * Loads and edits the signed-in user's profile: it fetches profile data, changes the real name,
 * uploads a head portrait as Base64, and logs out. Each request reads supplierId and userId from
 * SpUtils (0 if unset) and builds a map of fields with the token and device IMEI. It then sends
 * the call through the Retrofit API with RxTransformers' scheduling and result handling, and the
 * inherited DisposableManager keeps each Disposable. Results go to a weakly held view, except the
 * portrait upload, which only stores the returned picture URL in SpUtils. A successful logout
 * clears the local SpUtils data.
 */
package com.raldenor.liandianyi.presenter3;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.HeadData;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.raldenor.liandianyi.contract.send.ShopPersonContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ProfilePresenter extends DisposableManager implements ShopPersonContract.ShopPersonPresenter {

    private WeakReference<ShopPersonContract.ShopPersonView> view;

    public ProfilePresenter(ShopPersonContract.ShopPersonView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadPersonInfo() {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // The profile calls send shop id 0 rather than a stored value. Only logout2 reads shopId
        // from SpUtils.
        long shopId = 0L;

        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);

        String signStr = MD5Attestation.signParamString(map);

        // The positional arguments must follow the parameter order of personInfo, which puts
        // shopId before userId. This order differs from the clock-in calls.
        RetrofitClient.getApi().personInfo(
                supplierId,
                shopId,
                userId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                signStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ShopPersonData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ShopPersonData> shopPersonDataBaseBean) {
                        onPersonInfo(shopPersonDataBaseBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        ProfilePresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        // On failure this callback only shows a toast; it calls no view method.
                        info.showToast();
                    }

                    //加载商家数据，设置数据
                    protected void onPersonInfo(BaseLatestBean<ShopPersonData> shopPersonDataBaseBean) {
                        // Hands the full response wrapper to the view, which reads ShopPersonData
                        // from it.
                        view.get().showShopPerson(shopPersonDataBaseBean);
                    }
                });
    }

    @Override
    public void updateRealName(String realName) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        long shopId = 0L;

        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // realName is the only field beyond the common five that goes into the signature map.
        map.put("realName", realName);

        String signStr = MD5Attestation.signParamString(map);

        // alterPersonInfo takes several optional profile fields. This call fills only the realName
        // slot and passes null for every other optional argument.
        RetrofitClient.getApi().alterPersonInfo(
                supplierId,
                shopId,
                userId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                null,
                realName,
                null,
                null,
                null,
                null,
                null,
                signStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> objectBaseBean) {
                        onUpdated(objectBaseBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        ProfilePresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                    }

                    //更新真实姓名成功
                    protected void onUpdated(BaseLatestBean<Empty> objectBaseBean) {
                        // A successful rename carries an Empty payload, so showEmpty tells the
                        // view that it worked.
                        view.get().showEmpty();
                    }
                });
    }

    @Override
    public void uploadHeadPortrait(String filePath) {
        // A file that cannot be read gives "", and nothing is uploaded.
        String imgStr = encodeFileToBase64(filePath);
        if (imgStr.isEmpty()) {
            return;
        }
        // Ids are read only after the image has been encoded, so an unreadable file returns before
        // any stored value is touched.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        long shopId = 0L;
        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("headPortraitBase64", LianDianYi.IMEI);
        map.put("imageType", "jpg");

        // alterHead receives no signature argument. The image goes as the Base64 string from
        // encodeFileToBase64, with the type fixed to "jpg".
        RetrofitClient.getApi().alterHead(
                supplierId,
                shopId,
                userId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                imgStr,
                "jpg")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<HeadData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<HeadData> headDataBaseBean) {
                        onHeadPortrait(headDataBaseBean);
                    }

                    protected void onHeadPortrait(BaseLatestBean<HeadData> headDataBaseBean) {
                        // On success the new picture URL is written to SpUtils under
                        // headPictureUrl. The view is not called.
                        SpUtils.put("headPictureUrl", headDataBaseBean.data.getHeadPictureUrl());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        ProfilePresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();

                    }
                });
    }

    @Override
    public void logout2() {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // Here the shop id comes from SpUtils (default 0), unlike the profile calls above, which
        // send 0.
        long shopId = (long) SpUtils.get("shopId", 0L);

        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);

        String signStr = MD5Attestation.signParamString(map);

        RetrofitClient.getApi().logout(
                supplierId,
                shopId,
                userId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                signStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> objectBaseBean) {
                        onLogout(objectBaseBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        ProfilePresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                    }

                    //退出登录
                    protected void onLogout(BaseLatestBean<Empty> objectBaseBean) {
                        // Local data is cleared only after the server accepts the logout. On
                        // failure SpUtils keeps everything, so a later call still has the stored
                        // ids and token fields.
                        view.get().hideLoading();
                        //清除本地数据
                        clearLocalData();
                    }
                });
    }

    private void clearLocalData() {
        // Called only from the logout success callback.
        SpUtils.clear2();
    }

    /**
     * 读取文件内容并编码为 Base64 字符串，失败时返回空字符串
     *
     */
    @SuppressWarnings("resource")
    private static String encodeFileToBase64(String path) {
        String imgToBase64;
        try {
            File imagefile = new File(path);
            FileInputStream fins = new FileInputStream(imagefile);
            // The buffer is sized from File.length(), so a single array holds the whole file in
            // memory before encoding. A missing file makes the FileInputStream constructor throw,
            // which lands in the catch.
            byte[] imgByte = new byte[(int) imagefile.length()];
            fins.read(imgByte);
            fins.close();
            // Base64.DEFAULT breaks the output into lines of 76 characters, so the uploaded string
            // contains newline characters.
            imgToBase64 = Base64.encodeToString(imgByte, Base64.DEFAULT);
            return imgToBase64;
        } catch (Exception e) {
            // Catches every Exception from opening, reading or encoding.
            return "";
        }
    }
}
