package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.PayData;
import com.raldenor.liandianyi.bean.send.SendConfirmPayData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.ArrayList;

public interface PayContract {
    interface PayPresenter extends BasePresenter {
    }

    /**
     * One view receives two different responses, the pay list and the send-confirm-pay result,
     * each still inside its BaseLatestBean wrapper.
     */
    interface PayView extends BaseView {
        void showEmpty();

        void showPayList(BaseLatestBean<ArrayList<PayData>> latestBean);

        void showSendConfirmPay(BaseLatestBean<SendConfirmPayData> latestBean);
    }
}
