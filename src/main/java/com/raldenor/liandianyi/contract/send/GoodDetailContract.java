/*
 * Pairs a presenter that loads one good by both goodId and shopId with a view that receives
 * GoodDetailData, the same type MallGoodDetailContract uses. No showEmpty callback is declared.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodDetailContract {
    interface GoodDetailPresenter extends Visitable {
        void loadGoodsDetail(long goodId, long shopId);
    }

    interface GoodDetailView extends LifecycleRegistry {
        void showGoodDetail(BaseLatestBean<GoodDetailData> latestBean);
    }
}
