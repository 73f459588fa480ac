/*
 * Resubmits a shop registration and loads a province list from the bundled city.json asset.
 * submitShopApplyAgain signs the registration id, contact fields and address fields together with
 * supplierId, userId, token and device IMEI. It sends them through the Retrofit API and reports
 * success or failure to a weakly held view. loadProvinces reads the asset on an IO thread, parses
 * it through parseProvinces, and delivers the list on the main thread to showRegions.
 */
package com.raldenor.liandianyi.presenter3;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.ProvincesBean;
import com.raldenor.liandianyi.contract.send.RegionContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.AssetReader;
import com.raldenor.liandianyi.utils.GsonUtils;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopApplyAgainPresenter extends DisposableManager implements RegionContract.RegionPresenter {
    private WeakReference<RegionContract.RegionView> view;
    public ShopApplyAgainPresenter(RegionContract.RegionView view) {
        this.view = new WeakReference<>(view);
    }

    public void submitShopApplyAgain(long shopRegisterId, String shopMobile, String shopName, String shopManage, String province, String city, String area, String town, String detailAddr) {
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);

        //构建签名字符串
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        // shopRegisterId is signed as its decimal string; for example, 42 is signed as "42".
        map.put("shopRegisterId", String.valueOf(shopRegisterId));
        map.put("shopMobile", shopMobile);
        map.put("shopName", shopName);
        map.put("shopManage", shopManage);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("town", town);
        map.put("detailAddr", detailAddr);
        String signStr = MD5Attestation.signParamString(map);

        RetrofitClient.getApi().sendShopApplyAgain(
                supplierId,
                userId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                shopRegisterId,
                shopMobile,
                shopName,
                shopManage,
                province,
                city,
                area,
                town,
                detailAddr,
                signStr)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> objectBaseBean) {
                        onSubmitted(objectBaseBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        ShopApplyAgainPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                        // On failure the toast is shown and loading is hidden. On success only
                        // showEmpty is called.
                        view.get().hideLoading();
                    }

                    protected void onSubmitted(BaseLatestBean<Empty> objectBaseBean) {
                        view.get().showEmpty();
                    }
                });

    }

    @Override
    public void loadProvinces(Context context) {
        Observable.create(new ObservableOnSubscribe<List<ProvincesBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProvincesBean>> emitter) throws Exception {
                // The asset is read and parsed inside subscribe, which runs on the IO scheduler
                // below. Observable.create routes any exception thrown here to the observer's
                // onError. The emitter sends a single onNext.
                emitter.onNext(parseProvinces(AssetReader.readAsset(context, "city.json")));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProvincesBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(List<ProvincesBean> value) {
                        onRegions(value);
                    }

                    public void onRegions(List<ProvincesBean> value) {
                        // The parsed list goes to the view's showRegions as it is.
                        view.get().showRegions(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public List<ProvincesBean> parseProvinces(String json) {
        // Both loadProvinces and any caller of the contract method share the same GsonUtils
        // parsing.
        return GsonUtils.parseProvinces(json);
    }
}
