/*
 * Fetches the new-client list for one date and page and hands the parsed response to a view.
 * loadNewClients reads the stored supplier id, takes a millisecond timestamp and builds a
 * signature from key-value strings, then calls the newClients endpoint. The response passes
 * through the shared scheduler and result-handling transformers before it reaches an anonymous
 * observer. That observer registers its Disposable with this presenter. It then either casts the
 * payload and forwards it to the view, or shows a toast and calls showLoading on failure.
 */
package com.raldenor.liandianyi.presenter.version.boss.client;

import io.reactivex.disposables.Disposable;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.NewClientData;
import com.raldenor.liandianyi.contract.main.version.client.NewClientContract;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.ParamSigner;
import com.raldenor.liandianyi.utils.SpUtils;
import com.norriro.admin.mvprxjava.c.DisposableManager;

import java.lang.ref.WeakReference;

public class NewClientPresenter extends DisposableManager implements NewClientContract.Presenter {
    /**
     * A weak reference does not keep the view reachable, and each callback dereferences it only
     * when the result arrives.
     */
    private WeakReference<NewClientContract.View2> view;

    public NewClientPresenter(NewClientContract.View2 view) {
        this.view = new WeakReference<>(view);
    }

    public void loadNewClients(String date, int pageNum) {
        // The (long) cast unboxes the returned object as a Long, so a value stored under this key
        // as another type throws ClassCastException; 0L is the fallback argument, and a stored
        // 1024L becomes the string "1024".
        String masterSupplierId = String.valueOf((long) SpUtils.get("supplierId", 0L));
        String timestamp = System.currentTimeMillis() + "";
        String stringA = "supplierId" + masterSupplierId;
        String stringB = "date" + date;
        // Each signed part is a key joined to its value with no separator, e.g. "supplierId1024"
        // and "date" + date. The timestamp part is passed first, and the same timestamp string is
        // sent with the request, so both must come from this single clock read.
        String sign = ParamSigner.sign("timestamp" + timestamp,
                new String[]{stringA, stringB});
        RetrofitClient.getApi().newClients(sign, timestamp,
                masterSupplierId, date, pageNum + "")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Generics are erased, so this cast only checks the BaseLatestBean class;
                        // a payload with another element type would fail later, where the view
                        // reads its contents.
                        BaseLatestBean<NewClientData> result = (BaseLatestBean<NewClientData>) data;
                        onResult(result);
                    }

                    protected void onResult(BaseLatestBean<NewClientData> result) {
                        view.get().showNewClients(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the inherited add keeps the subscription with
                        // this presenter instead of dropping it.
                        NewClientPresenter.this.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        error.showToast();
                        view.get().showLoading();
                    }
                });
    }
}
