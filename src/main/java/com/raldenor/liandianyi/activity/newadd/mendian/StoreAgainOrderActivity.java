/*
 * Lists the items of an earlier order so the user can pick some to order again, totals their price
 * and points, and passes the picked items to the order confirmation screen. onCreate creates the
 * presenter and hands it this view before it binds the views. Then initViews reads the order id,
 * sets up an adapter over orderList, starts the spinner and asks the presenter for the items. The
 * presenter answers through showOrderList, which fills the shared list. The select-all box and
 * per-row check changes both recompute the two labels from the adapter's checked rows.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.raldenor.liandianyi.activity.newadd.ConfirmOrderActivity;
import com.raldenor.liandianyi.adapter.newadd.mendian.StoreAgainOrderAdapter;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.contract2.OrderListContract;
import com.raldenor.liandianyi.presenter6.AgainOrderPresenter2;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StoreAgainOrderActivity extends BaseActivity implements OrderListContract.View2 {

    @BindView(R.id.cb_again_order_checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_history_order_list)
    EmptyRecyclerView rvAgainOrderList;
    @BindView(R.id.pullDownRefresh)
    SwipeRefreshLayout pullDownRefresh;
    @BindView(R.id.tv_againOrder_totalPrice)
    TextView price;
    @BindView(R.id.tv_again_order_Royalty)
    TextView integral;

    private AgainOrderPresenter2 againOrderPresenter2;
    private long orderId;
    private StoreAgainOrderAdapter adapter;
    /**
     * The adapter gets this same list instance, so showOrderList changes it in place and only has
     * to notify the adapter.
     */
    private List<AgainOrderListData.ListBean> orderList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_again_order);
        againOrderPresenter2 = new AgainOrderPresenter2(this);
        againOrderPresenter2.accept(this);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews(){
        // A missing extra gives 0, which is still passed to loadAgainOrder.
        orderId = getIntent().getLongExtra("orderId",0);

        orderList = new ArrayList<>();
        adapter = new StoreAgainOrderAdapter(this,orderList);
        rvAgainOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvAgainOrderList.setAdapter(adapter);
        pullDownRefresh.setEnabled(false);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    adapter.selectAll();
                }else {
                    adapter.deselectAll();
                }
                // Example: if the checked rows add up to 120 points, the points label reads
                // 可得120积分. The price label is 合计:¥ followed by formatPrice of the checked total.
                String totalAmount = "合计:¥"+TextFormatter.formatPrice(adapter.getCheckedTotalPrice());
                price.setText(totalAmount);
                String royaltyText = "可得"+adapter.getCheckedTotalIntegral()+"积分";
                integral.setText(royaltyText);
            }
        });

        pullDownRefresh.setEnabled(true);
        // The spinner stays visible until showOrderList or showLoading stops it and disables
        // pull-to-refresh again, so the user cannot pull to reload.
        pullDownRefresh.setRefreshing(true);
        againOrderPresenter2.loadAgainOrder(orderId);

        // Does the same label refresh as the select-all listener, run when the adapter reports
        // that a single row changed.
        adapter.setCheckChangeListener(new StoreAgainOrderAdapter.CheckChangeListener() {
            @Override
            public void onCheckChanged() {
                String totalAmount = "合计:¥"+TextFormatter.formatPrice(adapter.getCheckedTotalPrice());
                price.setText(totalAmount);
                String royaltyText = "可得"+adapter.getCheckedTotalIntegral()+"积分";
                integral.setText(royaltyText);
            }
        });
    }

    @OnClick({R.id.img_again_order_back, R.id.btn_again_order_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_again_order_back:
                finish();
                break;
            case R.id.btn_again_order_pay:
                Intent intent = new Intent(this,ConfirmOrderActivity.class);
                intent.putExtra("orderType",3);
                List<AgainOrderListData.ListBean> list = adapter.getCheckedBeans();
                // With nothing checked, the user stays on this screen and sees a prompt; the
                // confirmation screen is not opened.
                if (!list.isEmpty()) {
                    AgainOrderListData data = new AgainOrderListData();
                    data.setList(list);
                    Bundle bundle = new Bundle();
                    // The shop id comes from SpUtils with a default of 0L. The confirmation screen
                    // receives it along with the checked items, wrapped in a new
                    // AgainOrderListData under the key "bundle", and with orderType 3.
                    long shopId = (Long)SpUtils.get("shopId", 0L);
                    bundle.putLong("shopId",shopId);
                    bundle.putSerializable("bundle",data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    showMessage("请选择商品");
                }
                break;
        }
    }


    @Override
    public void showOrderList(AgainOrderListData bean) {
        // Each call appends without clearing, so if the same data arrives twice, every row is
        // listed twice.
        orderList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        pullDownRefresh.setRefreshing(false);
        pullDownRefresh.setEnabled(false);
    }

    @Override
    public void showLoading() {
        // Only stops and disables the spinner; it shows nothing.
        pullDownRefresh.setRefreshing(false);
        pullDownRefresh.setEnabled(false);
    }

}
