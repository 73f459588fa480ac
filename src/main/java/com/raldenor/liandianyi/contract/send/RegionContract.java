package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.ProvincesBean;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.List;

public interface RegionContract {
    interface RegionPresenter extends BasePresenter {
    }

    interface RegionView extends BaseView {
        void showEmpty();

        /**
         * Same ProvincesBean element type as ProvincesContract, so a change to that bean touches
         * both views.
         */
        void showRegions(List<ProvincesBean> bean);

        void hideLoading();
    }
}
