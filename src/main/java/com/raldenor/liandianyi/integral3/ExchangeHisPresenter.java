/*
 * Fetches one page of exchange history for the stored supplier, shop and user, and passes the
 * outcome to a weakly held view. loadHistory reads three ids through SpUtils and builds a string
 * map of the request fields. It signs that map, then calls exHistory with the same values plus the
 * sign. The reply goes through applySchedulers and handleResult. The observer then sends success
 * to showExchangeHistory, and failure to a toast and onLoadFailed.
 */
package com.raldenor.liandianyi.integral3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ExchangeHisData;
import com.raldenor.liandianyi.integral2.ExchangeHisContract;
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

public class ExchangeHisPresenter extends DisposableManager implements ExchangeHisContract.Presenter {
    /**
     * Held weakly so the presenter does not keep the view reachable; every callback below
     * dereferences it with get().
     */
    private WeakReference<ExchangeHisContract.View2> view;

    public ExchangeHisPresenter(ExchangeHisContract.View2 v) {
        view = new WeakReference<>(v);
    }

    @Override
    public void loadHistory(int page) {
        // 0L is the fallback handed to get for each id, so the cast unboxes a Long into a
        // primitive long.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        Map<String,String> integralParam = new HashMap<>();

        integralParam.put("supplierId",String.valueOf(supplierId));
        integralParam.put("shopId",String.valueOf(shopId));
        integralParam.put("userId",String.valueOf(userId));
        integralParam.put("token",String.valueOf(TOKEN));
        integralParam.put("mobileMac", IMEI);
        integralParam.put("currPage",String.valueOf(page));

        // The signed map carries the same values passed to exHistory, so the sign covers what is
        // sent; for page 2 the map holds currPage "2" and the call gets 2. Changing an argument
        // without its map entry makes the two differ.
        String sign = MD5Attestation.signParamString(integralParam);

        RetrofitClient.getApi().exHistory(supplierId,shopId,userId,TOKEN,IMEI,page,sign)
                .compose(RxTransformers.<BaseLatestBean<ExchangeHisData>>applySchedulers())
                .compose(RxTransformers.<ExchangeHisData>handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<ExchangeHisData>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<ExchangeHisData> exchangeHisData) {
                        handleSuccess(exchangeHisData);
                    }

                    // Each subscription is handed to the inherited DisposableManager add, tying
                    // the request to this presenter.
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    // A plain helper, not an override; only onSuccess calls it.
                    protected void handleSuccess(BaseLatestBean<ExchangeHisData> exchangeHisData) {
                        view.get().showExchangeHistory(exchangeHisData);
                    }

                    // The error shows its own toast first, then the view is told through
                    // onLoadFailed.
                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }
}
