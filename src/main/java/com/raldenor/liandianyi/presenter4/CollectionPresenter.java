/*
 * Manages a collection list on a weakly held view with two signed requests. removeCollection
 * deletes one entry by collectId, and loadCollections fetches one page by page number. Both read
 * the stored supplierId, shopId and userId. Each adds its own parameter, the token and the device
 * id to the map, signs it with MD5Attestation and sends the same values to the API. Each
 * subscription is handed to the inherited DisposableManager, and failures of either request only
 * show a toast.
 */
package com.raldenor.liandianyi.presenter4;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CollectionListData;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.contract.mine.CollectionContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.retrfit.RxTransformers.BaseObserver;
import com.raldenor.liandianyi.retrfit.RxTransformers.ErrorInfo;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CollectionPresenter extends DisposableManager implements CollectionContract.CollectionPresenter {

    /**
     * Weak so that pending removals or page loads do not keep the view alive.
     */
    private WeakReference<CollectionContract.CollectionView> viewRef;

    public CollectionPresenter(CollectionContract.CollectionView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void removeCollection(long collectId) {

        // All three ids come from SpUtils with 0L as the default passed in.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        // collectId is the only per-call value; it is signed and sent after IMEI in the
        // deleteCollection call.
        map.put("collectId", String.valueOf(collectId));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().deleteCollection(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, collectId, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                // Registers the deletion so it can be disposed with the presenter's other
                // subscriptions.
                add(d);
            }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                // A failed removal shows only a toast and gives the view no callback.
                error.showToast();
            }

                    @Override
                    protected void onSuccess(BaseLatestBean<Empty> data) {
                // The view learns of a successful removal only through showEmpty; nothing here
                // reloads the list.
                viewRef.get().showEmpty();

            }
        });
    }

    /**
     * Signs the three ids, currPage, the token and the device id, then sends the same values to
     * collectionList.
     */
    @Override
    public void loadCollections(int currPage) {

        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        Map<String, String> map = new HashMap<>();
        map.put("supplierId", String.valueOf(supplierId));
        map.put("shopId", String.valueOf(shopId));
        map.put("userId", String.valueOf(userId));
        // currPage is passed through unchanged; this presenter keeps no page counter, so the
        // caller decides which page comes next.
        map.put("currPage", String.valueOf(currPage));
        map.put("token", String.valueOf(LianDianYi.TOKEN));
        map.put("mobileMac", LianDianYi.IMEI);
        String signParamString = MD5Attestation.signParamString(map);
        RetrofitClient.getApi().collectionList(supplierId, shopId, userId, LianDianYi.TOKEN, LianDianYi.IMEI, currPage, signParamString)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new BaseObserver<BaseLatestBean<CollectionListData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                add(d);
            }

                    @Override
                    protected void onFailure(ErrorInfo error) {
                // A failed page load calls nothing on the view apart from the toast.
                error.showToast();
            }

                    @Override
                    protected void onSuccess(BaseLatestBean<CollectionListData> data) {
                // The page arrives as one CollectionListData inside the wrapper and goes to the
                // view whole.
                viewRef.get().showCollectionList(data);


            }
        });
    }
}
