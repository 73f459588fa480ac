/*
 * Pairs a presenter that lists messages page by page and marks a single message read with a view
 * that shows the empty state or a page of MsgListData.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MsgListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MsgListContract {
    interface MsgListPresenter extends Visitable {
        /**
         * Each call carries both a page number and an int messageType, and markMsgRead addresses
         * one message by its long id.
         */
        void loadMsgList(int currPage, int messageType);
        void markMsgRead(long messageId);
    }

    interface MsgListView extends LifecycleRegistry {
        void showEmpty();

        void showMsgList(BaseLatestBean<MsgListData> listData);

        void hideLoading();
    }
}
