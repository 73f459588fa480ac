/*
 * Declares a Presenter that loads a shop apply list by use status and page, and a View2 that
 * receives the result.
 */
package com.raldenor.liandianyi.shopapply;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.ShopApplyListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ShopApplyListContract {

    interface Presenter extends Visitable {
        void loadApplyList(int useStatus, int page);
    }


    /**
     * The view declares no failure or empty callback, only the list result.
     */
    interface View2 extends LifecycleRegistry {
        void showShopApplyList(BaseLatestBean<ShopApplyListData> shopApplyListDataBaseLatestBean);
    }
}
