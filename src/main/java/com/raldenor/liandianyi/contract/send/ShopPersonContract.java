package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface ShopPersonContract {
    interface ShopPersonPresenter extends BasePresenter {
    }

    interface ShopPersonView extends BaseView {
        void showEmpty();

        void showShopPerson(BaseLatestBean<ShopPersonData> latestBean);

        /**
         * hideLoading is declared here next to showEmpty, so implementations must provide both.
         */
        void hideLoading();
    }
}
