package com.raldenor.liandianyi.shop;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodDetailContract {
    interface GoodDetailContractBase extends Visitable {

    }

    /**
     * refresh and loadMore both feed onDataLoaded, so the view cannot tell a fresh page from an
     * appended one.
     */
    interface GoodDetailContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<GoodDetailValuesData> data);

        void refresh();

        void loadMore();

        void submit();

        void cancel();

    }
}
