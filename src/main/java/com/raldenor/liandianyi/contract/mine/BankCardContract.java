package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.ArrayList;

public interface BankCardContract {
    interface BankCardPresenter extends BasePresenter {
    }

    interface BankCardView extends BaseView {
        void showEmpty();

        /**
         * Uses the same wrapped BankCardData list type as BankCardManageContract.showBankCardList.
         */
        void showBankCards(BaseLatestBean<ArrayList<BankCardData>> bankCardBean);
    }
}
