/*
 * Shows the goods passed in through the intent as a payable list with its total, lets the user
 * pick a coupon or write a remark in child screens, and submits the order through
 * CartOrderPresenter. onCreate reads the goodlist extra and builds the adapter. onSelectCoupons
 * launches the child screens with request code 1, and onActivityResult updates the remark, coupon
 * name and prices according to the result code. A successful submit arrives in showOrderNum, which
 * opens CreateOrderActivity. Leaving by back or by the toolbar returns the current list to the
 * caller under listGoods.
 */
package com.raldenor.liandianyi.activity.send;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.CreateOrderActivity;
import com.raldenor.liandianyi.activity.RemarkActivity;
import com.raldenor.liandianyi.activity.coupons.UseCouponsActivity;
import com.raldenor.liandianyi.adapter.PayListRecyclerAdapter;
import com.raldenor.liandianyi.contract.main.OrderContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.order.CartOrderPresenter;
import com.raldenor.liandianyi.utils.OrderCalculator;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.ArrayList;

public class SenderPayActivity extends BaseActivity implements OrderContract.View2 {
    @BindView(R.id.ll_pay_layout) LinearLayout layout;
    @BindView(R.id.rv_pay_list) RecyclerView listView;
    @BindView(R.id.tv_pay_showPrice) TextView tvTotalPrice;
    @BindView(R.id.et_pay_userTel) EditText editNum;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ll_pay_selectCoupons) LinearLayout llPaySelectCoupons;
    @BindView(R.id.tv_pay_shouldPay) TextView tvShouldPay;
    @BindView(R.id.tv_pay_couponsMoney) TextView tvCouponsMoney;
    @BindView(R.id.ll_pay_layoutBottom) RelativeLayout rlSubmit;
    @BindView(R.id.rl_pay_orderAction) RelativeLayout rlAction;
    @BindView(R.id.cb_pay_editAllSelect) CheckBox cbAllSelect;
    @BindView(R.id.tv_remark) TextView tvRemark;
    @BindView(R.id.tv_selectCoupons) TextView tvSelectCoupon;

    private PayListRecyclerAdapter adapter;
    private ArrayList<ShopGoods> goodsList;
    private ArrayList<ShopGoods> selectedGoods;

    private CartOrderPresenter cartOrderPresenter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view and
        // fails if one is missing.
        setContentView(R.layout.activity_sender_pay);
        ButterKnife.bind(this);

        cartOrderPresenter = new CartOrderPresenter(this);
        cartOrderPresenter.accept(this);

        Bundle data = this.getIntent().getExtras();

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveResult runs before finishing so the caller receives the list in the result.
                saveResult();
                ActivityStack.finishActivity(SenderPayActivity.this);
            }
        });
        if (data != null) {
            if (data.getSerializable("goodlist") != null) {
                goodsList = (ArrayList<ShopGoods>) data.getSerializable("goodlist");
                selectedGoods = new ArrayList<>();
                // The header shows the full goods total before any coupon; onActivityResult later
                // replaces it with the discounted figure.
                tvTotalPrice.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goodsList)));
                if (data.getString("key") != null && "key".equals(data.getString("key"))) {
                    llPaySelectCoupons.setVisibility(View.GONE);
                }
            }
        }

        // These run after the extras are read, so the coupon row and the number field end up
        // hidden whatever extras were passed.
        tvSelectCoupon.setText("请选择优惠券");
        llPaySelectCoupons.setVisibility(View.GONE);
        editNum.setVisibility(View.GONE);

        initList();
    }

    /**
     * 初始化加载列表
     */
    private void initList() {

        // goodsList stays null when the goodlist extra is absent, and then no adapter is created
        // and the list stays empty.
        if (goodsList != null) {
            adapter = new PayListRecyclerAdapter(this, goodsList);
            listView.setLayoutManager(new LinearLayoutManager(this));
            listView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.btn_pay_submit)
    public void submitOrder(View view) {
        createOrder("");
    }

    @OnClick({R.id.ll_remark, R.id.ll_selectCoupons})
    public void onSelectCoupons(View view) {
        // The goods strings are rebuilt first so the coupon screen gets ids, counts and prices
        // that match the current list.
        buildGoodsParams();
        Intent intent = new Intent();
        // Both rows are bound to this method, and the clicked view's id picks the target screen.
        // Both screens use request code 1, so only the result code tells their replies apart in
        // onActivityResult.
        switch (view.getId()) {
            case R.id.ll_selectCoupons:
                Bundle bundle = new Bundle();
                bundle.putString("goodsIdStr", goodsIds);
                bundle.putString("goodsNumStr", goodsNums);
                bundle.putString("goodsPriceStr", goodsPrices);
                intent.putExtras(bundle);
                intent.setClass(this, UseCouponsActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_remark:
                intent.setClass(this, RemarkActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @OnClick(R.id.btn_pay_delete)
    public void delete(View view) {
        // removeAll drops every entry equal to one in selectedGoods, and the adapter is then told
        // to redraw the whole list.
        goodsList.removeAll(selectedGoods);
        adapter.notifyDataSetChanged();
    }

    public void createOrder(String xStoreId) {
        buildGoodsParams();
        // The remark passed on is whatever tvRemark holds, which onActivityResult fills from the
        // remark screen's reply.
        cartOrderPresenter.submitOrderWithCoupon(0, tvRemark.getText().toString(), goodsList);
    }

    private String goodsIds, goodsNums, goodsPrices;

    // Joins goods ids, counts and prices into "|"-separated strings
    public void buildGoodsParams() {
        // Each value is followed by a separator. For example, goods with ids 7 and 9 and counts 2
        // and 1 give "7|9|" and "2|1|", and an empty list gives three empty strings.
        StringBuilder stringBuilder1 = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        StringBuilder stringBuilder3 = new StringBuilder();
        // goodsList must be non-null here; it is only set in onCreate, from the goodlist extra.
        for (int i = 0; i < goodsList.size(); i++) {
            stringBuilder1.append(goodsList.get(i).getGoodsId()).append("|");
            stringBuilder2.append(goodsList.get(i).getGoodNum()).append("|");
            stringBuilder3.append(goodsList.get(i).getPrice()).append("|");
        }

        goodsIds = stringBuilder1.toString();
        goodsNums = stringBuilder2.toString();
        goodsPrices = stringBuilder3.toString();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key saves the result. The event is then passed to super
        // for the normal back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            saveResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The result code is 0, which equals Activity.RESULT_CANCELED. The listGoods extra carries
     * goodsList as it stands, including any deletions.
     */
    private void saveResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listGoods", goodsList);
        Intent intent = new Intent().putExtras(bundle);
        setResult(0, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理备注和优惠券选择后的值返回
         */
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            // A reply without extras sets the remark text to null, which clears the view.
            String strRemark = bundle != null ? bundle.getString("strRemark") : null;
            tvRemark.setText(strRemark);
        } else if (requestCode == 1 && resultCode == 3) {
            Bundle bundle = data.getExtras();
            MyCouponsData.RowsBean rowsBean = (MyCouponsData.RowsBean) bundle.getSerializable("coupon");
            String s = rowsBean != null ? rowsBean.getCouponName() : null;
            tvSelectCoupon.setText(s);
            // The payable amount is the goods total minus the coupon amount, using 0 when no
            // coupon came back. For example, a total of 1500 and a coupon of 300 are shown as ¥
            // followed by formatPrice(1200).
            tvShouldPay.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goodsList) - (rowsBean != null ? rowsBean.getCouponAmounts() : 0L)));
            // The coupon amount is formatted the same way as the totals, keeping any fraction.
            tvCouponsMoney.setText(TextFormatter.formatPrice(rowsBean != null ? rowsBean.getCouponAmounts() : 0L));
            // The header total is replaced with the same discounted figure as tvShouldPay.
            tvTotalPrice.setText("¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfGoods(goodsList) - (rowsBean != null ? rowsBean.getCouponAmounts() : 0L)));
        }
    }

    /**
     * The loading, count, error, empty, seckill and cart callbacks of OrderContract.View2 are left
     * empty, so those presenter events have no effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showOrderCount(BaseLatestBean<OrderNum> temp) {

    }

    @Override
    public void showOrderNum(BaseLatestBean<OrderNum> response) {
        presenter.showToast("订单提交成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // response.data is passed on as "order", and this screen closes behind CreateOrderActivity.
        bundle.putSerializable("order", response.data);
        intent.setClass(this, CreateOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // finish is called without saveResult, so the caller gets no listGoods result from this
        // path.
        finish();
    }

    @Override
    public void onError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showSecKillOrder(BaseLatestBean<SecKillOrderData> beans) {

    }

    @Override
    public void showCartList(YwyCartListData beans) {

    }
}
