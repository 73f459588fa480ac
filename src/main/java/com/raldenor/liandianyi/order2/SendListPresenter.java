/*
 * Loads one page of the send list for the stored supplier and user and passes it to a view held
 * through a WeakReference. loadSendList puts the ids, the global token, the IMEI and the page
 * number into a map. It signs them into one parameter string and calls dirSendList with the same
 * values plus that string. The reply is composed through RxTransformers, then a BaseObserver sends
 * success to showSendList and failure to a toast and onLoadFailed.
 */
package com.raldenor.liandianyi.order2;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirSendList;
import com.raldenor.liandianyi.delivery.DirSendListContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class SendListPresenter extends DisposableManager implements DirSendListContract.Presenter{
    /**
     * A weak reference, so this presenter does not keep the view alive.
     */
    private WeakReference<DirSendListContract.View2> viewRef;

    public SendListPresenter(DirSendListContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadSendList(int page) {
        // Stored ids are cast to long; an unsaved id is sent as 0.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        // A null token is put into the map as the text "null".
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        // The page is signed under the key "currPage"; for page 3 the map holds "3" and
        // dirSendList receives the int 3.
        map.put("currPage", String.valueOf(page));
        map.put("mobileMac", LianDianYi.IMEI);
        // The signed string covers all five entries and is passed as the last argument.
        String params = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().dirSendList(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI,page, params)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirSendList>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<DirSendList> dataBaseLatestBean) {
                        handleSuccess(dataBaseLatestBean);
                    }

                    protected void handleSuccess(BaseLatestBean<DirSendList> dirSendList) {
                        viewRef.get().showSendList(dirSendList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is given to the inherited DisposableManager.add so the
                        // presenter holds it.
                        SendListPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        // The error toast is shown first, then the view is told the page failed to
                        // load.
                        viewRef.get().onLoadFailed();
                    }
                });
    }
}
