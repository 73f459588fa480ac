/*
 * Lets the user type a buyer message and returns it to the screen that opened this one. Tapping
 * the done view puts the text under "strRemark" and finishes with result code 2, which
 * PayActivity2 matches; the toolbar back button finishes without setting any result.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;

public class RemarkActivity extends BaseActivity {

    @BindView(R.id.et_remark)
    EditText etShopRemark;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        ButterKnife.bind(this);
        setupToolbar();
    }

    //设置toolbar
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // An empty action bar title leaves tvTitle as the only heading shown.
        setTitle("");
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(RemarkActivity.this);
            }
        });
        tvTitle.setText("买家留言");
    }

    @OnClick(R.id.tv_remarkOver)
    public void remarkOver(View view) {
        remark = etShopRemark.getText().toString();
        // The launching intent is reused as the result intent, so its existing extras travel back
        // along with the remark.
        Intent intent = getIntent();
        Bundle bd = new Bundle();
        bd.putString("strRemark", remark);
        intent.putExtras(bd);
        // Result code 2 is the value PayActivity2 checks for a returned remark.
        setResult(2, intent);
        this.finish();
    }

}
