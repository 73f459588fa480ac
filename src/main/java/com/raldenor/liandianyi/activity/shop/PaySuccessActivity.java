/*
 * Shows the result of a finished payment. onCreate inflates the layout, binds the views through
 * ButterKnife, and then fills them from the GoPayData that the launching intent passes under the
 * "data" key. The confirm button opens OrderDetailsActivity with that payment's order id and
 * closes this screen. The toolbar back icon removes the screen through ActivityStack.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.bean.GoPayData;
import com.raldenor.liandianyi.utils.TextFormatter;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_paySuccess_money)
    TextView tvMoney;
    @BindView(R.id.tv_paySuccess_payee)
    TextView tvPayee;
    @BindView(R.id.tv_paySuccess_sender)
    TextView tvSender;
    @BindView(R.id.tv_paySuccess_orderNumber)
    TextView tvOrderNum;
    /**
     * Set in setupViews and read again by payConfirm, so the confirm button relies on setupViews
     * having run.
     */
    GoPayData payData;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must come after setContentView, because views are looked up in the inflated
        // layout, and before setupViews, which uses them.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews(){
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(PaySuccessActivity.this);
            }
        });
        tvTitle.setText("付款");
        // The intent must carry extras with a GoPayData under "data". Without extras, getExtras
        // returns null and this line throws.
        payData = (GoPayData) getIntent().getExtras().getSerializable("data");
        // The real amount is cast to long for TextFormatter.formatPrice and then prefixed with the
        // currency sign.
        tvMoney.setText("￥" + TextFormatter.formatPrice((long) payData.getRealAmount()));
        // Concatenating with an empty string turns the order id into text, so setText receives a
        // string rather than a number.
        tvOrderNum.setText(payData.getOrderId() + "");
        tvPayee.setText(payData.getSupplierName());
        tvSender.setText(payData.getCourierName());

    }

    @OnClick(R.id.btn_paySuccess_confirm)
    public void payConfirm(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The order id travels to the details screen under "orderId" as a long.
        bundle.putLong("orderId",payData.getOrderId());
        intent.putExtras(bundle);
        intent.setClass(this,OrderDetailsActivity.class);
        startActivity(intent);
        // finish removes this screen, so going back from the order details does not return here.
        finish();
    }
}
