package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface SenderMoneyContract {
    interface SenderMoneyPresenter extends BasePresenter {
    }

    interface SenderMoneyView extends BaseView {
        void showEmpty();

        /**
         * SenderMoneyData arrives wrapped in BaseLatestBean, and the view unwraps it itself.
         */
        void showSenderMoney(BaseLatestBean<SenderMoneyData> latestBean);
    }
}
