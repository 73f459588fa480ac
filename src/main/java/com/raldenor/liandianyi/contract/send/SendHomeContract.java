/*
 * Pairs a presenter with two no-argument requests, loadHome and checkUpdate3, with a view that
 * receives SendHomeData or AppVersion, each wrapped in BaseLatestBean. No showEmpty callback is
 * declared.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendHomeData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SendHomeContract {
    interface SendHomePresenter extends Visitable {
        void loadHome();
        void checkUpdate3();
    }

    interface SendHomeView extends LifecycleRegistry {
        void showSendHome(BaseLatestBean<SendHomeData> latestBean);
        void showAppVersion(BaseLatestBean<AppVersion> latestBean);
    }
}
