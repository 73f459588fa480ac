/*
 * Pairs a presenter with a single no-argument request, loadBankCards, with a view that has two
 * outcomes: showEmpty, or the card list as an ArrayList of BankCardData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface BankCardContract {
    interface BankCardPresenter extends Visitable {
        void loadBankCards();
    }

    interface BankCardView extends LifecycleRegistry {
        void showEmpty();

        void showBankCards(BaseLatestBean<ArrayList<BankCardData>> bankCardBean);
    }
}
