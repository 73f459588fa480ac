/*
 * Defines a presenter and view pair where the view shows loading and then receives
 * AgainOrderListData directly, not wrapped in a BaseLatestBean.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * 再来一单商品列表
 */

public interface AgainOrderListContract {

    interface Presenter extends Visitable {

    }

    interface View2 extends LifecycleRegistry {

        void showLoading();

        void showAgainOrderList(AgainOrderListData data);

    }

}
