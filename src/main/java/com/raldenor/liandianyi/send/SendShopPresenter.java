/*
 * Loads one page of the user's send-shop records filtered by order type, and hands the response to
 * a weakly held view. loadSendShop reads supplierId and userId from SpUtils; no shopId is sent. It
 * builds a string map with orderType, currPage, token and IMEI, signs it, and calls mySendShop
 * with the same values and the sign. After applySchedulers and handleResult, success goes to
 * showSendShopDetail, and failure to a toast and onLoadFailed.
 */
package com.raldenor.liandianyi.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendShopData;
import com.raldenor.liandianyi.shopapply.SendShopDetailContract;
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

public class SendShopPresenter extends DisposableManager implements SendShopDetailContract.Presenter {
    /**
     * Weakly held view reference; each result callback fetches it with get().
     */
    private WeakReference<SendShopDetailContract.View2> view;

    public SendShopPresenter(SendShopDetailContract.View2 v) {
        view = new WeakReference<>(v);
    }

    @Override
    public void loadSendShop(int orderType, int page) {
        // The lowercase 0l literal is still a long; it is the default given to get so the cast can
        // unbox.
        long supplierId = (long) SpUtils.get("supplierId", 0l);
        long userId = (long) SpUtils.get("userId", 0l);

        // Six entries mirror the six data arguments of mySendShop. For orderType 1 on page 2, the
        // map has orderType "1" and currPage "2", and the call receives 1 and 2.
        Map<String,String> sendShopParams = new HashMap<>();
        sendShopParams.put("supplierId",String.valueOf(supplierId));
        sendShopParams.put("userId",String.valueOf(userId));
        sendShopParams.put("currPage",String.valueOf(page));
        sendShopParams.put("orderType",String.valueOf(orderType));
        sendShopParams.put("token",String.valueOf(TOKEN));
        sendShopParams.put("mobileMac",IMEI);

        // The sign is derived from the full map, so it must be built after every put and before
        // the request.
        String sign = MD5Attestation.signParamString(sendShopParams);
        RetrofitClient.getApi().mySendShop(supplierId,userId,TOKEN,IMEI,orderType,page,sign)
                .compose(RxTransformers.<BaseLatestBean<SendShopData>>applySchedulers())
                .compose(RxTransformers.<SendShopData>handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<SendShopData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<SendShopData> sendShopDataBaseLatestBean) {
                        handleSuccess(sendShopDataBaseLatestBean);
                    }

                    // Registers the subscription with the inherited DisposableManager add as soon
                    // as the request starts.
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    // Only onSuccess calls this; it forwards the bean to showSendShopDetail.
                    protected void handleSuccess(BaseLatestBean<SendShopData> sendShopDataBaseLatestBean) {
                        view.get().showSendShopDetail(sendShopDataBaseLatestBean);
                    }

                    // A failure shows the error toast and then calls onLoadFailed on the view.
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }
}
