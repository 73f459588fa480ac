/*
 * Defines a view with two separate result callbacks, one for AgainOrderSubmitData and one for
 * YwySubmitData, plus showLoading and hideLoading, alongside a presenter that extends Visitable.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.AgainOrderSubmitData;
import com.raldenor.liandianyi.bean.newadd.YwySubmitData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 *点击再来一单按钮的提交数据
 */

public interface AgainOrderSubmitContract {

    interface Presenter extends Visitable{

    }

    interface View2 extends LifecycleRegistry{

        void showLoading();

        void showAgainOrderSubmitted(AgainOrderSubmitData data);

        void showYwySubmitted(YwySubmitData data);

        void hideLoading();

    }

}
