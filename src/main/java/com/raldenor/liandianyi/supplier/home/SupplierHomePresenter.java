/*
 * Presenter that loads the supplier home page data in one request and shows it through the weakly
 * held view. It reads the supplier and user ids from SpUtils and signs them through MD5Attestation
 * together with the token and IMEI. It then calls supplierHomePage with the same values and the
 * sign and registers the subscription through the inherited DisposableManager.
 */
package com.raldenor.liandianyi.supplier.home;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.BossHomeData;
import com.raldenor.liandianyi.bosshome.BossHomeContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// 供应商首页
public class SupplierHomePresenter extends DisposableManager implements BossHomeContract.Presenter {

    private WeakReference<BossHomeContract.View2> view;

    public SupplierHomePresenter(BossHomeContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Takes no arguments, so the request depends only on what SpUtils and LianDianYi hold at the
     * moment of the call.
     */
    @Override
    public void loadHomePage() {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> newmap1 = new HashMap<>();
        newmap1.put("supplierId", String.valueOf(supplierId));
        newmap1.put("userId", String.valueOf(userId));
        newmap1.put("token", String.valueOf(LianDianYi.TOKEN));
        newmap1.put("mobileMac", LianDianYi.IMEI);
        String sign = MD5Attestation.signParamString(newmap1);
        RetrofitClient.getApi().supplierHomePage(supplierId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<BossHomeData>>() {
                    // 订阅回调，登记 Disposable
                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onSuccess(BaseLatestBean<BossHomeData> baseLatestBeanBaseLatestBean) {
                        // The whole response bean, not just its data, is passed to showBossHome.
                        view.get().showBossHome(baseLatestBeanBaseLatestBean);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        // A failure shows the error's toast and then calls onLoadFailed.
                        errorInfo.showToast();
                        view.get().onLoadFailed();
                    }
                });
    }
}
