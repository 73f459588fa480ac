package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface GoodDetailContract {
    interface GoodDetailPresenter extends BasePresenter {
    }

    interface GoodDetailView extends BaseView {
        /**
         * This view declares no showEmpty; its single callback uses the same GoodDetailData as
         * MallGoodDetailContract.
         */
        void showGoodDetail(BaseLatestBean<GoodDetailData> latestBean);
    }
}
