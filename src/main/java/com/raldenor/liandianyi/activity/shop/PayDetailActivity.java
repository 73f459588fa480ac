/*
 * Lets the user confirm payment of an order by wallet balance or by a bound bank card. initViews
 * reads amount, orderId and the order from the extras, and the wallet and card switches from
 * preferences. It then asks OrderPayPresenter for the balance and, when enabled, the card list.
 * Results come back through the BankCardManageView callbacks: removeBankCard delivers the balance,
 * showBankCardList appends cards, showCardDeleted handles a successful payment and showCardError a
 * failed one. payClick reads the selected row and either pays from the wallet directly or opens
 * PaySmsDialogFragment for a card.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.CreateOrderActivity;
import com.raldenor.liandianyi.adapter.shop.PayWayDetailAdapter;
import com.raldenor.liandianyi.contract.mine.BankCardManageContract;
import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.presenter4.OrderPayPresenter;
import com.raldenor.liandianyi.fragment.PaySmsDialogFragment;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

//确认付款界面
public class PayDetailActivity extends BaseActivity implements BankCardManageContract.BankCardManageView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_payWay)
    RecyclerView rv_payWay;
    @BindView(R.id.btn_payImmediately)
    Button btn;
    @BindView(R.id.tv_shouldCharge)
    TextView tvShouldCharge;

    /**
     * order may be null when the caller passed none; it is forwarded in bundles, cast for seckill
     * orders and null-checked before CreateOrderActivity is opened.
     */
    private OrderNum order;

    /**
     * Stays 0 until the presenter reports the balance through removeBankCard.
     */
    private long walletBalance;
    /**
     * Both switches come from preferences and count as on when 1 or more; with nothing stored they
     * default to 1.
     */
    private int walletOption;//钱包支付是否开启
    private int bankCardOption;//银行卡支付是否开启
    private OrderPayPresenter orderPayPresenter;
    private PayWayDetailAdapter payWayAdapter;
    private long orderId;
    private long amount;
    /**
     * Created empty in initViews and filled only by showBankCardList; payClick indexes it by the
     * selected row.
     */
    private List<BankCardData> bankCards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail);
        ButterKnife.bind(this);
        orderPayPresenter = new OrderPayPresenter(this);
        // The view must be registered before initViews, because initViews fires the first
        // presenter requests.
        orderPayPresenter.accept(this);
        initViews();
    }
    //初始化数据
    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(PayDetailActivity.this);
            }
        });
        tvTitle.setText("确认付款");

        bankCards = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            amount = bundle.getLong("amount");
            orderId = bundle.getLong("orderId");
            order = (OrderNum) bundle.getSerializable("order");
        }

        walletOption = (int) SpUtils.get("wallet", 1);
        bankCardOption = (int) SpUtils.get("bankCard", 1);
        // With the wallet off, the list is built now with a balance of 0. With it on, building
        // waits for removeBankCard so the adapter gets the reported balance.
        if(walletOption < 1)
            setupPayWayList();
        loadWalletAndCards();
        tvShouldCharge.setText("￥" + TextFormatter.formatPrice(amount));
    }
    // 设置支付列表
    private void setupPayWayList() {
        // Each call makes a new adapter from the current balance and card list and swaps it into
        // the RecyclerView.
        payWayAdapter = new PayWayDetailAdapter(this, this.bankCards, walletBalance);
        //包装适配器
        WrapperAdapter wrapperAdapter = new WrapperAdapter(payWayAdapter);

        rv_payWay.setAdapter(wrapperAdapter);
        rv_payWay.setLayoutManager(new LinearLayoutManager(this));
    }
    //加载钱包和卡列表
    private void loadWalletAndCards() {
        // The default here is 1, the same as for bankCardOption. With nothing stored, the
        // card list is requested.
        int cardCenter = (int) SpUtils.get("bankCard", 1);
        if(cardCenter > 0)
            orderPayPresenter.loadBankCards();
        // The balance is requested whatever the switches say, and its answer arrives at
        // removeBankCard.
        orderPayPresenter.loadBalance();
    }
    //点击付款后的处理和功能
    @OnClick(R.id.btn_payImmediately)
    public void payClick(View v){
        // Until setupPayWayList has run there is no selection to read, so with the wallet on, taps
        // before the balance arrives do nothing.
        if(payWayAdapter == null)
            return;
        //钱包打开且该选项为钱包支付
        if(walletOption >= 1 && payWayAdapter.getSelectedPosition() == 0) {
            //余额不足报错
            if(walletBalance >= amount) {
                // Reached only when walletBalance >= amount. A balance of 5000 against an amount
                // of 6000 shows 余额不足 instead, while equal values pay.
                presenter.showLoading("正在加载");
                //秒杀订单与普通订单分别支付
                if(order instanceof SecKillOrderData){
                    SecKillOrderData secKillOrder = (SecKillOrderData) order;
                    orderPayPresenter.submitSecKillOrder(secKillOrder, 5);
                } else{
                    orderPayPresenter.payOrder(orderId, 5);
                }
            }else{
                presenter.showToast("余额不足");
            }
        }else if(walletOption >= 1 && payWayAdapter.getSelectedPosition() > 0){
            //钱包打开且列表中选中的是银行卡支付
            PaySmsDialogFragment fragment = new PaySmsDialogFragment();
            Bundle bundle = new Bundle();

            bundle.putSerializable("order", order);
            // With the wallet on, row 0 is the wallet, so card rows are shifted by one: selected
            // row 2 maps to bankCards.get(1).
            bundle.putString("cardId", "" + bankCards.get(payWayAdapter.getSelectedPosition()-1).getCardId());
            bundle.putLong("payAmount", amount);
            bundle.putLong("orderId", orderId);
            fragment.setArguments(bundle);

            // The SMS dialog receives order, cardId, payAmount and orderId through its arguments.
            fragment.show(getSupportFragmentManager(), "payDetailFragment");
        }else if(walletOption < 1 && payWayAdapter.getSelectedPosition() >= 0) {
            //钱包未打开，选中的是银行卡
            PaySmsDialogFragment fragment = new PaySmsDialogFragment();
            Bundle bundle = new Bundle();

            bundle.putSerializable("order", order);
            // With the wallet off there is no wallet row, so row 0 is bankCards.get(0) and the
            // index is used unchanged.
            bundle.putString("cardId", "" + bankCards.get(payWayAdapter.getSelectedPosition()).getCardId());
            bundle.putLong("payAmount", amount);
            bundle.putLong("orderId", orderId);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "payDetailFragment");
        }else {
            // Reached when no row is selected (position below 0), whether the wallet is on or off.
            presenter.showToast("请绑定银行卡，或者充值钱包");
        }
    }

    @Override
    public void removeBankCard(Long balance) {
        // This callback carries the wallet balance; it rebuilds the method list only when the
        // wallet switch is on.
        this.walletBalance = balance;
        if(walletOption >= 1)
            setupPayWayList();
    }

    @Override
    public void showBankCardList(BaseLatestBean<ArrayList<BankCardData>> bean) {
        // Cards are appended to the list created in initViews; if no adapter exists yet, there is
        // nothing to refresh.
        bankCards.addAll(bean.data);
        if (payWayAdapter != null)
            payWayAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCardDeleted() {
        presenter.hideLoading();
        // Success path: after the 支付成功 toast, an order that was passed in is handed on to
        // CreateOrderActivity with tag "tag". This screen closes in either case.
        presenter.showToast("支付成功");
        if (order != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", order);
            bundle.putString("tag", "tag");
            intent.setClass(this, CreateOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showDefaultSet() {
        presenter.hideLoading();
    }

    @Override
    public void showCardError() {
        presenter.hideLoading();
        // Failure path: SecKillOrderActivity opens with an empty bundle, and this screen closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this, SecKillOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showCardAdded() {
    }
}
