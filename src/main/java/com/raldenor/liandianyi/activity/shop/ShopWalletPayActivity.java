/*
 * Payment screen for a scanned code. onCreate binds views and attaches a WalletPayPresenter,
 * initViews parses the scan result from the intent and asks for the payment details, and
 * showPayOrderMessage fills in amount, supplier and order number. Pressing pay sends the stored
 * orderId. The callbacks showGoPayData and showPayMessage open PaySuccessActivity or
 * PayFailActivity and finish this screen. Loading UI goes through the base class's presenter,
 * reached as super.presenter because the local presenter field hides it.
 */
package com.raldenor.liandianyi.activity.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoPayData;
import com.raldenor.liandianyi.bean.PayOrderMessData;
import com.raldenor.liandianyi.bean.QrPayOrderData;
import com.raldenor.liandianyi.contract.mine.PayOrderContract;
import com.raldenor.liandianyi.presenter4.WalletPayPresenter;
import com.raldenor.liandianyi.utils.GsonUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

// 钱包扫码付款
public class ShopWalletPayActivity extends BaseActivity implements PayOrderContract.PayOrderView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shopWalletPay_money)
    TextView tvMoney;
    @BindView(R.id.tv_shopWalletPay_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_shopWalletPay_supplierName)
    TextView tvSupplierName;

    /**
     * This field shadows BaseActivity's presenter; it makes the payment calls, while
     * super.presenter handles loading and toasts.
     */
    private WalletPayPresenter presenter;
    /**
     * Holds the order id from the last loaded payment details; it is 0 until showPayOrderMessage
     * has run.
     */
    private long orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_wallet_pay);
        ButterKnife.bind(this);
        presenter = new WalletPayPresenter(this);
        // The view is handed to the presenter before initViews, because initViews already starts a
        // request.
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back asks for confirmation first: only the positive button finishes the
                // activity, and the negative one just cancels the dialog.
                new AlertDialog.Builder(ShopWalletPayActivity.this).setTitle("确认取消付款")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 如果确定返回
                                ActivityStack.finishActivity(ShopWalletPayActivity.this);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 如果取消返回,关闭提示框
                        dialog.cancel();
                    }
                }).show();
            }
        });
        tvTitle.setText("付款");
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle yields a null result instead of a NullPointerException.
        String result = bundle == null ? null : bundle.getString("result_string");
        QrPayOrderData payOrderData;
        try {
            // The scanned text is parsed as the body of a JSON object, so it is wrapped in braces
            // first. A null result, or any RuntimeException thrown while parsing, leaves
            // payOrderData null.
            payOrderData = result == null ? null : GsonUtils.fromJson("{" + result + "}", QrPayOrderData.class);
        } catch (RuntimeException e) {
            payOrderData = null;
        }
        // Without parsed data there is nothing to pay, so the screen closes before any loading
        // indicator or request starts.
        if (payOrderData == null) {
            finish();
            return;
        }
        // 开启进度条
        super.presenter.showLoading("正在加载");
        // 通过二维码ID查询支付数据
        presenter.loadPayMessage(payOrderData.getOrderId());
    }

    @OnClick(R.id.btn_shopWalletPay_pay)
    public void onClick(View view) {// 确认支付
        // Sends whatever orderId the last showPayOrderMessage stored.
        presenter.pay(orderId);
    }

    @Override
    public void showPayOrderMessage(BaseLatestBean<PayOrderMessData> messData) {
        super.presenter.hideLoading();
        // The amount goes through TextFormatter.formatPrice. The order id is both shown and kept
        // in orderId for the pay button.
        tvMoney.setText(TextFormatter.formatPrice(messData.data.getReceivableAmount()));
        tvSupplierName.setText(messData.data.getSupplierName());
        tvOrderNum.setText(String.valueOf(messData.data.getOrderId()));
        orderId = messData.data.getOrderId();
    }

    @Override
    public void showEmpty() {
        // Only the loading indicator is hidden; the text views keep their previous content.
        super.presenter.hideLoading();
    }

    @Override
    public void showGoPayData(BaseLatestBean<GoPayData> goPayData) {
        super.presenter.hideLoading();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // GoPayData reaches PaySuccessActivity as a Serializable under the key data.
        bundle.putSerializable("data", goPayData.data);
        intent.setClass(this, PaySuccessActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this screen, so back from the result screen does not return to it.
        finish();
    }

    @Override
    public void showPayMessage(String msg) {
        super.presenter.hideLoading();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The message text reaches PayFailActivity under the key msg, and this screen is finished
        // the same way as on success.
        bundle.putString("msg", msg);
        intent.setClass(this, PayFailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

}
