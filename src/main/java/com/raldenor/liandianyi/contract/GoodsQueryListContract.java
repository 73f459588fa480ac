/*
 * Defines a presenter and view pair for a paged goods search: the presenter takes a search key
 * string and a page number, and the view receives GoodsQuery results in a BaseLatestBean.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * 送货员处商品查询接口的契约类
 */

public interface GoodsQueryListContract {
    interface  Presenter extends Visitable{
        void searchGoods(String goodsKey, int currPage);
    }
    interface View2 extends LifecycleRegistry{
        /**
         * 显示进度条
         */
        void showLoading();

        void showGoodsQueryList(BaseLatestBean<GoodsQuery> response);
    }

}
