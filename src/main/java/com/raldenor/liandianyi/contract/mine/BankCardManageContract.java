/*
 * Declares a presenter that covers balance, bank cards, paying an existing order and submitting a
 * SecKill order, and a view with callbacks for the card list, card removal, add, delete,
 * default-set and error states. The presenter extends Visitable and the view extends
 * LifecycleRegistry.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;
import com.raldenor.liandianyi.bean.SecKillOrderData;

public interface BankCardManageContract {
    interface BankCardManagePresenter extends Visitable {
        void loadBalance();
        void loadBankCards();
        /**
         * payOrder identifies the order by its long id, while submitSecKillOrder takes the whole
         * SecKillOrderData object; both pass the same int payType.
         */
        void payOrder(long orderId, int payType);
        void submitSecKillOrder(SecKillOrderData secKillOrderData, int payType);
    }

    interface BankCardManageView extends LifecycleRegistry {
        void showEmpty();

        void showBankCardList(BaseLatestBean<ArrayList<BankCardData>> data);

        /**
         * The id is a boxed Long, so unlike the primitive long ids elsewhere in this contract,
         * null is a legal argument.
         */
        void removeBankCard(Long id);

        void showCardAdded();

        void showCardDeleted();

        void showDefaultSet();

        void showCardError();
    }
}
