package com.raldenor.liandianyi.contract.sale;

import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

/**
 * The presenter adds nothing to BasePresenter, so every screen-specific callback lives on the
 * view.
 */
public interface AfterSaleContract {
    interface AfterSalePresenter extends BasePresenter {
    }

    interface AfterSaleView extends BaseView {
        void showEmpty();

        void showAfterSaleData(AllAfterSaleData data);
    }
}
