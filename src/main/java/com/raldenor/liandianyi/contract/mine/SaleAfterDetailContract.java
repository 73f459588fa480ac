package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface SaleAfterDetailContract {
    interface SaleAfterDetailPresenter extends BasePresenter {
    }

    interface SaleAfterDetailView extends BaseView {
        void showEmpty();

        /**
         * SaleAfterData arrives wrapped in BaseLatestBean. showEmpty is a separate callback.
         */
        void showSaleAfter(BaseLatestBean<SaleAfterData> latestBean);
    }
}
