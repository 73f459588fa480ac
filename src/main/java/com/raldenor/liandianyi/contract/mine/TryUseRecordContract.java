/*
 * Pairs a presenter that loads records page by page, with only currPage as input, with a view that
 * shows either the empty state or TryUseRecordData in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.TryUseRecordData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface TryUseRecordContract {
    interface TryUseRecordPresenter extends Visitable {
        void loadGoodRecords(int currPage);
    }

    interface TryUseRecordView extends LifecycleRegistry {
        void showEmpty();

        void showTryUseRecord(BaseLatestBean<TryUseRecordData> latestBean);
    }
}
