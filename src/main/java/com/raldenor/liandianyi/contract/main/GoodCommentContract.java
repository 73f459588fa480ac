/*
 * Declares a Presenter that adjusts a good's count by accessory id and number. View2's
 * showComments takes no data at all.
 */
package com.raldenor.liandianyi.contract.main;

import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodCommentContract {

  interface Presenter extends Visitable {
      /**
       * Both values are longs; the shown code gives no range for either.
       */
      void adjustGoodNum(long accessoryId , long accessoryNum);
  }

  interface View2 extends LifecycleRegistry {

    void showComments();
  }
}
