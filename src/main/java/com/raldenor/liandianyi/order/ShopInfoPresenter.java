/*
 * Manages the shop owner's profile: loading and updating personal and address details, uploading a
 * head portrait, logging out, and loading the province list from a bundled asset. Each network
 * method reads the supplier, user and shop ids from SpUtils, defaulting to 0. It signs them with
 * the global token and device value through MD5Attestation, calls the matching RetrofitClient
 * endpoint through the shared scheduler and result transformers, and reports to a weakly held
 * view. The upload first turns a local file into Base64 and stores the returned picture URL in
 * SpUtils. A successful logout calls SpUtils.clear2.
 */
package com.raldenor.liandianyi.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.HeadData;
import com.raldenor.liandianyi.bean.ProvincesBean;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.raldenor.liandianyi.contract.main.ShopPersonContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.AssetReader;
import com.raldenor.liandianyi.utils.GsonUtils;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopInfoPresenter extends DisposableManager implements ShopPersonContract.Presenter {
    /**
     * Weak reference so a pending request does not keep the view alive; every callback
     * dereferences it with get().
     */
    private WeakReference<ShopPersonContract.View2> mView;

    public ShopInfoPresenter(ShopPersonContract.View2 baseView) {
        mView = new WeakReference<>(baseView);
    }


    /**
     * All seven text arguments go into the signed map and are passed to alterPersonInfo in the
     * same order; none is checked for null or empty here.
     */
    public void updatePersonInfo(String shopName, String realName, String province, String city, String area, String
            town, String detailAddr) {

        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        params.put("shopName", shopName);
        params.put("realName", realName);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("town", town);
        params.put("detailAddr", detailAddr);

        // The signature covers twelve entries: the five session values and the seven profile
        // fields.
        final String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .alterPersonInfo(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, shopName, realName,
                        province, city, area, town, detailAddr, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> data) {
                        onUpdateSuccess(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Failure only shows a toast; the view is not called.
                        errorInfo.showToast();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    protected void onUpdateSuccess(BaseLatestBean<Empty> data) {
                        // On success the view's showLoading is called; the Empty payload carries
                        // nothing to use.
                        mView.get().showLoading();
                    }
                });
    }

    /**
     * Requests the stored profile; only the five session entries are signed.
     */
    public void loadPersonInfo() {

        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);

        final String sign = MD5Attestation.signParamString(params);
        RetrofitClient.getApi()
                .personInfo(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ShopPersonData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ShopPersonData> data) {
                        onPersonInfoLoaded(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    protected void onPersonInfoLoaded(BaseLatestBean<ShopPersonData> data) {
                        // Passes the full response wrapper to the view.
                        mView.get().showShopPerson(data);
                    }
                });
    }

    /**
     * mHeadUrl is a local file path; the whole file is read into memory and encoded before any
     * request is made.
     */
    public void uploadHeadPortrait(String mHeadUrl) {

        final String headPortraitBase64 = fileToBase64(mHeadUrl);
        // Skips the request when encoding yields an empty string: the file could not be read, or
        // it was zero-length, which also encodes to "".
        if (headPortraitBase64.isEmpty()) {
            return;
        }

        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);
        // The entire Base64 text is part of the signed map, so signing work grows with the image
        // size.
        params.put("headPortraitBase64", headPortraitBase64);

        final String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi()
                .alterHead(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, headPortraitBase64, "jpg")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<HeadData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<HeadData> data) {
                        onUploadSuccess(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // Failure only toasts; the previously stored picture URL is left
                        // unchanged.
                        errorInfo.showToast();
                    }

                    protected void onUploadSuccess(BaseLatestBean<HeadData> data) {

                        // The new URL is saved under "headPictureUrl"; the view is not notified.
                        SpUtils.put("headPictureUrl", data.data.getHeadPictureUrl());
                    }
                });
    }

    /**
     * Sends the five signed session entries to the logout endpoint.
     */
    public void logout() {
        long supplierId = (Long) SpUtils.get("supplierId", 0L);
        long userId = (Long) SpUtils.get("userId", 0L);
        long shopId = (Long) SpUtils.get("shopId", 0L);

        Map<String, String> params = new HashMap<>();
        params.put("supplierId", String.valueOf(supplierId));
        params.put("shopId", String.valueOf(shopId));
        params.put("userId", String.valueOf(userId));
        params.put("token", String.valueOf(LianDianYi.TOKEN));
        params.put("mobileMac", LianDianYi.IMEI);

        final String sign = MD5Attestation.signParamString(params);

        RetrofitClient.getApi().logout(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> data) {
                        onLogoutSuccess(data);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure nothing is cleared, so stored session values stay as they
                        // were.
                        errorInfo.showToast();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        add(disposable);
                    }

                    protected void onLogoutSuccess(BaseLatestBean<Empty> data) {
                        // The loading indicator is hidden before SpUtils.clear2 runs through
                        // clearSession.
                        mView.get().hideLoading();
                        clearSession();
                    }
                });
    }

    /**
     * Kept as a separate method so the clearing step can be changed in one place.
     */
    private void clearSession() {
        SpUtils.clear2();
    }

    // Returns an empty string if the file cannot be read.
    private static String fileToBase64(String path) {
        try {
            File file = new File(path);
            // A missing path throws FileNotFoundException here, and the catch below turns it into
            // "".
            FileInputStream stream = new FileInputStream(file);
            // The buffer is sized to the whole file so that one array holds the content to encode;
            // the long length is narrowed to int.
            byte[] buffer = new byte[(int) file.length()];
            stream.read(buffer);
            stream.close();
            // Base64.DEFAULT wraps its output with line breaks, so the text sent and signed
            // contains newline characters.
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            // Any exception, including a read or encoding failure, is reported only as an empty
            // string, which the caller treats as "do not upload".
            return "";
        }
    }


    /**
     * Reads "city.json" from the app's assets and parses it on an io thread, then delivers the
     * list to the view on the main thread. An exception thrown while reading or parsing inside
     * subscribe is routed to onError.
     */
    public void loadCities(final Context context) {

        Observable.create(new ObservableOnSubscribe<List<ProvincesBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProvincesBean>> emitter) throws Exception {
                String json = AssetReader.readAsset(context, "city.json");
                List<ProvincesBean> provincesBeans = parseCities(json);
                // Emits one list per subscription; the view receives it through onCitiesLoaded.
                emitter.onNext(provincesBeans);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProvincesBean>>() {
                    @Override
                    public void onNext(List<ProvincesBean> data) {
                        onCitiesLoaded(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onCitiesLoaded(List<ProvincesBean> data) {
                        // Called on the main thread because of observeOn, so the view can update
                        // widgets directly.
                        mView.get().showProvinces(data);
                    }
                });

    }

    /**
     * Delegates to GsonUtils.parseProvinces and runs on the calling thread, which is io when
     * reached from loadCities.
     */
    public List<ProvincesBean> parseCities(String json) {
        return GsonUtils.parseProvinces(json);
    }


}
