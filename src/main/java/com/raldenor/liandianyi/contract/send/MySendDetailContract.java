/*
 * Pairs a presenter whose two requests, loading detail and finishSend, are both keyed by the same
 * long orderId with a view that shows MySendDetailData, the empty state, or hides its loading
 * state.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendDetailData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MySendDetailContract {
    interface MySendDetailPresenter extends Visitable {
        void loadSendDetail(long orderId);
        void finishSend(long orderId);
    }

    interface MySendDetailView extends LifecycleRegistry {
        void showMySendDetail(BaseLatestBean<MySendDetailData> latestBean);

        void showEmpty();

        void hideLoading();
    }
}
