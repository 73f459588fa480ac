package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendHomeData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface SendHomeContract {
    interface SendHomePresenter extends BasePresenter {
    }

    /**
     * Two callbacks on one view: home data and the app version response, each wrapped in
     * BaseLatestBean.
     */
    interface SendHomeView extends BaseView {
        void showSendHome(BaseLatestBean<SendHomeData> latestBean);
        void showAppVersion(BaseLatestBean<AppVersion> latestBean);
    }
}
