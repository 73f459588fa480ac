package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyOrderDetailData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface MyOrderDetailContract {
    interface MyOrderDetailPresenter extends BasePresenter {
    }

    /**
     * There is no showEmpty here. Besides the detail callback, the view only adds hideLoading.
     */
    interface MyOrderDetailView extends BaseView {
        void showMyOrderDetail(BaseLatestBean<MyOrderDetailData> latestBean);

        void hideLoading();
    }
}
