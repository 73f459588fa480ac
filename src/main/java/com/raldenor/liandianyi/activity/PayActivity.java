/*
 * Shows one shop's cart, loaded through CartOrderPresenter, and lets the user edit it or carry the
 * selected goods on to order confirmation. Loads start in initViews, on pull-to-refresh, in
 * onResume and in showEmpty, and the presenter answers through the OrderContract.View2 callbacks.
 * showCartList refills cartItems, the list shared with CartListAdapter, then recomputes the price
 * and royalty totals from child orders whose useFlag is 1. The text of tvCartEdit doubles as the
 * edit-mode state: onSelectCoupons flips it between the edit and done labels, and the select-all
 * checkbox acts only in done mode. The order callbacks route to the payment-detail, create-order
 * or seckill-order screens.
 */
package com.raldenor.liandianyi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.newadd.ConfirmOrderActivity;
import com.raldenor.liandianyi.activity.shop.PayDetailActivity;
import com.raldenor.liandianyi.activity.shop.SecKillOrderActivity;
import com.raldenor.liandianyi.adapter.newadd.CartListAdapter;
import com.raldenor.liandianyi.contract.main.OrderContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.bean.newadd.CartSubmitData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.order.CartOrderPresenter;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity implements OrderContract.View2 {

    @BindView(R.id.rv_pay_list)
    RecyclerView listView;

    @BindView(R.id.tv_pay_showPrice)
    TextView tvTotalPrice;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_pay_selectCoupons)
    LinearLayout llPaySelectCoupons;

    @BindView(R.id.tv_pay_shouldPay)
    TextView tvShouldPay;

    @BindView(R.id.tv_pay_couponsMoney)
    TextView tvCouponsMoney;

    @BindView(R.id.tv_pay_Royalty)
    TextView tvRoyalty;

    @BindView(R.id.ll_pay_layoutBottom)
    RelativeLayout rlSubmit;

    @BindView(R.id.pullDownRefresh)
    SwipeRefreshLayout pullDownRefresh;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.tv_selectCoupons)
    TextView tvSelectCoupon;

    @BindView(R.id.rl_edit_bar)
    RelativeLayout rlEditBar;

    @BindView(R.id.tv_cart_edit)
    TextView tvCartEdit;

    @BindView(R.id.cb_cart_goods_checkBox)
    CheckBox goodsCheckBox;

    /**
     * tvCartEdit is only ever set to these two labels. Other code compares against literals equal
     * to them, so changing a label here means changing those comparisons too.
     */
    private final String editText = "编辑";
    private final String doneText = "完成";

    /**
     * The adapter is built with this same instance, so every clear or addAll must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<YwyCartListData.ListBean> cartItems;
    /**
     * The shown code only ever sets this to 1, and showCartList replaces rather than appends while
     * it is 1.
     */
    private int page = 1;
    private CartListAdapter adapter;
    /**
     * Read once from the launching intent; every cart load and cart submit is scoped to it.
     */
    private long shopId;
    private String tag;
    private CartOrderPresenter cartOrderPresenter;
    /**
     * Holds the last response passed to showCartList.
     */
    private YwyCartListData cartData;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Views must be bound before initViews, which uses the toolbar, list, checkbox and refresh
        // layout.
        ButterKnife.bind(this);
        cartOrderPresenter = new CartOrderPresenter(this);
        // Registered with the presenter before initViews issues the first loadCartList.
        cartOrderPresenter.accept(this);
        initViews();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(PayActivity.this);
            }
        });
        if (!TextUtils.isEmpty(tag)) {
            llPaySelectCoupons.setVisibility(View.GONE);
        }
        llPaySelectCoupons.setVisibility(View.GONE);
    }

    private void initViews() {
        initToolbar();
        cartItems = new ArrayList<>();
        tvSelectCoupon.setText("请选择优惠券");
        adapter = new CartListAdapter(this, cartItems);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // getExtras must be non-null here; a missing shopId key gives 0 from Bundle.getLong.
        shopId = getIntent().getExtras().getLong("shopId");
        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first empties the list on screen at once. Resetting page
                // to 1 makes showCartList treat the answer as a fresh first page.
                cartItems.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                cartOrderPresenter.loadCartList(page, shopId);
            }
        });
        pullDownRefresh.setRefreshing(true);
        cartOrderPresenter.loadCartList(page, shopId);
        goodsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all acts only in edit mode, that is, when the label reads the done text;
                // in normal mode, toggling the box changes nothing.
                if ("完成".equals(tvCartEdit.getText().toString())) {
                    if (isChecked) {
                        adapter.selectAll();
                    } else {
                        adapter.deselectAll();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, for example from
        // ConfirmOrderActivity, so the cart is reloaded from page 1 with the spinner showing.
        cartItems.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        pullDownRefresh.setRefreshing(true);
        cartOrderPresenter.loadCartList(page, shopId);
    }

    @OnClick(R.id.btn_pay_submit)
    public void submitOrder(View view) {
        // list is a new outer list holding the same ListBean objects as cartItems. Dropping shops
        // from it leaves cartItems' length unchanged, while removals from a shop's childOrders act
        // on whatever list getChildOrders returns.
        YwyCartListData cartListData = new YwyCartListData();
        List<YwyCartListData.ListBean> list = new ArrayList<>();
        list.addAll(cartItems);
        List<YwyCartListData.ListBean> remove = new ArrayList<>();
        List<YwyCartListData.ListBean.ChildOrdersBean> removeChild = new ArrayList<>();
        // 只保留已选中的商品：去掉没有选中商品的店铺及未选中的商品
        for (int i = 0; i < list.size(); i++) {
            // Example: shop A has children flagged 1 and 0, and shop B has 0 and 0. B is dropped
            // whole, A keeps only its first child, and the confirm screen receives A alone.
            if (allChildUnused(list.get(i).getChildOrders())) {
                remove.add(list.get(i));
            } else {
                List<YwyCartListData.ListBean.ChildOrdersBean> childOrders = list.get(i).getChildOrders();
                for (int j = 0; j < childOrders.size(); j++) {
                    if (childOrders.get(j).getUseFlag() == 0) {
                        removeChild.add(childOrders.get(j));
                    }
                }
                // removeChild accumulates across shops; passing all of it is harmless because
                // removeAll drops only elements that this shop's list contains.
                childOrders.removeAll(removeChild);
            }
        }
        list.removeAll(remove);
        // With nothing selected in any shop, this returns with no navigation and no message.
        if (list.isEmpty()) {
            return;
        }
        cartListData.setList(list);
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        intent.putExtra("orderType", 0);
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        bundle.putSerializable("bundle", cartListData);
        intent.putExtras(bundle);
        startActivity(intent);
        SpUtils.put("shopId", shopId);
    }

    /**
     * Also returns true for an empty list, so a shop with no child orders is dropped from the
     * submission.
     */
    private boolean allChildUnused(List<YwyCartListData.ListBean.ChildOrdersBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUseFlag() == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The binder routes three ids to this method, and the switch on the clicked view's id picks
     * the action.
     */
    @OnClick({R.id.ll_remark, R.id.btn_cart_edit_del, R.id.tv_cart_edit})
    public void onSelectCoupons(View view) {
        switch (view.getId()) {
            case R.id.tv_cart_edit:
                // Entering edit mode sets the label to the done text and shows the delete bar and
                // the per-item checkboxes.
                if ("编辑".equals(tvCartEdit.getText().toString())) {
                    tvCartEdit.setText(doneText);
                    rlEditBar.setVisibility(View.VISIBLE);
                    adapter.setCheckBoxVisible(true);
                } else {
                    if ("完成".equals(tvCartEdit.getText().toString())) {
                        tvCartEdit.setText(editText);
                        rlEditBar.setVisibility(View.GONE);
                        adapter.setCheckBoxVisible(false);
                        // Leaving edit mode always calls submitCart. When buildSubmitData returns
                        // null, it sends a CartSubmitData with the string 0 in every field.
                        // Otherwise buildSubmitData runs a second time to supply the argument.
                        if (adapter.buildSubmitData() == null) {
                            CartSubmitData submitData = new CartSubmitData();
                            submitData.setCartIds("0");
                            submitData.setGps("0");
                            submitData.setGoodsNums("0");
                            submitData.setSkuIds("0");
                            submitData.setCartItemIds("0");
                            submitData.setGoodsIds("0");
                            cartOrderPresenter.submitCart(submitData, shopId);
                        } else {
                            cartOrderPresenter.submitCart(adapter.buildSubmitData(), shopId);
                        }
                    }
                }
                break;
            case R.id.ll_remark:
                Intent intent = new Intent();
                intent.setClass(this, RemarkActivity.class);
                // Request code 1 identifies the result coming back from RemarkActivity.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_cart_edit_del:
                // Removal works on the adapter's own checked state; this branch makes no
                // submitCart call.
                adapter.removeChecked();
                break;
            default:
                break;

        }
    }

    @Override
    public void showOrderNum(BaseLatestBean<OrderNum> num) {
        presenter.hideLoading();
        presenter.showToast("订单提交成功");
        // An immediatePayment of 1 opens PayDetailActivity with the order, its amount and its id.
        // Any other value opens CreateOrderActivity with the order only. The tag extra is added
        // only when tag is non-empty.
        if (num.data.getImmediatePayment() == 1) {
            Intent intent = new Intent();
            intent.setClass(this, PayDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", num.data);
            bundle.putLong("amount", num.data.getOrderAmount());
            bundle.putLong("orderId", num.data.getOrderId());
            if (!TextUtils.isEmpty(tag)){
                bundle.putString("tag", "tag");
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", num.data);
            if (!TextUtils.isEmpty(tag)){
                bundle.putString("tag", "tag");
            }
            intent.setClass(this, CreateOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }


    @Override
    public void showLoading() {
        presenter.hideLoading();
    }

    @Override
    public void showOrderCount(BaseLatestBean<OrderNum> count) {
        // Unlike showOrderNum, this always opens CreateOrderActivity and always adds the tag
        // extra.
        presenter.hideLoading();
        presenter.showToast("订单提交成功");

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", count.data);
        bundle.putString("tag", "tag");
            intent.setClass(this, CreateOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

    }

    @Override
    public void showSecKillOrder(BaseLatestBean<SecKillOrderData> data) {
        presenter.hideLoading();
        // Same immediatePayment split as showOrderNum, but the non-immediate branch starts
        // SecKillOrderActivity with an empty bundle.
        if (data.data.getImmediatePayment() == 1) {
            Intent intent = new Intent();
            intent.setClass(this, PayDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", data.data);
            bundle.putLong("amount", data.data.getOrderAmount());
            bundle.putLong("orderId", data.data.getOrderId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(this, SecKillOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void showCartList(YwyCartListData list) {
        // While page is 1 the list is replaced; a larger page would append to it.
        if (page == 1) {
            cartItems.clear();
        }
        cartData = list;
        cartItems.addAll(list.getList());
        adapter.notifyDataSetChanged();
        pullDownRefresh.setRefreshing(false);
        // For example, a selected child with goodsNum 2 and goodsPrice 1500 adds 3000, and
        // unselected children add nothing.
        String price = "¥" + TextFormatter.formatPrice(calcTotalPrice(cartItems));
        tvTotalPrice.setText(price);
        // Royalty multiplies the shop-level goodsRoyalty of each ListBean by each selected child's
        // goodsNum. With goodsRoyalty 50 and selected nums 2 and 3, royalty is 50*2 + 50*3 = 250.
        long royalty = 0L;
        for (int i = 0; i < cartItems.size(); i++) {
            List<YwyCartListData.ListBean.ChildOrdersBean> childOrders = cartItems.get(i).getChildOrders();
            for (int j = 0; j < childOrders.size(); j++) {
                if (childOrders.get(j).getUseFlag() == 1){
                    royalty += (cartItems.get(i).getGoodsRoyalty() * childOrders.get(j).getGoodsNum());
                }
            }
        }
        String royaltyNum = "可得" + TextFormatter.formatPrice(royalty) + "提成";
        tvRoyalty.setText(royaltyNum);
    }

    @Override
    public void hideLoading() {
        // Only stops the refresh spinner; the list is left as it is.
        pullDownRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // An empty response triggers a new request for the first page.
        page = 1;
        cartOrderPresenter.loadCartList(page, shopId);
    }

    @Override
    public void onError() {

    }

    /**
     * Sums goodsNum times goodsPrice over children with useFlag 1 across all shops, giving 0 for
     * an empty list or when nothing is selected.
     */
    private long calcTotalPrice(List<YwyCartListData.ListBean> datas) {
        long totalcount = 0L;
        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.get(i).getChildOrders().size(); j++) {
                if (datas.get(i).getChildOrders().get(j).getUseFlag() == 1) {
                    totalcount += (datas.get(i).getChildOrders().get(j).getGoodsNum() * datas.get(i).getChildOrders().get(j).getGoodsPrice());
                }
            }
        }
        return totalcount;
    }
}
