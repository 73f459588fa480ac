/*
 * Declares the same loadProvinces and parseProvinces pair as ProvincesContract, without the shop
 * application, for a view that shows the empty state, the regions, or hides its loading state.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.ProvincesBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.List;
import android.content.Context;

public interface RegionContract {
    interface RegionPresenter extends Visitable {
        void loadProvinces(Context context);
        List<ProvincesBean> parseProvinces(String json);
    }

    interface RegionView extends LifecycleRegistry {
        void showEmpty();

        void showRegions(List<ProvincesBean> bean);

        void hideLoading();
    }
}
