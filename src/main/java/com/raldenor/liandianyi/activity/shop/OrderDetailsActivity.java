/*
 * Shows one order's line items in a RecyclerView and, for eligible orders, lets a tap on an item
 * open GoodsAdjustActivity. onCreate binds the views, creates an OrderDetailPresenter and
 * registers this view with it through accept. It then sets up the toolbar, which also reads
 * orderId from the extras, before making the first request. Each request shows a loading
 * indicator. The presenter answers through showMyOrderDetail on success, or through hideLoading,
 * which here doubles as the error path.
 */
package com.raldenor.liandianyi.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter;
import com.raldenor.liandianyi.contract.mine.MyOrderDetailContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyOrderDetailData;
import com.raldenor.liandianyi.presenter4.OrderDetailPresenter;

//订单详情界面
public class OrderDetailsActivity extends BaseActivity implements MyOrderDetailContract.MyOrderDetailView {

    @BindView(R.id.rv_orderDetail_goodDetail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private long orderId;
    private OrderDetailPresenter orderDetailPresenter;
    private OrderDetailRecycleAdapter orderDetailAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // accept must run before any request so the presenter has a view to call back.
        orderDetailPresenter = new OrderDetailPresenter(this);
        orderDetailPresenter.accept(this);

        // initToolbar also reads orderId, so it has to come before loadOrderDetail; otherwise the
        // first request would use 0.
        initToolbar();

        loadOrderDetail();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(OrderDetailsActivity.this);
            }
        });
        tvTitle.setText(R.string.orderDetailactivity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getLong("orderId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume after onCreate as well, so this runs on first start and again
        // each time the user returns, for example from GoodsAdjustActivity.
        loadOrderDetail();
    }

    @SuppressLint("SetTextI18n")
    private void loadOrderDetail() {
        requestOrderDetail();
    }

    public void requestOrderDetail() {
        presenter.showLoading("正在加载");
        orderDetailPresenter.loadOrderDetail(orderId);
    }
    @Override
    public void showMyOrderDetail(final BaseLatestBean<MyOrderDetailData> bean) {
        presenter.hideLoading();
        //设置订单列表
        orderDetailAdapter = new OrderDetailRecycleAdapter(this, bean.data);
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetail.setAdapter(orderDetailAdapter);
        //订单类型不是4时，状态为0的订单可点击跳转到商品调整界面
        if (bean.data.getOrderType() != 4) {
            orderDetailAdapter.setItemClickListener(new OrderDetailRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // The status is compared as text, so only a status whose string form is "0"
                    // opens the adjust screen; taps on other statuses are ignored.
                    if ("0".equals(String.valueOf(bean.data.getOrderStatus()))) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // pos indexes the item list directly, so the adapter's rows must match the
                        // order of getItemList one to one.
                        bundle.putLong("itemId", bean.data.getItemList().get(pos).getItemId());
                        bundle.putLong("num", bean.data.getItemList().get(pos).getGoodsNum());
                        intent.putExtras(bundle);
                        intent.setClass(OrderDetailsActivity.this, GoodsAdjustActivity.class);
                        OrderDetailsActivity.this.startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public void hideLoading() {
        // hideLoading serves as the failure callback: besides hiding the indicator, it always
        // shows the error toast "出错了".
        presenter.hideLoading();
        presenter.showToast("出错了");
    }

}
