/*
 * Shows the outcome of an order that was just submitted. onCreate reads an OrderNum from the
 * "order" extra, fills in the order number, amount, goods count, supplier and coupon rows, and
 * passes the first coupon to bindCoupon when the order carries any coupons. bindCoupon switches
 * the coupon panel by coupon status. For status 0 it runs a countdown to the coupon's send start
 * time and then offers a claim button that calls receiveCoupon; for status 1 it offers that button
 * at once. The user type read from SpUtils decides where both bottom buttons lead, and 21 and 12
 * are the only values handled. Claim requests are collected in couponDisposables, which onDestroy
 * disposes.
 */
package com.raldenor.liandianyi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;
import com.raldenor.liandianyi.activity.send.mysend.MySendActivity;
import com.raldenor.liandianyi.activity.shop.MyOrderActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.retrfit.RetrofitClient;
import com.raldenor.liandianyi.retrfit.RxTransformers;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.MD5Attestation;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.CouponsTimerTextView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 提交订单
 */
public class CreateOrderActivity extends BaseActivity {

    @BindView(R.id.tv_creOrder_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_creOrder_supplierName)
    TextView tvSupplierName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_creOrder_orderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tv_creOrder_couponsName)
    TextView tvCouponsName;
    @BindView(R.id.tv_creOrder_discounts)
    TextView tvDiscount;
    @BindView(R.id.tv_creOrder_goodNum)
    TextView tvGoodNum;
    @BindView(R.id.ll_creOrder_discounts)
    LinearLayout llDiscount;
    @BindView(R.id.ll_creOrder_couponsName)
    LinearLayout llCouponsName;
    @BindView(R.id.rl_coupons)
    RelativeLayout rl_coupons;//优惠券父控件
    @BindView(R.id.rl_topLeft)
    RelativeLayout rlTopLeft;
    @BindView(R.id.im_couponsCenterItem_sign)
    ImageView imSign;
    @BindView(R.id.tv_couponsCenterItem_money)
    TextView tvMoney;
    @BindView(R.id.tv_couponsCenterItem_condition)
    TextView tvCondition;
    @BindView(R.id.tv_couponsCenterItem_type)
    TextView tvType;
    @BindView(R.id.tv_couponsCenterItem_date)
    TextView tvDate;
    @BindView(R.id.rl_unLoot)
    RelativeLayout rlUnLoot;
    @BindView(R.id.tv_couponsCenterItem_lootExplain)
    TextView tvLootExplain;
    @BindView(R.id.tv_couponsCenterItem_lootTime)
    CouponsTimerTextView tvLootTime;
    @BindView(R.id.rl_getNow)
    RelativeLayout rlGetNow;
    @BindView(R.id.btn_couponsCenterItem_getNow)
    Button btnGetNow;
    @BindView(R.id.rl_lootOut)
    RelativeLayout rlLootOut;
    @BindView(R.id.tv_couponsCenterItem_explain1)
    TextView tvExplain1;
    @BindView(R.id.tv_couponsCenterItem_explain2)
    TextView tvExplain2;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;

    /**
     * Order data taken from the intent extras in onCreate and read again by bindCoupon.
     */
    private OrderNum orderNum;
    /**
     * Read once from SpUtils in onCreate, with a default of 0. Only 21 and 12 lead to another
     * screen; any other value shows an error when either bottom button is tapped.
     */
    private int userType;//当前用户的身份

    /**
     * Holds every claim subscription made by receiveCoupon so that onDestroy can cancel requests
     * still in flight.
     */
    private final io.reactivex.disposables.CompositeDisposable couponDisposables = new io.reactivex.disposables.CompositeDisposable();


    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        // Binding must come after setContentView, so that the views exist, and before any use of
        // the view fields below.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(CreateOrderActivity.this);
            }
        });
        tvTitle.setText(R.string.bornorderactivity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Amounts are formatted through TextFormatter.formatPrice, while the order id and
            // goods count are shown as plain numbers.
            orderNum = (OrderNum) bundle.getSerializable("order");
            tvOrderNum.setText(String.valueOf(orderNum.getOrderId()));
            tvOrderMoney.setText(TextFormatter.formatPrice(orderNum.getOrderAmount()));
            tvGoodNum.setText(String.valueOf(orderNum.getGoodsNum()));
            tvCouponsName.setText(orderNum.getCouponName());
            tvDiscount.setText(TextFormatter.formatPrice(orderNum.getCouponAmount()));
        }
        tvSupplierName.setText(orderNum.getSupplierName());
        userType = (int) SpUtils.get("userType", 0);
        // A "tag" extra whose value is the literal "tag" hides the coupon name and discount rows.
        // Any other value, or no value, leaves those rows as laid out.
        String tag = bundle.getString("tag");
        if ("tag".equals(tag)) {
            llCouponsName.setVisibility(View.GONE);
            llDiscount.setVisibility(View.GONE);
        }

        // The coupon panel is shown only when the coupon list is non-empty; otherwise it keeps the
        // visibility set in the layout.
        if (orderNum.getCouponVOList() != null && orderNum.getCouponVOList().size() > 0) {
            bindCoupon();
            rl_coupons.setVisibility(View.VISIBLE);
        }

        // User type 21 replaces the pay result text with a processing notice; every other type
        // keeps the layout text.
        if (21 == userType) {
            tvPayResult.setText("支付处理中，请稍候查询");
        }
        // Empties the app-wide goods list held on LianDianYi when this screen is created.
        LianDianYi.goodList.clear();
    }


    /**
     * 优惠券设置
     */
    private void bindCoupon() {
        // Only the first coupon in the list is displayed, even when the order carries several.
        final OrderNum.CouponVOListBean coupon = orderNum.getCouponVOList().get(0);
        tvMoney.setText(String.valueOf(TextFormatter.formatPrice((long) coupon.getCouponAmounts())));
        // Both coupon amounts are cast to long before formatPrice, and the condition text wraps
        // the required amount as a minimum spend.
        tvCondition.setText("满" + TextFormatter.formatPrice((long) coupon.getCouponRequired()) + "使用");
        tvType.setText(coupon.getCouponName());
        // Scopes 0 to 3 each set their own explanation; any other value leaves tvExplain1 with its
        // layout text.
        switch (coupon.getCouponScope()) {
            case 0: //全部商品
                tvExplain1.setText("该券适用于全部商品");
                break;
            case 1: //单一商品
                tvExplain1.setText("该券适用于单一商品");
                break;
            case 2: //分类商品
                tvExplain1.setText("该券适用于分类商品");
                break;
            case 3: //品牌商品
                tvExplain1.setText("该券适用于品牌商品");
                break;
            default:
                break;
        }

        tvExplain2.setText("秒杀商品不可使用");

        // An exception while formatting either date is swallowed, and tvDate then keeps its layout
        // text, because setText runs only after both dates format.
        try {
            String date = DateUtils.formatSlashDate(coupon.getCouponSendtimeStart()) + "~" + DateUtils.formatSlashDate(coupon.getCouponUsetimeEnd());
            tvDate.setText(date);
        } catch (Exception e) {

        }

        // 根据优惠券状态切换领取布局
        if ("0".equals(String.valueOf(coupon.getCouponStatus()))) {
            // The status is compared through its string form. Status 0 hides rlGetNow and
            // rlLootOut and shows the countdown panel rlUnLoot.
            rlGetNow.setVisibility(View.GONE);
            rlLootOut.setVisibility(View.GONE);
            rlUnLoot.setVisibility(View.VISIBLE);
            tvLootExplain.setText("距开抢还剩");
            // remainingTime clamps to zero, so a start time that has already passed gives a
            // countdown of 0.
            tvLootTime.setTimes(remainingTime(coupon.getCouponSendtimeStart()));
            /**
             * 监听倒计时完成后点击领取按钮
             * */
            tvLootTime.setNotificationRun(new CouponsTimerTextView.CountdownFinishListener() {
                @Override
                public void onFinish(boolean finish) {
                    // Only a false flag from the timer switches the panel to the claim button; a
                    // true flag leaves the countdown panel unchanged.
                    if (!finish) {
                        rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
                        rlGetNow.setVisibility(View.VISIBLE);
                        rlLootOut.setVisibility(View.GONE);
                        rlUnLoot.setVisibility(View.GONE);
                        btnGetNow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
                                rlLootOut.setVisibility(View.GONE);
                                rlUnLoot.setVisibility(View.GONE);
                                // The claim request is sent, and the button is marked as claimed
                                // and disabled at once without waiting for the server's answer.
                                receiveCoupon(coupon.getCouponId());
                                btnGetNow.setText("已领取");
                                btnGetNow.setClickable(false);
                                btnGetNow.setBackground(getResources().getDrawable(R.drawable.btn_big_radius_gray_selector));
                                btnGetNow.setTextColor(getResources().getColor(R.color.color_e5));
                                // The local status becomes 1 only in this path; the status 1
                                // branch below does not update it.
                                coupon.setCouponStatus(1);
                            }
                        });
                        imSign.setVisibility(View.GONE);
                    }

                }
            });
            // The finish listener is attached before the countdown starts, so it is already in
            // place when the countdown ends.
            tvLootTime.startCountdown();
            imSign.setVisibility(View.GONE);
            // The pink background marks the state before the coupon opens; onFinish later swaps it
            // to orange.
            rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_pink);
        }
        else if ("1".equals(String.valueOf(coupon.getCouponStatus()))) {
            // Status 1 shows the claim button straight away, with the same claim handling as after
            // a countdown, except that the local status is not changed.
            rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
            rlGetNow.setVisibility(View.VISIBLE);
            rlLootOut.setVisibility(View.GONE);
            rlUnLoot.setVisibility(View.GONE);
            btnGetNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
                    rlLootOut.setVisibility(View.GONE);
                    rlUnLoot.setVisibility(View.GONE);
                    receiveCoupon(coupon.getCouponId());
                    btnGetNow.setText("已领取");
                    btnGetNow.setClickable(false);
                    btnGetNow.setBackground(getResources().getDrawable(R.drawable.btn_big_radius_gray_selector));
                    btnGetNow.setTextColor(getResources().getColor(R.color.color_e5));
                }
            });
            imSign.setVisibility(View.GONE);
        } else if ("2".equals(String.valueOf(coupon.getCouponStatus()))) {
            // Status 2 hides the claim and countdown panels and greys the header, while rlLootOut
            // keeps its layout visibility. Any other status leaves the coupon panel as laid out.
            rlGetNow.setVisibility(View.GONE);
            rlUnLoot.setVisibility(View.GONE);
            rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_gray);
            imSign.setVisibility(View.GONE);
        }

    }

    /**
     * 继续购物
     */
    @OnClick(R.id.btn_back_shop)
    protected void again(View view) {
        // ActivityStack finishes all tracked screens before the home screen that matches the user
        // type is started.
        if (21 == userType) {
            ActivityStack.getInstance().finishAll();
            Intent i1 = new Intent();
            i1.setClass(this, HomeActivity.class);
            startActivity(i1);
        } else if (12 == userType) {
            ActivityStack.getInstance().finishAll();
            Intent i1 = new Intent();
            i1.setClass(this, SendHomeActivity.class);
            startActivity(i1);
        } else {
            showError("出错了");
        }

    }

    /**
     * 查看订单
     */
    @OnClick(R.id.btn_creOrder_showOrder)
    protected void onClick(View view) {
        // Opens the order list for the user type without closing this screen, and both targets
        // receive the "key" extra.
        if (21 == userType) {
            Intent i2 = new Intent();
            i2.setClass(this, MyOrderActivity.class);
            i2.putExtra("key", "key");

            startActivity(i2);
        } else if (12 == userType) {
            Intent i2 = new Intent();
            i2.setClass(this, MySendActivity.class);
            i2.putExtra("key", "key");
            startActivity(i2);
        } else {
            showError("出错了");
        }
    }

    /**
     * Takes a View so that it can serve as a click handler; it only closes the screen.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending claim requests are cancelled before the activity is torn down, so their
        // callbacks never reach a destroyed screen.
        couponDisposables.dispose();
        super.onDestroy();
    }

    @SuppressLint("SimpleDateFormat")
    private long remainingTime(long startTime) {
        Date d = new Date();
        // Both reads use the same Date instance, so the test and the returned difference agree.
        if (startTime - d.getTime() > 0) {
            return startTime - d.getTime();
        } else {
            return 0;
        }

    }

    //进行领取优惠券
    public void receiveCoupon(long couponId) {
        // Any id that is not stored falls back to 0L and is sent as "0".
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        long shopId = (long) SpUtils.get("shopId", 0L);
        long userId = (long) SpUtils.get("userId", 0L);
        // The map repeats the request arguments under their parameter names so that the signature
        // covers the same values the API call sends. A new request parameter has to be added both
        // here and to the call.
        Map<String, String> optionsMap = new HashMap<>();
        optionsMap.put("supplierId", String.valueOf(supplierId));
        optionsMap.put("shopId", String.valueOf(shopId));
        optionsMap.put("userId", String.valueOf(userId));
        optionsMap.put("token", String.valueOf(LianDianYi.TOKEN));
        optionsMap.put("mobileMac", LianDianYi.IMEI);
        optionsMap.put("couponId", String.valueOf(couponId));
        String sign = MD5Attestation.signParamString(optionsMap);
        RetrofitClient.getApi().getCoupons(supplierId, shopId, userId,
                LianDianYi.TOKEN, LianDianYi.IMEI, couponId, sign)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.handleResult())
                .subscribe(new RxTransformers.BaseObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The data is cast unchecked to BaseLatestBean<Empty>, and only a success
                        // message is shown.
                        showSuccess((BaseLatestBean<Empty>) data);
                    }

                    protected void showSuccess(BaseLatestBean<Empty> data) {
                        showMessage("领取成功");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {// 开始

                        // Adding the disposable here ties the request to the dispose call in
                        // onDestroy.
                        couponDisposables.add(d);
                    }

                    @Override
                    protected void onFailure(RxTransformers.ErrorInfo error) {
                        // A failure only shows the error as a toast. The button that was already
                        // marked as claimed stays that way.
                        error.showToast();
                    }

                });
    }

}
