/*
 * Declares a Presenter that loads one page of exchange history, and a View2 that receives it or a
 * failure.
 */
package com.raldenor.liandianyi.integral2;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ExchangeHisData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ExchangeHisContract {

    interface Presenter extends Visitable {
        /**
         * Only the page number is passed; this interface sets no starting value or range for it.
         */
        void loadHistory(int page);
    }


    interface View2 extends LifecycleRegistry {
        void showExchangeHistory(BaseLatestBean<ExchangeHisData> exchangeHisDataBaseLatestBean);
        void onLoadFailed();
    }
}
