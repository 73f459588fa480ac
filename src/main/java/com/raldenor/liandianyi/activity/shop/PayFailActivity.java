/*
 * Shows why a payment failed, taking the message from the "msg" extra. It offers a retry that
 * opens ScanActivity and closes this screen.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;

//失败界面
public class PayFailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_payFail_message)
    TextView tvMessage;
    @BindView(R.id.btn_payFail_again)
    Button btnAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fail);
        ButterKnife.bind(this);
        // When the intent carries no extras, getExtras returns null and the resulting exception is
        // caught, leaving the label as the layout defines it.
        try {
            tvMessage.setText(getIntent().getExtras().getString("msg"));
        }catch (Exception e){}
    }
    //重新扫码功能
    @OnClick(R.id.btn_payFail_again)
    public void scanAgain(View v){
        Intent i = new Intent();
        i.setClass(PayFailActivity.this, ScanActivity.class);
        startActivity(i);
        // finish removes this screen, so going back from ScanActivity does not return to the
        // failure page.
        finish();
    }
}
