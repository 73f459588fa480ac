/*
 * Pairs a presenter that lists clock-in shops and clocks in at one of them by its long shopId with
 * a view that shows the empty state, the list in BaseLatestBean, or hides its loading state.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendClockInListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface ClockInListContract {
    interface ClockInListPresenter extends Visitable {
        void loadClockInShops();
        /**
         * Takes a single shop id, which the list request does not take.
         */
        void clockIn(long shopId);
    }

    interface ClockInListView extends LifecycleRegistry {
        void showEmpty();

        void showClockInList(BaseLatestBean<ArrayList<SendClockInListData>> latestBean);

        void hideLoading();
    }
}
