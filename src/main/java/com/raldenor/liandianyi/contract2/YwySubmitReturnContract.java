/*
 * Defines a presenter and view pair where the view shows loading and then receives
 * YwySubmitReturnData directly, without a BaseLatestBean wrapper.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.YwySubmitReturnData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface YwySubmitReturnContract {

    interface Presenter extends Visitable {

    }

    interface View2 extends LifecycleRegistry {

        void showLoading();

        void showYwySubmitReturn(YwySubmitReturnData data);
    }

}
