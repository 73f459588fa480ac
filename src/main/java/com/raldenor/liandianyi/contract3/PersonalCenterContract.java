/*
 * The base declares a no-argument loadPersonalCenter; the view's onDataLoaded receives
 * PersonalCenterData wrapped in BaseLatestBean, and the view also has a loadData hook.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.PersonalCenterData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface PersonalCenterContract {
    interface PersonalCenterContractBase extends Visitable {
        void loadPersonalCenter();
    }

    interface PersonalCenterContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<PersonalCenterData> data);

    }
}
