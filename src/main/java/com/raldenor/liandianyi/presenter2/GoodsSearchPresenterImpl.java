/*
 * Runs a paged keyword search for goods and passes the result to a weakly held view. searchGoods
 * signs the supplier id, user id, token, device value, keyword and page number. It then calls
 * dirGoodSearch with the same values and the sign, applying schedulers before handleResult. A
 * successful result goes to showGoodsQueryList. On failure the error toast is shown and
 * showLoading is called on the view. Each subscription is added to the inherited
 * DisposableManager.
 */
package com.raldenor.liandianyi.presenter2;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.contract.GoodsQueryListContract;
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

public class GoodsSearchPresenterImpl extends DisposableManager implements GoodsQueryListContract.Presenter {

    private WeakReference<GoodsQueryListContract.View2> view;

    public GoodsSearchPresenterImpl(GoodsQueryListContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void searchGoods(String goodsKey, int currPage) {

        // Only the supplier and user ids come from preferences, and each defaults to 0 when unset;
        // no shop id takes part in this search.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("userId", String.valueOf(userId));
        map.put("token", String.valueOf(TOKEN));
        // goodsKey is stored exactly as given, while currPage is turned into text, so page 2 is
        // signed as "2".
        map.put("searchName", goodsKey);
        map.put("mobileMac", IMEI);
        map.put("currPage", String.valueOf(currPage));
        //-----------签名规则-----------
        String sign = MD5Attestation.signParamString(map);
        // The argument order here differs from the map's insertion order; the map only supplies
        // the signature, and the values travel as call arguments.
        RetrofitClient.getApi().dirGoodSearch(supplierId, userId, TOKEN, IMEI, goodsKey, currPage, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver<BaseLatestBean<GoodsQuery>>() {
                    @Override
                    protected void onSuccess(BaseLatestBean<GoodsQuery> data) {
                        view.get().showGoodsQueryList(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable goes to the inherited add at subscription time, before
                        // onSuccess or onFailure can run.
                        GoodsSearchPresenterImpl.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo errorInfo) {
                        errorInfo.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
