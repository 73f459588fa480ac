/*
 * Displays a title and description supplied by the caller through the intent extras "title" and
 * "desc", with two buttons that both close the screen.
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

public class ReceiveCompleteActivity extends BaseActivity {
    @BindView(R.id.tv_receivedTitle)
    TextView tvTitle;
    @BindView(R.id.tv_receivedDescription)
    TextView tvDescription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_complete);
        // Binding must happen before the text views are filled below, or they would still be null.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");

        // Each text comes straight from the intent extra read just above.
        tvTitle.setText(title);
        tvDescription.setText(desc);
    }

    @OnClick({R.id.back, R.id.btn_receivedConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and confirm behave the same; each only calls finish.
            case R.id.back:
                finish();
                break;
            case R.id.btn_receivedConfirm:
                finish();
                break;
        }
    }
}
