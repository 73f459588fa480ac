/*
 * Shows one exchange order. It reads the order id from the starting intent, asks a detail
 * presenter to load it, and when the result arrives fills the header text views and a list of
 * exchanged goods. The inherited presenter shows a loading indicator before the request. The
 * indicator is hidden in both the success callback and the failure callback hideLoading.
 */
package com.raldenor.liandianyi.activity.intagral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.integral.OrderIntelDetailAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralGoodsDetail;
import com.raldenor.liandianyi.integral.IntegralGoodsDetailContract;
import com.raldenor.liandianyi.presenter.integral.IntegralDetailPresenterImpl;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.library.WrapperAdapter;

/**
 *  我的兑换历史 订单详情
 */

public class OrderIntegralHisDetailActivity extends BaseActivity implements IntegralGoodsDetailContract.View2 {


    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.orderdetail_orderNum)
    TextView orderNum;      //订单编号
    @BindView(R.id.orderdetail_ordertime)
    TextView orderTime;     //兑换时间
    @BindView(R.id.orderdetail_ordertype)
    TextView orderType;     // 订单类型
    @BindView(R.id.orderdetail_orderstatus)
    TextView orderStatus;   // 订单状态
    @BindView(R.id.orderdetail_sendername)
    TextView senderName;    //配送员姓名
    @BindView(R.id.orderdetail_sendertel)
    TextView senderTel;     // 配送员手机号码
    @BindView(R.id.orderdetail_gooddetail)
    RecyclerView rvOrderdetail;
    private OrderIntelDetailAdapter detailAdapter;
    private IntegralDetailPresenterImpl detailPresenter;
    private long orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_integral);

        // Binding must come before the toolbar setup below, which uses the bound field.
        ButterKnife.bind(this);

        // The presenter gets this activity both through its constructor and through accept. Both
        // calls must run before loadOrderDetail issues the request.
        detailPresenter = new IntegralDetailPresenterImpl(this);
        detailPresenter.accept(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(OrderIntegralHisDetailActivity.this);
            }
        });

        // The starting intent must carry extras. A missing "orderId" key reads as 0, which is then
        // requested like any other id.
        orderId = getIntent().getExtras().getLong("orderId");


        loadOrderDetail();

    }

    public void loadOrderDetail() {
        presenter.showLoading("正在加载");

        detailPresenter.loadIntegralDetail(orderId);

    }

    @Override
    public void showIntegralGoodsDetail(BaseLatestBean<IntegralGoodsDetail> orderIntegralHistoryDetail) {
        presenter.hideLoading();             // 隐藏loading

        // A new adapter is built for each result and wrapped in WrapperAdapter before being
        // attached, so a repeated load replaces the list rather than appending to it.
        detailAdapter = new OrderIntelDetailAdapter(this, orderIntegralHistoryDetail.data.getItemList());     // 显示对应的兑换物品

        WrapperAdapter adapter = new WrapperAdapter(detailAdapter);
        rvOrderdetail.setAdapter(adapter);
        rvOrderdetail.setLayoutManager(new LinearLayoutManager(this));

        // The type is always the fixed text for an exchange order.
        orderNum.setText("订单编号：" + orderId);
        orderTime.setText("兑换时间："+ DateUtils.formatBoxedDateTime(orderIntegralHistoryDetail.data.getCrdateTime()));      // 兑换时间就是创建时间
        orderType.setText("订单类型：兑换单");
        // Courier name and mobile are concatenated as returned. A null value shows as the literal
        // text null after its label.
        senderName.setText("配送员:"+orderIntegralHistoryDetail.data.getCourier());
        senderTel.setText("联系电话："+orderIntegralHistoryDetail.data.getCourierMobile());
    }

    @Override
    public void hideLoading() {
        // Hides the loading indicator and shows an error message, so this callback acts as the
        // failure path of the detail request.
        presenter.hideLoading();
        showError("出错了");
    }
}
