/*
 * Count-down timer for a verification-code button. Each tick disables the button, shows the
 * remaining seconds and sets the pressed background. onFinish restores the text, clickability and
 * normal background. The caller constructs it and calls start().
 */
package com.raldenor.liandianyi.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.raldenor.liandianyi.R;

public class VerifyCodeTimer extends CountDownTimer {
    private TextView button;

    /**
     * @param button 获取验证码
     * @param millisInFuture 总共需要执行的时间
     * @param countDownInterval 间隔<br><br>
     * */
    public VerifyCodeTimer(TextView button, long millisInFuture, long countDownInterval) {
        super (millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 设置不能点击
        button.setClickable(false);
        // Integer division truncates, so 59,999 ms left shows 59.
        button.setText(millisUntilFinished / 1000 + "秒后重新发送");
        //设置倒计时中的按钮背景
        button.setBackgroundResource(R.drawable.shape_verify_btn_press);

        SpannableString spannableString = new SpannableString (button.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan (Color.RED);
        // The red span covers the first two characters. For two-digit counts that is the number;
        // for one-digit counts it also takes the next character.
        spannableString.setSpan (span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        button.setText(spannableString);
    }

    @Override
    public void onFinish() {
        button.setText("重新获取验证码"); // 重新给Button设置文字
        button.setClickable(true); // 设置可点击
        button.setBackgroundResource(R.drawable.shape_verify_btn_normal); // 设置正常时的背景
    }

}
