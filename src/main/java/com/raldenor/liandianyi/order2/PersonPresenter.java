/*
 * Backs a personal-info screen: it loads profile data, uploads a new head picture and logs out,
 * each as one signed request. Every request reads supplierId and userId from SpUtils and sends
 * them with the global token and IMEI, then passes through RxTransformers.applySchedulers and
 * handleResult. Each observer hands its Disposable to the inherited DisposableManager.add. Results
 * go to a view held through a WeakReference, except for the upload, which only stores the returned
 * picture URL. After a successful logout the view is notified and then the stored preferences are
 * cleared.
 */
package com.raldenor.liandianyi.order2;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.HeadData;
import com.raldenor.liandianyi.bean.director.DirPersonData;
import com.raldenor.liandianyi.delivery.DirPersonContract;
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

import io.reactivex.disposables.Disposable;

public class PersonPresenter extends DisposableManager implements DirPersonContract.Presenter{
    /**
     * Held weakly so the presenter does not keep the screen reachable.
     */
    private WeakReference<DirPersonContract.View2> viewRef;

    public PersonPresenter(DirPersonContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadPersonInfo() {
        // Stored ids are cast to long and default to 0 when absent.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        // A null token becomes the text "null" here, while the raw token is passed to
        // dirPersonInfo.
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        String params = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().dirPersonInfo(supplierId,userId, LianDianYi.TOKEN, LianDianYi.IMEI, params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirPersonData>>(){
                    @Override
                    protected void onSuccess(BaseLatestBean<DirPersonData> dataBaseLatestBean) {
                        handleSuccess(dataBaseLatestBean);
                    }

                    protected void handleSuccess(BaseLatestBean<DirPersonData> dirPersonData) {
                        // A successful reply is passed to the view whole, wrapper included.
                        viewRef.get().showPersonInfo(dirPersonData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PersonPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // Failures here ask the view to retry rather than reporting a failed load.
                        viewRef.get().onRetry();
                    }
                });
    }

    @Override
    public void uploadHeadPicture(String path) {
        // If the file cannot be read this is "", and nothing is uploaded.
        String encodedFile = encodeFileToBase64(path);
        if (encodedFile.isEmpty()) {
            return;
        }
        // The ids are read only after a non-empty encoding exists, so an unreadable picture
        // produces no request at all.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        // The shop id is fixed at 0 for this request, both in the map and in the alterHead call.
        map.put("shopId",String.valueOf(0L));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        map.put("headPortraitBase64",encodedFile);
        String params = MD5Attestation.signParamString(map);
        // The Base64 text goes to alterHead directly, with the file type given as "jpg".
        RetrofitClient.getApi().alterHead(supplierId,0L,userId, LianDianYi.TOKEN, LianDianYi.IMEI,encodedFile,"jpg")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<HeadData>>(){
                    @Override
                    protected void onSuccess(BaseLatestBean<HeadData> dataBaseLatestBean) {
                        handleSuccess(dataBaseLatestBean);
                    }

                    protected void handleSuccess(BaseLatestBean<HeadData> headDataBaseLatestBean) {
                        // The returned URL is saved under "headPictureUrl"; the view gets no
                        // callback.
                        SpUtils.put("headPictureUrl",headDataBaseLatestBean.data.getHeadPictureUrl());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PersonPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // On failure only the toast appears; the stored URL keeps its old value.
                        errorInfo.showToast();
                    }
                });
    }

    /** Reads the whole file and returns it Base64-encoded, or an empty string on any error. */
    private String encodeFileToBase64(String path){
        try {
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from file.length(), so a 0-byte file gives an empty array,
            // encodes to "" and uploadHeadPicture returns early; a missing file throws here and is
            // caught.
            byte b[] = new byte[(int) file.length()];
            fis.read(b);
            fis.close();
            // Base64.DEFAULT does not set NO_WRAP, so long output contains line breaks, and that
            // text is what is uploaded.
            return Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
           return "";
        }
    }

    @Override
    public void logout4() {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // Unlike the other requests, logout also sends the stored shopId, defaulting to 0.
        long shopId = (long) SpUtils.get("shopId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        String params = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().logout(supplierId,shopId,userId, LianDianYi.TOKEN, LianDianYi.IMEI,params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>(){

                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> dataBaseLatestBean) {
                        handleSuccess(dataBaseLatestBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        PersonPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // A failed logout keeps the stored session and asks the view to retry.
                        viewRef.get().onRetry();
                    }

                    protected void handleSuccess(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The view is notified before the stored values are cleared, so it runs
                        // while they are still present.
                        viewRef.get().onLoadFailed();
                        PersonPresenter.this.clearSession();
                    }
                });
    }

    private void clearSession(){
        // Delegates to SpUtils.clear2; used only after a successful logout.
        SpUtils.clear2();
    }
}
