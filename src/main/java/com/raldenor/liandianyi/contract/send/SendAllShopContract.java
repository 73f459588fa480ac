/*
 * Pairs a presenter with one no-argument request, loadAllShops, with a view that shows either the
 * empty state or an ArrayList of SendAllShopData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendAllShopData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface SendAllShopContract {
    interface SendAllShopPresenter extends Visitable {
        void loadAllShops();
    }

    interface SendAllShopView extends LifecycleRegistry {
        void showEmpty();

        void showAllShops(BaseLatestBean<ArrayList<SendAllShopData>> latestBean);
    }
}
