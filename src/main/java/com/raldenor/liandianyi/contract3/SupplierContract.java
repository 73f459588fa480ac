/*
 * The base has two no-argument calls, switchSupplier2 and loadSwitchBanners. The view has two
 * separate callbacks: onSuppliersLoaded receives an ArrayList of SupplierList, and onBannersLoaded
 * an ArrayList of SuppBanner, each inside BaseLatestBean.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SuppBanner;
import com.raldenor.liandianyi.bean.SupplierList;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface SupplierContract {
    interface SupplierContractBase extends Visitable {
        void switchSupplier2();
        void loadSwitchBanners();
    }

    interface SupplierContractView extends LifecycleRegistry {

        void loadData();

        void onSuppliersLoaded(BaseLatestBean<ArrayList<SupplierList>> data);

        void refresh();

        void onBannersLoaded(BaseLatestBean<ArrayList<SuppBanner>> data);
    }
}
