/*
 * Shows a checkout screen for a goods list passed in the intent, lets the user attach a remark and
 * a coupon, and submits the order through CartOrderPresenter. onCreate binds the views, creates
 * the presenter, then reads the extras and fills the price labels and list adapter. Remark and
 * coupon choices return through onActivityResult, which updates the remark text, the prices shown
 * and couponShopId. submitOrder combines those with secKillFlag, shopId and the stored user type
 * to pick one of three presenter calls. The presenter replies through the View2 callbacks, which
 * open the next screen and finish this one.
 */
package com.raldenor.liandianyi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.coupons.UseCouponsActivity;
import com.raldenor.liandianyi.activity.newadd.OrderGenerateActivity;
import com.raldenor.liandianyi.activity.shop.PayDetailActivity;
import com.raldenor.liandianyi.activity.shop.SecKillOrderActivity;
import com.raldenor.liandianyi.adapter.PayListRecyclerAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.contract.main.OrderContract;
import com.raldenor.liandianyi.order.CartOrderPresenter;
import com.raldenor.liandianyi.utils.OrderCalculator;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.ArrayList;

public class PayActivity2 extends BaseActivity implements OrderContract.View2 {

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
    @BindView(R.id.ll_pay_layoutBottom)
    RelativeLayout rlSubmit;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_selectCoupons)
    TextView tvSelectCoupon;

    private ArrayList<YwyCartListData.ListBean> cartList;
    private ArrayList<ShopGoods> goods;
    private int pageNum = 1;
    private CartOrderPresenter cartOrderPresenter;
    private PayListRecyclerAdapter adapter;
    /**
     * Any non-empty value from the "secKillFlag" extra switches on the sec-kill flow: the coupon
     * row is hidden, submit uses submitSecKillOrder for user type 21, and result screens get a
     * "tag" extra.
     */
    private String secKillFlag;
    /**
     * Set from the chosen coupon in onActivityResult; it stays 0 when no coupon was picked or the
     * returned coupon is null, and is passed to submitOrderWithCoupon unchanged.
     */
    private long couponShopId;
    /**
     * Read from the "shopId" extra only when a goods list is present; Bundle.getLong gives 0 when
     * the key is missing.
     */
    private long shopId;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);
        // Views must be bound before initData, which writes prices into them and attaches the list
        // adapter.
        ButterKnife.bind(this);
        cartOrderPresenter = new CartOrderPresenter(this);
        cartOrderPresenter.accept(this);
        initData();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnGoodsResult();
                ActivityStack.finishActivity(PayActivity2.this);
            }
        });
        // Writes the same total that initData has just set, computed from the same goods list.
        tvTotalPrice.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goods)));

        // The sec-kill flow offers no coupon selection.
        if (!TextUtils.isEmpty(secKillFlag)) {
            llPaySelectCoupons.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // Prices, secKillFlag and shopId are read only when "goodlist" is present; otherwise goods
        // stays null and the other fields keep their defaults.
        if (bundle != null) {
            if (bundle.getSerializable("goodlist") != null) {
                goods = (ArrayList<ShopGoods>) bundle.getSerializable("goodlist");
                tvTotalPrice.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goods)));
                tvShouldPay.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goods)));
                secKillFlag = bundle.getString("secKillFlag");
                shopId = bundle.getLong("shopId");
            }
        }
        // initViews has to run after the extras are read, because it formats the total from goods
        // and checks secKillFlag.
        initViews();
        cartList = new ArrayList<>();
        tvSelectCoupon.setText("请选择优惠券");
        adapter = new PayListRecyclerAdapter(PayActivity2.this, goods);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    @Override
    public void showCartList(YwyCartListData goods) {

    }

    @Override
    public void showSecKillOrder(BaseLatestBean<SecKillOrderData> secKillOrder) {
        // Ends the loading indicator that submitOrder started.
        presenter.hideLoading();
        // An immediatePayment of 1 opens the payment details with the order, its amount and id;
        // any other value opens SecKillOrderActivity with an empty bundle. In both cases this
        // screen then finishes.
        if (secKillOrder.data.getImmediatePayment() == 1) {
            Intent intent = new Intent();
            intent.setClass(PayActivity2.this, PayDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", secKillOrder.data);
            bundle.putLong("amount", secKillOrder.data.getOrderAmount());
            bundle.putLong("orderId", secKillOrder.data.getOrderId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(PayActivity2.this, SecKillOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @OnClick({R.id.ll_remark, R.id.btn_pay_submit, R.id.ll_selectCoupons})
    public void onSelectCoupons(View view) {
        // Both startActivityForResult calls use request code 1; onActivityResult tells the replies
        // apart by result code, 2 for a remark and 3 for a coupon.
        switch (view.getId()) {
            case R.id.ll_remark:
                Intent intent = new Intent();
                intent.setClass(PayActivity2.this, RemarkActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_pay_submit:
                // Submits the remark as currently shown in tvRemark.
                submitOrder(tvRemark.getText().toString());
                break;
            case R.id.ll_selectCoupons:
                intent = new Intent();
                Bundle bundle = new Bundle();
                // The coupon screen gets the current goods list under the key "goodList".
                bundle.putSerializable("goodList", goods);
                intent.putExtras(bundle);
                intent.setClass(PayActivity2.this, UseCouponsActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onError() {

    }


    public void submitOrder(String remark) {

        // user type 21 submits with the remark; other types order for the given shop
        if (21 == ((Integer) SpUtils.get("userType", Integer.valueOf(0))).intValue()) {
            if (!TextUtils.isEmpty(secKillFlag)) {
                presenter.showLoading("正在加载");
                cartOrderPresenter.submitSecKillOrder(remark, goods);
            } else {
                presenter.showLoading("正在加载");
                // couponShopId is still 0 here if no coupon was chosen.
                cartOrderPresenter.submitOrderWithCoupon(couponShopId, remark, goods);
            }
        } else {
            presenter.showLoading("正在加载");
            // This branch sends neither the remark nor any coupon, and does not check secKillFlag.
            cartOrderPresenter.submitShopOrder(shopId, goods);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back sets the result; super then handles the key as usual, so the
        // result is in place before the activity finishes.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
            returnGoodsResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnGoodsResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listGoods", goods);
        Intent intent = new Intent().putExtras(bundle);
        // The cancel result still carries the goods under "listGoods", so the caller can restore
        // its list after the user backs out.
        setResult(RESULT_CANCELED, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 comes from RemarkActivity, which puts the typed text under "strRemark".
        if (requestCode == 1 && resultCode == 2) {
            Bundle bd = data.getExtras();
            tvRemark.setText(bd.getString("strRemark"));
        } else if (requestCode == 1 && resultCode == 3) {
            Bundle bd = data.getExtras();
            MyCouponsData.RowsBean bean = (MyCouponsData.RowsBean) bd.getSerializable("coupon");
            // A null coupon sets the label to null and subtracts nothing.
            tvSelectCoupon.setText(bean != null ? bean.getCouponName() : null);
            // Example: a goods total of 5000 and a coupon of 1000 give formatPrice(4000) on both
            // tvShouldPay and tvTotalPrice, while tvCouponsMoney gets formatPrice(1000) without
            // the "¥" sign.
            tvShouldPay.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goods) - (bean != null ? bean.getCouponAmounts() : 0L)));
            // Coupon amounts are in hundredths and are formatted like other prices.
            tvCouponsMoney.setText(TextFormatter.formatPrice(bean != null ? bean.getCouponAmounts() : 0L));
            tvTotalPrice.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goods) - (bean != null ? bean.getCouponAmounts() : 0L)));
            couponShopId = bean != null ? bean.getCouponShopId() : 0L;
        }
    }

    @Override
    public void showOrderNum(BaseLatestBean<OrderNum> orderNum) {
        presenter.hideLoading();
        presenter.showToast("订单提交成功");
        // Same split as showSecKillOrder, but both paths pass the order on and add "tag" in the
        // sec-kill flow; a deferred payment goes to CreateOrderActivity instead.
        if (orderNum.data.getImmediatePayment() == 1) {
            Intent intent = new Intent();
            intent.setClass(PayActivity2.this, PayDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderNum.data);
            bundle.putLong("amount", orderNum.data.getOrderAmount());
            bundle.putLong("orderId", orderNum.data.getOrderId());
            if (!TextUtils.isEmpty(secKillFlag)) {
                bundle.putString("tag", "tag");
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderNum.data);
            if (!TextUtils.isEmpty(secKillFlag)) {
                bundle.putString("tag", "tag");
            }
            intent.setClass(PayActivity2.this, CreateOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showLoading() {
        hideLoading2();
        presenter.hideLoading();
    }

    @Override
    public void showOrderCount(BaseLatestBean<OrderNum> orderNum) {
        presenter.hideLoading();
        presenter.showToast("订单提交成功");
        Intent intent = new Intent();
        intent.setClass(this, OrderGenerateActivity.class);
        intent.putExtra("orderNum", String.valueOf(orderNum.data.getOrderId()));
        intent.putExtra("orderMoney", orderNum.data.getOrderAmount());
        intent.putExtra("goodsNum", String.valueOf(orderNum.data.getGoodsNum()));
        intent.putExtra("supplierName", orderNum.data.getSupplierName());
        intent.putExtra("royalty", orderNum.data.getTotalRoyalty());
        startActivity(intent);
        finish();
    }
}
