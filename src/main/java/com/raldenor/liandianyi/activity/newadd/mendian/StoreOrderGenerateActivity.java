/*
 * Shows the number, amount, goods count and supplier of a newly created store order, all read as
 * string extras from the launching intent, and offers navigation onward. onCreate binds the views
 * before showOrderInfo fills them. showOrderInfo keeps orderNum in a field because the
 * order-detail click later parses it as the order id.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.shop.MyOrderActivity;
import com.raldenor.liandianyi.activity.shop.OrderDetailsActivity;

public class StoreOrderGenerateActivity extends BaseActivity {

    @BindView(R.id.tv_creOrder_orderNum)
    TextView tvCreOrderOrderNum;
    @BindView(R.id.tv_creOrder_orderMoney)
    TextView tvCreOrderOrderMoney;
    @BindView(R.id.tv_creOrder_goodNum)
    TextView tvCreOrderGoodNum;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    private String orderNum;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_generate);
        ButterKnife.bind(this);
        showOrderInfo();

    }

    private void showOrderInfo(){
        Intent intent = getIntent();
        orderNum = intent.getStringExtra("orderNum");
        String orderMoney = intent.getStringExtra("orderMoney");
        String goodsNum = intent.getStringExtra("goodsNum");
        String supplier = intent.getStringExtra("supplier");

        tvCreOrderOrderNum.setText(orderNum);
        // A missing extra is joined into the text as "null", so the amount reads ￥null instead of
        // failing.
        tvCreOrderOrderMoney.setText("￥"+orderMoney);
        tvCreOrderGoodNum.setText(goodsNum);
        tvSupplier.setText("供应商："+supplier);
    }


    @OnClick({R.id.back, R.id.btn_click_back, R.id.tv_order_detail, R.id.btn_creOrder_showOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_click_back:
                finish();
                break;
            case R.id.btn_creOrder_showOrder:
                // Opens the order list without extras; this screen stays on the back stack beneath
                // it.
                Intent intent = new Intent(StoreOrderGenerateActivity.this, MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_order_detail:
                Intent intent1 = new Intent(StoreOrderGenerateActivity.this, OrderDetailsActivity.class);
                // Long.parseLong throws NumberFormatException if the orderNum extra was missing or
                // not a plain decimal number, so this click fails in that case.
                intent1.putExtra("orderId",Long.parseLong(orderNum));
                startActivity(intent1);
                break;
        }
    }
}
