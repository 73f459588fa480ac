/*
 * Declares a Presenter that loads person info, uploads a head picture from a path and calls
 * logout4, and a View2 with info, retry and failure callbacks.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirPersonData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirPersonContract {

    interface Presenter extends Visitable {
        void loadPersonInfo();
        void uploadHeadPicture(String path);
        void logout4();
    }


    /**
     * No callback here reports the outcome of uploadHeadPicture or logout4; only person info,
     * retry and failure reach the view.
     */
    interface View2 extends LifecycleRegistry {
        void showPersonInfo(BaseLatestBean<DirPersonData> dirPersonDataBaseLatestBean);
        void onRetry();
        void onLoadFailed();
    }
}
