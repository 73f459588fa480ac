package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MsgListData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface MsgListContract {
    interface MsgListPresenter extends BasePresenter {
    }

    interface MsgListView extends BaseView {
        void showEmpty();

        /**
         * The whole BaseLatestBean is passed. hideLoading is declared on this interface, not
         * inherited.
         */
        void showMsgList(BaseLatestBean<MsgListData> listData);

        void hideLoading();
    }
}
