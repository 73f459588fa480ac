/*
 * Pairs a presenter that loads one good by its long goodsId with a view that receives
 * GoodDetailData wrapped in BaseLatestBean. The view declares no showEmpty callback.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MallGoodDetailContract {
    interface MallGoodDetailPresenter extends Visitable {
        void loadGoodDetail(long goodsId);
    }

    interface MallGoodDetailView extends LifecycleRegistry {
        void showGoodDetail(BaseLatestBean<GoodDetailData> latestBean);
    }
}
