/*
 * Shows a claimed new-shop coupon: its amount, minimum spend, name and validity period, all taken
 * from the data the dialog is built with, plus a button that opens MyCouponsActivity. Android runs
 * onCreate during the first show, so the views are bound before loadData reads them. show then
 * centers the window and sizes it to its content.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.coupons.MyCouponsActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.NewShopCouponsData;
import com.raldenor.liandianyi.utils.DateUtils;

public class DialogGetSuccess extends MvpDialog {
    @BindView(R.id.im_dialog_close)
    ImageView imClose;
    @BindView(R.id.btn_dialog_goMyCoupons)
    Button btnGoMyCoupons;
    @BindView(R.id.tv_dialog_couponsScf)
    TextView tvCouponsScf;
    @BindView(R.id.tv_dialog_couponsDescribe)
    TextView tvCouponsDescribe;
    @BindView(R.id.tv_dialog_couponsType)
    TextView tvCouponsType;
    @BindView(R.id.tv_dialog_couponsDate)
    TextView tvCouponsDate;

    private Context context;
    private BaseLatestBean<NewShopCouponsData> bean;

    public DialogGetSuccess(@NonNull Context context, @StyleRes int themeResId, BaseLatestBean<NewShopCouponsData> data) {
        super(context, themeResId);
        this.context = context;
        bean = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_success);
        ButterKnife.bind(this);
        loadData();
    }

    /**
     * Assumes bean and bean.data are non-null. Amounts are divided by 100 before display, so a
     * stored 2500 shows as 25. The period is the send-start time and the use-end time joined by a
     * slash.
     */
    private void loadData() {


        tvCouponsScf.setText(String.valueOf(bean.data.getCouponAmounts() / 100L));
        tvCouponsDescribe.setText("满" + String.valueOf(bean.data.getCouponRequired() / 100L) + "使用");
        tvCouponsType.setText(String.valueOf(bean.data.getCouponName()));
        tvCouponsDate.setText(DateUtils.formatBoxedDateTime(bean.data.getCouponSendtimeStart()) + "/" + DateUtils.formatBoxedDateTime(bean.data.getCouponUsetimeEnd()));

    }

    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show(), once the window and its content
        // exist; setAttributes applies the edits to the showing window.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //去掉内部布局的padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attrs);
    }

    @OnClick({ R.id.btn_dialog_goMyCoupons, R.id.im_dialog_close})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_dialog_goMyCoupons:
                // No new-task flag is set, so context must be one that can start an activity
                // directly, and this dialog is not dismissed here.
                Intent intent = new Intent();
                intent.setClass(context, MyCouponsActivity.class);
                context.startActivity(intent);
                break;
            case R.id.im_dialog_close:
                this.dismiss();
                break;

        }
    }
}
