package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CollectionListData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface CollectionContract {
    interface CollectionPresenter extends BasePresenter {
    }

    interface CollectionView extends BaseView {
        void showEmpty();

        /**
         * CollectionListData arrives inside BaseLatestBean, and the view unwraps it itself.
         */
        void showCollectionList(BaseLatestBean<CollectionListData> latestBean);
    }
}
