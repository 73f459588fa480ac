package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendClockInListData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.ArrayList;

public interface ClockInListContract {
    interface ClockInListPresenter extends BasePresenter {
    }

    interface ClockInListView extends BaseView {
        void showEmpty();

        /**
         * The list is nested inside BaseLatestBean, so implementations unwrap it before iterating.
         * hideLoading is declared here too.
         */
        void showClockInList(BaseLatestBean<ArrayList<SendClockInListData>> latestBean);

        void hideLoading();
    }
}
