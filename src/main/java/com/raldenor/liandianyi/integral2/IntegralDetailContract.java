/*
 * Declares a Presenter that loads one page of integral detail, and a View2 that receives it or a
 * failure.
 */
package com.raldenor.liandianyi.integral2;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralDetail;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface IntegralDetailContract {

    interface Presenter extends Visitable {
        /**
         * Only the page number is passed; this interface sets no starting value or range for it.
         */
        void loadDetail(int page);
    }


    interface View2 extends LifecycleRegistry {
        void showIntegralDetail(BaseLatestBean<IntegralDetail> integralDetailBaseLatestBean);
        void onLoadFailed();
    }
}
