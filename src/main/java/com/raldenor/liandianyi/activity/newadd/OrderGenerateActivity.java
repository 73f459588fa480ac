/*
 * Shows the result of a newly created order from values passed in the launching intent, and lets
 * the user close the screen or open the order's detail page. onCreate must bind views before
 * loadIntentData, because that method writes straight into the bound text views. The order number
 * read there is kept in a field so the detail button can pass it on. onDestroy triggers the shared
 * CallbackDispatcher after the base class teardown.
 */
package com.raldenor.liandianyi.activity.newadd;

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
import com.raldenor.liandianyi.activity.shop.OrderDetailsActivity;
import com.raldenor.liandianyi.cache.CallbackDispatcher;
import com.raldenor.liandianyi.utils.TextFormatter;

/**
 * 创建订单成功页面
 */
public class OrderGenerateActivity extends BaseActivity {
    @BindView(R.id.tv_creOrder_orderNum)
    TextView tvCreOrderOrderNum;
    @BindView(R.id.tv_creOrder_orderMoney)
    TextView tvCreOrderOrderMoney;
    @BindView(R.id.tv_creOrder_goodNum)
    TextView tvCreOrderGoodNum;
    @BindView(R.id.tv_creOrder_supplier)
    TextView tvSupplier;

    @BindView(R.id.tv_creOrder_royalty)
    TextView tvRoyalty;
    @BindView(R.id.tv_royaltyAndIntegral)
    TextView royaltyAndIntegral;
    private String orderNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_generate);
        ButterKnife.bind(this);
        loadIntentData();
    }

    /**
     * Missing numeric extras default to 0, and missing string extras come back null.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        orderNum = intent.getStringExtra("orderNum");
        long orderMoney = intent.getLongExtra("orderMoney",0);
        String goodsNum = intent.getStringExtra("goodsNum");
        String supplierName = intent.getStringExtra("supplierName");
        long royalty = intent.getLongExtra("royalty", 0);
        int type = intent.getIntExtra("type",0);
        // Type 1 relabels the row as points and shows royalty as a plain integer, so 250 shows as
        // 250; any other type shows it as a price with a ¥ prefix, formatted by
        // TextFormatter.formatPrice.
        if (type == 1) {
            royaltyAndIntegral.setText("获得积分：");
            tvRoyalty.setText(String.valueOf(royalty));
        }else {
            tvRoyalty.setText("¥" + TextFormatter.formatPrice(royalty));
        }
        tvCreOrderOrderNum.setText(orderNum);
        tvCreOrderOrderMoney.setText("¥" + TextFormatter.formatPrice(orderMoney));
        tvCreOrderGoodNum.setText(goodsNum);
        tvSupplier.setText(supplierName);
    }

    @OnClick({R.id.back, R.id.btn_click_back, R.id.btn_creOrder_showOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls only close the screen.
            case R.id.back:
            case R.id.btn_click_back:
                finish();
                break;
            case R.id.btn_creOrder_showOrder:
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                // orderNum must be a decimal number string: "1024" becomes orderId 1024L, while a
                // null or non-numeric value makes parseLong throw.
                bundle.putLong("orderId",Long.parseLong(orderNum));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁时分发回调
        CallbackDispatcher.getInstance().dispatch();
    }
}
