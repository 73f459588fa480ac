/*
 * Shows the payment choices for one order, shows the chosen method's QR code and total, and
 * submits a payment. onCreate reads the order id and asks the presenter for pay data. showPayList
 * stores that list and reveals one radio button per pay type in it. Picking a type fills the QR
 * image and price. Types 1–4 ask for an amount in a dialog; type 5 hides the button and polls the
 * payment status every 10 seconds through the Handler until showSendConfirmPay sees status 2.
 * Either success path returns result code 0 and finishes.
 */
package com.raldenor.liandianyi.activity.send;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.PayData;
import com.raldenor.liandianyi.bean.send.SendConfirmPayData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.contract.send.PayContract;
import com.raldenor.liandianyi.presenter3.PayPresenterImpl;
import com.raldenor.liandianyi.utils.DecimalInputFilter;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.ArrayList;

public class ConfirmChargeActivity extends BaseActivity implements Handler.Callback, PayContract.PayView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_confirmCharge_payQrCode)
    ImageView imQrCode;
    @BindView(R.id.tv_confirmCharge_totalPrice)
    TextView totalPrice;
    @BindView(R.id.rg_pay_way)
    RadioGroup rgPayWay;
    @BindView(R.id.rb_conChange_way1)
    RadioButton rbPayWay1;
    @BindView(R.id.rb_conChange_way2)
    RadioButton rbPayWay2;
    @BindView(R.id.rb_conChange_way3)
    RadioButton rbPayWay3;
    @BindView(R.id.rb_conChange_way4)
    RadioButton rbPayWay4;
    @BindView(R.id.rb_conChange_way5)
    RadioButton rbPayWay5;
    @BindView(R.id.btn_confirmCharge)
    Button button;

    /**
     * Stays 0 when the launching intent has no extras or no "orderId" key, since Bundle.getLong
     * defaults to 0.
     */
    private long orderId;
    private PayPresenterImpl payPresenter;
    /**
     * Drives the type-5 polling loop; message 1 means poll, and any other value stops it.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_charge);
        ButterKnife.bind(this);
        payPresenter = new PayPresenterImpl(this);
        // Registers this activity with the presenter, which later calls back showPayList,
        // showSendConfirmPay and showEmpty.
        payPresenter.accept(this);


        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ConfirmChargeActivity.this);
            }
        });

        // The handler uses this activity as its Callback, so every message it posts goes to
        // handleMessage.
        handler = new Handler(this);

        tvTitle.setText(R.string.payactivity);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getLong("orderId");

        }

        // Runs after orderId is read, because the request is made with that id.
        requestPayData();

        // Every case reads payDataList, so this only works after showPayList has stored it; the
        // radio buttons stay hidden until then.
        rgPayWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_conChange_way1:
                        payWayType = 1;
                        button.setVisibility(View.VISIBLE);
                        // findPayTypeIndex falls back to index 0, so a type missing from the list
                        // shows the first entry's QR code and total.
                        String qrcode = payDataList.get(findPayTypeIndex(payWayType)).getQrcode();
                        GlideApp.with(ConfirmChargeActivity.this)
                                .load(qrcode)
                                .centerCrop()
                                .into(imQrCode);
                        totalPrice.setText(TextFormatter.formatPrice(payDataList.get(findPayTypeIndex(payWayType)).getTotalAmount()) + "元");
                        break;
                    case R.id.rb_conChange_way2:
                        payWayType = 2;
                        button.setVisibility(View.VISIBLE);
                        String qrcode2 = payDataList.get(findPayTypeIndex(payWayType)).getQrcode();
                        GlideApp.with(ConfirmChargeActivity.this)
                                .load(qrcode2)
                                .centerCrop()
                                .into(imQrCode);
                        totalPrice.setText(TextFormatter.formatPrice(payDataList.get(findPayTypeIndex(payWayType)).getTotalAmount()) + "元");
                        break;
                    case R.id.rb_conChange_way3:
                        payWayType = 3;
                        button.setVisibility(View.VISIBLE);
                        String qrcode3 = payDataList.get(findPayTypeIndex(payWayType)).getQrcode();
                        GlideApp.with(ConfirmChargeActivity.this)
                                .load(qrcode3)
                                .centerCrop()
                                .into(imQrCode);
                        totalPrice.setText(TextFormatter.formatPrice(payDataList.get(findPayTypeIndex(payWayType)).getTotalAmount()) + "元");
                        break;
                    case R.id.rb_conChange_way4:
                        payWayType = 4;
                        button.setVisibility(View.VISIBLE);
                        String qrcode4 = payDataList.get(findPayTypeIndex(payWayType)).getQrcode();
                        GlideApp.with(ConfirmChargeActivity.this)
                                .load(qrcode4)
                                .centerCrop()
                                .into(imQrCode);
                        totalPrice.setText(TextFormatter.formatPrice(payDataList.get(findPayTypeIndex(payWayType)).getTotalAmount()) + "元");
                        break;
                    case R.id.rb_conChange_way5:
                        payWayType = 5;
                        // Type 5 has no confirm button; its payment is detected by polling
                        // instead.
                        button.setVisibility(View.GONE);
                        String qrcode5 = payDataList.get(findPayTypeIndex(payWayType)).getQrcode();
                        GlideApp.with(ConfirmChargeActivity.this)
                                .load(qrcode5)
                                .centerCrop()
                                .into(imQrCode);
                        totalPrice.setText(TextFormatter.formatPrice(payDataList.get(findPayTypeIndex(payWayType)).getTotalAmount()) + "元");
                        break;
                }
                // Runs after every selection change: drops any pending poll and starts polling for type 5.
                startPolling();
            }
        });
    }

    /**
     * Clearing queued message 1 first keeps a single poll chain: choosing type 5 twice would
     * otherwise start two 10-second loops. Choosing any other type stops the loop.
     */
    private void startPolling() {
        handler.removeMessages(1);
        if (payWayType == 5) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Set by showPayList from the presenter's response, and null until then.
     */
    ArrayList<PayData> payDataList;

    /**
     * Linear search by pay type. Example: for types [2, 5], asking for 5 returns 1, and asking for
     * 1 also returns 0 because nothing matched.
     */
    public int findPayTypeIndex(int payType) {
        for (int i = 0; i < payDataList.size(); i++)
            if (payType == payDataList.get(i).getPayType()) {
                return i;
            }
        return 0;
    }

    /**
     * The loading indicator is hidden again in showPayList.
     */
    private void requestPayData() {
        presenter.showLoading("正在加载");
        payPresenter.loadPayData(orderId);
    }

    /**
     * Stays 0 until a radio button is chosen; 1–5 match the rb_conChange_way ids.
     */
    private int payWayType;

    @OnClick(R.id.btn_confirmCharge)
    public void onClick(View view) {

        // For types 1–4 the amount comes from the user.
        if (payWayType > 0 && payWayType != 5) {

            final EditText editText = new EditText(this);
            // Number input with a decimal point, further limited by DecimalInputFilter.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            DecimalInputFilter decimalFilter = new DecimalInputFilter();

            editText.setFilters(new InputFilter[]{decimalFilter});

            new AlertDialog.Builder(this)
                    .setTitle("请填写金额")
                    .setView(editText)
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    // Re-checks the selection, since it can change while the
                                    // dialog is open.
                                    if (payWayType > 0) {
                                        try {
                                            // Empty or non-numeric text makes parseDouble throw,
                                            // which ends in the toast below. Valid text is
                                            // converted to cents before confirmPay is sent.
                                            long l = TextFormatter.yuanToCents(Double.parseDouble(editText.getText().toString()));
                                            payPresenter.confirmPay(orderId, l, payWayType);
                                            presenter.showLoading("正在加载");
                                        } catch (Exception e) {
                                            presenter.showToast("请输出正确的金额");
                                        }
                                    } else {
                                        presenter.showToast("请选择支付方式");
                                    }


                                }
                            })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            }).create().show();
        } else if (payWayType == 5) {
            // Type 5 sends the list's total for that type as the amount, without a dialog.
            payPresenter.confirmPay(orderId, payDataList.get(findPayTypeIndex(payWayType)).getTotalAmount(), payWayType);
        } else {
            // Reached when payWayType is still 0.
            presenter.showToast("请选择支付方式");
        }


    }

    /**
     * Presenter callback: closes the loading indicator, shows a toast and leaves the screen.
     */
    @Override
    public void showEmpty() {
        presenter.hideLoading();
        presenter.showToast("完成确认");
        Intent intent = new Intent();
        intent.setClass(this, SendDetailActivity.class);
        // Result code 0 equals Activity.RESULT_CANCELED; the intent is the data returned to the
        // caller.
        setResult(0, intent);
        finish();
    }

    @Override
    public void showPayList(BaseLatestBean<ArrayList<PayData>> payDataList) {
        presenter.hideLoading();
        this.payDataList = payDataList.data;
        for (int i = 0; i < payDataList.data.size(); i++) {
            switch (payDataList.data.get(i).getPayType()) {
                case 1:
                    rbPayWay1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    rbPayWay2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    rbPayWay3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    rbPayWay4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    rbPayWay5.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Poll result. Only payStatus 2 acts; any other status leaves the 10-second loop running.
     */
    @Override
    public void showSendConfirmPay(BaseLatestBean<SendConfirmPayData> sendConfirmPayData) {
        if (sendConfirmPayData.data.getPayStatus() == 2) {
            // Message 2 goes through handleMessage and clears any queued poll before finish().
            handler.sendEmptyMessage(2);
            presenter.showToast("完成确认");
            Intent intent = new Intent();
            intent.setClass(this, SendDetailActivity.class);
            setResult(0, intent);
            finish();
        }

    }

    /**
     * Drops all queued messages, so no poll runs after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        // message 1 polls the payment status every 10 seconds, any other stops polling
        if (msg.what == 1) {
            // The next poll is queued before this one is sent, so polling continues at about 10
            // 000 ms intervals until message 2, a change of method or onDestroy clears it.
            handler.sendEmptyMessageDelayed(1, 10000);
            payPresenter.sendPayConfirm(orderId);
        } else {
            handler.removeMessages(1);
        }
        // Returning false also lets the Handler's own handleMessage run.
        return false;
    }
}
