package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoPayData;
import com.raldenor.liandianyi.bean.PayOrderMessData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface PayOrderContract {
    interface PayOrderPresenter extends BasePresenter {
    }

    interface PayOrderView extends BaseView {
        void showEmpty();

        void showPayOrderMessage(BaseLatestBean<PayOrderMessData> latestBean);

        void showGoPayData(BaseLatestBean<GoPayData> latestBean);

        /**
         * Takes a raw String, while the other two data callbacks take BaseLatestBean responses.
         */
        void showPayMessage(String msg);
    }
}
