/*
 * Pairs a presenter that loads profile info, updates the real name, uploads a head portrait from a
 * file path and calls logout2 with a view that shows the empty state, ShopPersonData, or hides its
 * loading state.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ShopPersonContract {
    interface ShopPersonPresenter extends Visitable {
        void loadPersonInfo();
        void updateRealName(String realName);
        /**
         * The portrait is passed as a String filePath rather than as bytes or a file object.
         */
        void uploadHeadPortrait(String filePath);
        void logout2();
    }

    interface ShopPersonView extends LifecycleRegistry {
        void showEmpty();

        void showShopPerson(BaseLatestBean<ShopPersonData> latestBean);

        void hideLoading();
    }
}
