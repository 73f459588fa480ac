/*
 * The base pages sent orders by type, page and a long shop id, through a load call and a reload
 * call with identical signatures. Two receive calls each take one String of order ids and a shop
 * id. The view has one callback for MySendData and two for OneKeyReceiveData.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendData;
import com.raldenor.liandianyi.bean.newadd.OneKeyReceiveData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MySendContract {
    interface MySendContractBase extends Visitable {
        void loadSentOrders(int type, int currPage, long okShopId);
        void reloadSentOrders(int type, int currPage, long okShopId);
        void receiveOrders(String orderIds, long shopId);
        void receiveOrdersAlt(String orderIds, long shopId);
    }

    interface MySendContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<MySendData> data);

        /**
         * Both this and onOneKeyReceiveDone take OneKeyReceiveData; which one an implementation
         * calls is not fixed by this interface.
         */
        void onOneKeyReceived(OneKeyReceiveData data);

        void refresh();

        void onOneKeyReceiveDone(OneKeyReceiveData data);

        void submit();
    }
}
