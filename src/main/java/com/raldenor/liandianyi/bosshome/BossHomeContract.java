/*
 * Declares Presenter, which extends Visitable and offers loadHomePage with no arguments, and
 * View2, which extends LifecycleRegistry.
 */
package com.raldenor.liandianyi.bosshome;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.BossHomeData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * Pairs the boss home presenter with its view.
 */
public interface BossHomeContract {

    interface Presenter extends Visitable {
        void loadHomePage();
    }


    interface View2 extends LifecycleRegistry {
        /**
         * The full envelope is passed, so errcode and errmsg reach the view alongside the
         * BossHomeData payload.
         */
        void showBossHome(BaseLatestBean<BossHomeData> bossHomeDataBaseLatestBean);
        void onLoadFailed();
    }
}
