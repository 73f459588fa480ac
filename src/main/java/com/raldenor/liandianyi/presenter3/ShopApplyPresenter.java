/*
 * Submits a new shop registration, and loads the province list from the bundled city.json asset.
 * submitShopApply signs the shop's contact and address fields with supplierId, userId, token and
 * device IMEI through MD5Attestation, then sends them through the Retrofit API. On success the
 * weakly held view gets showEmpty; on failure it gets a toast and hideLoading. loadProvinces reads
 * and parses the asset on an IO thread, then delivers the list to showProvinces on the main
 * thread. Both subscriptions register their Disposable with the inherited DisposableManager.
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
import com.raldenor.liandianyi.contract.send.ProvincesContract;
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

public class ShopApplyPresenter extends DisposableManager implements ProvincesContract.ProvincesPresenter {

    private WeakReference<ProvincesContract.ProvincesView> view;

    public ShopApplyPresenter(ProvincesContract.ProvincesView view) {
        this.view = new WeakReference<>(view);
    }


    @Override
    public void submitShopApply(String shopMobile, String shopName, String shopManager, String province, String city, String area, String town, String addr) {
        long suppliersId = (long) SpUtils.get("supplierId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        //构建签名字符串
        Map<String,String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(suppliersId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        map.put("shopName",shopName);
        map.put("shopMobile",shopMobile);
        map.put("shopManage",shopManager);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("town",town);
        map.put("detailAddr",addr);
        // The signature covers twelve entries: the four common ones and the eight shop fields.
        String signStr = MD5Attestation.signParamString(map);

        RetrofitClient.getApi().sendShopApply(
                suppliersId,
                userId,
                LianDianYi.TOKEN,
                LianDianYi.IMEI,
                shopMobile,
                shopName,
                shopManager,
                province,
                city,
                area,
                town,
                addr,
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
                        ShopApplyPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo info) {
                        info.showToast();
                        view.get().hideLoading();
                    }

                    protected void onSubmitted(BaseLatestBean<Empty> objectBaseBean) {

                        // A successful application carries an Empty payload, so showEmpty is the
                        // view's only success signal.
                        view.get().showEmpty();
                    }
                });
    }

    @Override
    public void loadProvinces(Context context) {
        Observable.create(new ObservableOnSubscribe<List<ProvincesBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProvincesBean>> emitter) throws Exception {
                // The asset is read and parsed inside subscribe on the IO scheduler.
                // Observable.create routes an exception thrown here to onError.
                emitter.onNext(parseProvinces(AssetReader.readAsset(context, "city.json")));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProvincesBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering this Disposable lets the DisposableManager dispose the asset
                        // load along with the network requests.
                        ShopApplyPresenter.this.add(d);
                    }

                    @Override
                    public void onNext(List<ProvincesBean> value) {
                        onProvinces(value);
                    }

                    public void onProvinces(List<ProvincesBean> value) {
                        // The parsed list goes to the view's showProvinces on the main thread.
                        view.get().showProvinces(value);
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
        // Delegates to GsonUtils, so the asset load above and any caller of the contract method
        // share one parser.
        return GsonUtils.parseProvinces(json);
    }
}
