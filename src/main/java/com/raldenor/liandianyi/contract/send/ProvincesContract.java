/*
 * Pairs a presenter that submits a shop application and loads provinces with a view that shows the
 * empty state, a province list, or hides its loading state.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.ProvincesBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.List;
import android.content.Context;

public interface ProvincesContract {
    interface ProvincesPresenter extends Visitable {
        /**
         * All eight arguments are Strings, so their order is not checked by the compiler.
         */
        void submitShopApply(String shopMobile, String shopName, String shopManager, String province, String city, String area, String town, String addr);
        void loadProvinces(Context context);
        /**
         * It is the only presenter method here that returns a value: it takes a JSON string and
         * returns the same List<ProvincesBean> type that showProvinces accepts.
         */
        List<ProvincesBean> parseProvinces(String json);
    }

    interface ProvincesView extends LifecycleRegistry {
        void showEmpty();

        void showProvinces(List<ProvincesBean> bean);
        void hideLoading();
    }
}
