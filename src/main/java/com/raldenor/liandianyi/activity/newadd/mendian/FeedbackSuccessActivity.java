/*
 * Shows the feedback confirmation screen. Both the back view and the confirm button close it.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;

public class FeedbackSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_success);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.btn_feedbackConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Both ids share one branch, and any other id does nothing.
            case R.id.btn_feedbackConfirm:
                finish();
                break;
        }
    }
}
