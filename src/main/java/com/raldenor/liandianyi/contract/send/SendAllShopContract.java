package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendAllShopData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.ArrayList;

public interface SendAllShopContract {
    interface SendAllShopPresenter extends BasePresenter {
    }

    interface SendAllShopView extends BaseView {
        void showEmpty();

        /**
         * The whole BaseLatestBean is passed, so the view reads the shop list out of the wrapper
         * itself.
         */
        void showAllShops(BaseLatestBean<ArrayList<SendAllShopData>> latestBean);
    }
}
