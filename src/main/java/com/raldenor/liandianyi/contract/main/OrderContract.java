/*
 * Declares one Presenter for several order operations. It can submit with a shop coupon id and a
 * remark, by shop id, or as a sec-kill order with a remark. It also loads the cart by page and
 * shop, and submits CartSubmitData for a shop. Results reach View2 through separate callbacks,
 * alongside loading toggles, an empty state and an argument-free onError.
 */
package com.raldenor.liandianyi.contract.main;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.newadd.CartSubmitData;
import java.util.List;

public interface OrderContract {

  interface Presenter extends Visitable {
      /**
       * All three submit methods take the goods as a List of ShopGoods, and each identifies the
       * target differently: coupon shop id, shop id, or none.
       */
      void submitOrderWithCoupon(long couponShopId, String remark, List<ShopGoods> goods);
      void submitShopOrder(long shopId, List<ShopGoods> goods);
      void submitSecKillOrder(String remark, List<ShopGoods> goods);
      void loadCartList(int page, long shopId);
      void submitCart(CartSubmitData submitData, long shopId);
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showOrderNum(BaseLatestBean<OrderNum> data);

    /**
     * Unlike the other result callbacks here, the cart list arrives as YwyCartListData directly
     * rather than wrapped in BaseLatestBean.
     */
    void showCartList(YwyCartListData data);

    void hideLoading();

    void showOrderCount(BaseLatestBean<OrderNum> data);

    void showEmpty();

    void showSecKillOrder(BaseLatestBean<SecKillOrderData> data);

    void onError();
  }
}
