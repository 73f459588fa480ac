package com.raldenor.liandianyi.contract.sale;

import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface OrderSearchContract {
    interface OrderSearchPresenter extends BasePresenter{
    }

    interface OrderSearchView extends BaseView{
        void showEmpty();
        /**
         * Takes the bare OrderSearchListData, not the BaseLatestBean wrapper most views here
         * receive.
         */
        void showOrderSearchList(OrderSearchListData data);
    }
}
