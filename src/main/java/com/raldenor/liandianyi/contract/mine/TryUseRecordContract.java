package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.TryUseRecordData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface TryUseRecordContract {
    interface TryUseRecordPresenter extends BasePresenter {
    }

    interface TryUseRecordView extends BaseView {
        void showEmpty();

        /**
         * TryUseRecordData arrives wrapped in BaseLatestBean. showEmpty is a separate callback.
         */
        void showTryUseRecord(BaseLatestBean<TryUseRecordData> latestBean);
    }
}
