/*
 * Presenter that loads one page of delivery orders for a status and a start–end time range and
 * shows them in the weakly held view. The supplier and user ids come from SpUtils, and all request
 * values go into a map that MD5Attestation signs. The same values plus the sign are sent through
 * dirOrderSender. Responses pass through the RxTransformers scheduler and result steps before the
 * observer reports success or failure.
 */
package com.raldenor.liandianyi.order2;

import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirOrderSendData;
import com.raldenor.liandianyi.delivery.DirOrderSendContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// 配送订单
public class DirOrderSendPresenter extends DisposableManager implements DirOrderSendContract.Presenter {

    private WeakReference<DirOrderSendContract.View2> view;

    public DirOrderSendPresenter(DirOrderSendContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * start and end are primitive longs, signed as their decimal text under startTime and endTime
     * and passed unchanged to dirOrderSender.
     */
    @Override
    public void loadDirOrders(int status, int page, long start, long end) {
        long userId = (long) SpUtils.get("userId", 0L);
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("userId", String.valueOf(userId));
        newmap1.put("currPage", String.valueOf(page));
        newmap1.put("orderStatus", String.valueOf(status));
        newmap1.put("startTime",String.valueOf(start));
        newmap1.put("endTime",String.valueOf(end));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(newmap1);
        // The arguments of dirOrderSender come in a different order from the map entries, with the
        // times before status and page, so match parameters by name when editing.
        RetrofitClient.getApi().dirOrderSender(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, start, end, status, page, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<DirOrderSendData>>() {
                    // Here onSuccess is declared before onSubscribe; the order in which the
                    // methods are declared does not affect when they are called.
                    @Override
                    protected void onSuccess(BaseLatestBean<DirOrderSendData> dirOrderSendBeanBaseLatestBean) {
                        view.get().showOrderSent(dirOrderSendBeanBaseLatestBean);
                    }

                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // The toast is shown before onLoadFailed, so the view is told about the
                        // failure after the message appears.
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }
}
