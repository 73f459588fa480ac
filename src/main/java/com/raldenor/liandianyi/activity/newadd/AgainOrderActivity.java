/*
 * Lets the user pick items from a previous order and carry them to ConfirmOrderActivity. The order
 * and shop ids come from the launching intent. initViews wires the adapter, its running-total
 * callback and the select-all box, then shows the base loading dialog and asks AgainOrderPresenter
 * for the list, which arrives in showAgainOrderList. The pay button sends only the checked items,
 * wrapped in a new AgainOrderListData, together with the shop id.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.newadd.AgainOrderAdapter;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.contract2.AgainOrderListContract;
import com.raldenor.liandianyi.presenter6.AgainOrderPresenter;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 再来一单
 */
public class AgainOrderActivity extends BaseActivity implements AgainOrderListContract.View2 {

    @BindView(R.id.tv_history_order_list)
    EmptyRecyclerView rvAgainOrderList;//订单列表
    @BindView(R.id.cb_again_order_checkBox)
    CheckBox checkBox;//全选按钮
    @BindView(R.id.tv_againOrder_totalPrice)
    TextView price;//合计价格
    @BindView(R.id.tv_again_order_Royalty)
    TextView tvRoyalty;//可得提成

    private List<AgainOrderListData.ListBean> orderList;//订单列表
    /**
     * Hides BaseActivity's presenter field; super.presenter is used for the loading dialog.
     */
    private AgainOrderPresenter presenter;
    private AgainOrderAdapter adapter;

    private long orderId;
    private long shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_again_order);
        presenter = new AgainOrderPresenter(this);
        presenter.accept(this);
        // Must run before initViews, which uses the bound views straight away.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        tvRoyalty.setText("可得0提成");
        Intent intent = getIntent();
        // Both ids fall back to 0 when the extra is missing and are passed as they are to
        // loadAgainOrder.
        orderId = intent.getLongExtra("orderId", 0);
        shopId = intent.getLongExtra("shopId", 0);
        orderList = new ArrayList<>();
        adapter = new AgainOrderAdapter(this, orderList);
        rvAgainOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvAgainOrderList.setAdapter(adapter);


        adapter.setListener(new AgainOrderAdapter.OnTotalChangedListener() {
            @Override
            public void onTotalChanged(long total) {
                // total goes to TextFormatter.formatPrice as received, and the royalty is read
                // back from the adapter in the same callback, so both labels are refreshed
                // together.
                String totalStr = "合计:¥" + TextFormatter.formatPrice(total);
                price.setText(totalStr);
                String str = "可得" + TextFormatter.formatPrice(adapter.getTotalRoyalty()) + "提成";
                tvRoyalty.setText(str);
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Either state of the box is forwarded to the adapter, so unchecking acts on the
                // list just as checking does.
                if (isChecked) {
                    adapter.checkAll();
                } else {
                    adapter.uncheckAll();
                }
            }
        });
        // The dialog is hidden in showAgainOrderList on success and in showLoading on failure.
        super.presenter.showLoading("加载中...");
        presenter.loadAgainOrder(orderId, shopId);
    }

    @OnClick({R.id.btn_again_order_pay, R.id.img_again_order_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_again_order_pay:
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("orderType", 1);
                // This local list hides the orderList field and holds only the checked items.
                List<AgainOrderListData.ListBean> orderList = adapter.getCheckedOrders();
                // With nothing checked, the user is told to choose goods and the intent already
                // built is never started.
                if (orderList.isEmpty()) {
                    showMessage("请选择商品");
                    return;
                }
                AgainOrderListData orderListData = new AgainOrderListData();
                orderListData.setList(orderList);
                Bundle bundle = new Bundle();
                bundle.putLong("shopId", shopId);
                // putSerializable requires AgainOrderListData to be Serializable; it is stored
                // under the key bundle, beside shopId in the same extras.
                bundle.putSerializable("bundle", orderListData);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_again_order_back:
                finish();
                break;
        }

    }

    @Override
    public void showAgainOrderList(AgainOrderListData data) {
        // Appends the loaded items to the list the adapter wraps and refreshes the view before
        // closing the dialog.
        orderList.addAll(data.getList());
        adapter.notifyDataSetChanged();
        super.presenter.hideLoading();
    }

    @Override
    public void showLoading() {
        // Only hides the loading dialog and leaves the list as it was.
        super.presenter.hideLoading();
    }


}
