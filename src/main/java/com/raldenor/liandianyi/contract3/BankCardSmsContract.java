/*
 * The base starts with requestSms for a card id and an order id. Two pay calls then take a
 * BankCardSmsData, the same type the view receives inside BaseLatestBean, plus a verify code.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BankCardSmsData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface BankCardSmsContract {
    interface BankCardSmsContractBase extends Visitable {
        void requestSms(String cardId, String orderIdSup);
        void bankCardPay2(BankCardSmsData smsData,String verifyCode);
        /**
         * Takes the same parameters as bankCardPay2, so callers choose between the two by name
         * alone.
         */
        void secKillBankCardPay2(BankCardSmsData smsData, String verifyCode);
    }

    interface BankCardSmsContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<BankCardSmsData> data);

        void refresh();

        void submit();

        void cancel();
    }
}
