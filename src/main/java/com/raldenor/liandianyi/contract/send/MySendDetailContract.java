package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendDetailData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface MySendDetailContract {
    interface MySendDetailPresenter extends BasePresenter {
    }

    interface MySendDetailView extends BaseView {
        void showMySendDetail(BaseLatestBean<MySendDetailData> latestBean);

        void showEmpty();

        /**
         * hideLoading is declared on this interface itself, so every MySendDetailView
         * implementation must provide it.
         */
        void hideLoading();
    }
}
