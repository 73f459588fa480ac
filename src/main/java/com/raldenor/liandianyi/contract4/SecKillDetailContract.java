/*
 * Declares a detail lookup keyed by a single long sskId passed to loadSecKillDetail. The view
 * receives the SecKillDetailData response wrapped in BaseLatestBean and has no loading callback.
 */
package com.raldenor.liandianyi.contract4;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SecKillDetailData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * The view gets either the detail response or an argument-free onError.
 */
public interface SecKillDetailContract  {

  interface Presenter extends Visitable {
      void loadSecKillDetail(long sskId);
  }

  interface View2 extends LifecycleRegistry {

    void showSecKillDetail(BaseLatestBean<SecKillDetailData> data);

    void onError();
  }

}
