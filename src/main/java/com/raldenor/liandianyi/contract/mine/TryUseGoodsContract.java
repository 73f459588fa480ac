package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.TryUseGoodsData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface TryUseGoodsContract {
    interface TryUseGoodsPresenter extends BasePresenter {
    }

    interface TryUseGoodsView extends BaseView {
        void showEmpty();

        /**
         * TryUseGoodsData arrives wrapped in BaseLatestBean. showEmpty is a separate callback.
         */
        void showTryUseGoods(BaseLatestBean<TryUseGoodsData> latestBean);
    }
}
