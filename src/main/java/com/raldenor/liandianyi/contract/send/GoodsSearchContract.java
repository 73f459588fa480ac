package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface GoodsSearchContract {
    interface GoodsSearchPresenter extends BasePresenter {
    }

    interface GoodsSearchView extends BaseView {
        void showEmpty();

        /**
         * Same GoodsQuery payload as GoodsQueryContract, delivered through a separate view
         * interface.
         */
        void showGoodsSearch(BaseLatestBean<GoodsQuery> goodsQuery);
    }
}
