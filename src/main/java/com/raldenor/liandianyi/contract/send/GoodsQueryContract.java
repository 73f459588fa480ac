package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface GoodsQueryContract {
    interface GoodsQueryPresenter extends BasePresenter {
    }

    interface GoodsQueryView extends BaseView {
        void showEmpty();

        /**
         * Shares the GoodsQuery payload with GoodsSearchContract, so changing GoodsQuery affects
         * both views.
         */
        void showGoodsQuery(BaseLatestBean<GoodsQuery> goodsQuery);
    }
}
