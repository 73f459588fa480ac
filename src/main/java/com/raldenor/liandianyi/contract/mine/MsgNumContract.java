package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MsgNumData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface MsgNumContract {
    interface MsgNumPresenter extends BasePresenter {
    }

    interface MsgNumView extends BaseView {
        void showEmpty();

        /**
         * Receives the wrapped MsgNumData. showEmpty is a separate callback.
         */
        void showMsgNum(BaseLatestBean<MsgNumData> data);
    }
}
