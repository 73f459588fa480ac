package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.ProvincesBean;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.List;

public interface ProvincesContract {
    interface ProvincesPresenter extends BasePresenter {
    }

    interface ProvincesView extends BaseView {
        void showEmpty();

        /**
         * Takes a plain List with no BaseLatestBean wrapper. RegionContract uses the same element
         * type.
         */
        void showProvinces(List<ProvincesBean> bean);
        void hideLoading();
    }
}
