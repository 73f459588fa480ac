/*
 * Loads one page of goods filtered by two category ids for the stored supplier, shop and user, and
 * passes it to a weakly held view. loadGoods signs a map of all request values with
 * MD5Attestation, logs most of them under the tag requestGoodsQuery, and calls getGoods with the
 * same values and the sign. Success delivers a GoodsQuery result through onDataLoaded; failure
 * shows a toast and calls the view's loadData.
 */
package com.raldenor.liandianyi.presenter5;

import android.support.annotation.NonNull;
import android.util.Log;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.contract3.GoodsSearchContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GoodsQueryPresenter extends DisposableManager implements GoodsSearchContract.GoodsSearchContractBase {
    private WeakReference<GoodsSearchContract.GoodsSearchContractView> viewRef;

    public GoodsQueryPresenter(GoodsSearchContract.GoodsSearchContractView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * currPage, categoryId and category2Id are signed and sent unchanged, e.g. page 3 goes into
     * the map as "3"; none of them is range-checked here.
     */
    public void loadGoods(long categoryId, long category2Id, int currPage) {
        long supplierId = (long) SpUtils.get("supplierId",0L);
        long shopId = (long) SpUtils.get("shopId",0L);
        long userId = (long) SpUtils.get("userId",0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId",String.valueOf(supplierId));
        map.put("shopId",String.valueOf(shopId));
        map.put("userId",String.valueOf(userId));
        map.put("token",String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac",LianDianYi.IMEI);
        map.put("categoryId",String.valueOf(categoryId));
        map.put("category2Id",String.valueOf(category2Id));
        map.put("currPage",String.valueOf(currPage));
        String sign = MD5Attestation.signParamString(map);
        // These debug lines run after the sign is computed and cover every request value except
        // the token and the sign.
        Log.d("requestGoodsQuery","supplierId: "+supplierId);
        Log.d("requestGoodsQuery","shopId: "+shopId);
        Log.d("requestGoodsQuery","userId: "+userId);
        Log.d("requestGoodsQuery","mobileMac: "+LianDianYi.IMEI);
        Log.d("requestGoodsQuery","categoryId: "+categoryId);
        Log.d("requestGoodsQuery","category2Id: "+category2Id);
        Log.d("requestGoodsQuery","currPage: "+currPage);
        // The map mirrors these arguments so the sign covers what is sent; a parameter added here
        // needs a map entry too.
        RetrofitClient.getApi().getGoods(supplierId,shopId,userId,LianDianYi.TOKEN,
                categoryId,category2Id,currPage,LianDianYi.IMEI,sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver(){
                    @Override
                    protected void onSuccess(Object data) {
                        onDataLoaded((BaseLatestBean) data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();//弹出错误提示
                        viewRef.get().loadData();
                        //请求失败回调
                    }
                    /**
                     * @param result 数据
                     */
                    protected void onDataLoaded(BaseLatestBean<GoodsQuery> result) {
                        // The GoodsQuery type is not checked at runtime, because the result
                        // reaches onSuccess as Object and is cast to raw BaseLatestBean.
                        viewRef.get().onDataLoaded(result);
                    }
                });
    }
}
