/*
 * Pairs a presenter that pages through collections and removes one entry by its long collectId
 * with a view that receives the empty state or a page of results.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CollectionListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface CollectionContract {
    interface CollectionPresenter extends Visitable {
        void removeCollection(long collectId);
        /**
         * currPage picks the page, and the result reaches the view as one CollectionListData in
         * BaseLatestBean, not as a raw list.
         */
        void loadCollections(int currPage);
    }

    interface CollectionView extends LifecycleRegistry {
        void showEmpty();

        void showCollectionList(BaseLatestBean<CollectionListData> latestBean);
    }
}
