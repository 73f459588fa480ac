package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.ArrayList;

public interface BankCardManageContract {
    interface BankCardManagePresenter extends BasePresenter {
    }

    interface BankCardManageView extends BaseView {
        void showEmpty();

        void showBankCardList(BaseLatestBean<ArrayList<BankCardData>> data);

        /**
         * Takes a boxed Long, so null is a legal argument and implementations must allow for it.
         * The callbacks below carry no data.
         */
        void removeBankCard(Long id);

        void showCardAdded();

        void showCardDeleted();

        void showDefaultSet();

        void showCardError();
    }
}
