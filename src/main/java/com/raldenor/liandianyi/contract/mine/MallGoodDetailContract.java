package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface MallGoodDetailContract {
    interface MallGoodDetailPresenter extends BasePresenter {
    }

    interface MallGoodDetailView extends BaseView {
        /**
         * This view declares no showEmpty. It shares GoodDetailData with GoodDetailContract in the
         * send package.
         */
        void showGoodDetail(BaseLatestBean<GoodDetailData> latestBean);
    }
}
