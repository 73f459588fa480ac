/*
 * Shows the result of a successful balance payment: the amount paid, the payee and the order
 * number. The back arrow and the confirm button both close the screen. onCreate binds the views
 * through ButterKnife, then fills them from intent extras and stored preferences, so the caller
 * must set the extras before launch.
 */
package com.raldenor.liandianyi.activity.shop;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.SpUtils;

//余额支付成功界面
public class OrderCardPaySuccActivity extends AppCompatActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_paySuccess_money)
    TextView tvMoney;
    @BindView(R.id.tv_paySuccess_payee)
    TextView tvPayee;
    @BindView(R.id.tv_paySuccess_orderNumber)
    TextView tvOrderNum;

    /**
     * Both values stay 0 when the intent has no extras, so the screen then shows a formatted zero
     * amount and order number 0.
     */
    private long payAmount;
    private long orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_card_pay_succ);
        ButterKnife.bind(this);

        // The back arrow closes the screen through ActivityStack, while the confirm button calls
        // finish directly.
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(OrderCardPaySuccActivity.this);
            }
        });
        tvTitle.setText("付款成功");

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            orderId = bundle.getLong("orderId");
            payAmount = bundle.getLong("payAmount");
        }

        // The payee is the supplier name stored in preferences; with nothing stored, the payee
        // line stays empty.
        String supplierName = (String) SpUtils.get("supplierName", "");
        tvPayee.setText(supplierName);
        // The yuan sign is added here, after TextFormatter.formatPrice turns the long amount into
        // display text.
        tvMoney.setText("￥" + TextFormatter.formatPrice(payAmount));
        tvOrderNum.setText(String.valueOf(orderId));

    }

    //确认，关闭页面
    @OnClick(R.id.btn_paySuccess_confirm)
    public void payConfirm(){
        finish();
    }
}
