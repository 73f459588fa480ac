/*
 * Pairs a presenter with one no-argument request, loadMsgNum, with a view that shows either the
 * empty state or MsgNumData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MsgNumData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MsgNumContract {
    interface MsgNumPresenter extends Visitable {
        void loadMsgNum();
    }

    interface MsgNumView extends LifecycleRegistry {
        void showEmpty();

        void showMsgNum(BaseLatestBean<MsgNumData> data);
    }
}
