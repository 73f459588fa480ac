/*
 * Defines a presenter that takes a new real name as a string and a view whose own methods show and
 * hide a loading indicator, with no result callback.
 */
package com.raldenor.liandianyi.contract;

import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirectorContract {
    interface Presenter extends Visitable {
        void alterRealName(String realName);
    }

    interface View2 extends LifecycleRegistry {

        /**
         * 显示进度条
         */
        void showLoading();

        /**
         * 隐藏进度条
         */
        void hideLoading();
    }
}
