/*
 * Shows an order confirmation screen for three kinds of order, chosen by the "orderType" int
 * extra: 0 for a cart order, 1 for a reorder and 3 for a points order. loadOrderData reads the
 * serialized order list and shopId from the extras, fills the recycler view, and computes the
 * total price plus either total royalty or total points. The submit button calls one of three
 * submit methods, which join ids with "|" and call OrderSubmitPresenter. The callbacks
 * showYwySubmitted and showAgainOrderSubmitted open OrderGenerateActivity and close this screen.
 * Points orders also show a remark row that opens RemarkActivity and is sent with the submission.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.RemarkActivity;
import com.raldenor.liandianyi.adapter.newadd.ConfirmOrderAdapter;
import com.raldenor.liandianyi.adapter.newadd.ConfirmOrderAdapter1;
import com.raldenor.liandianyi.contract2.AgainOrderSubmitContract;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.bean.newadd.AgainOrderSubmitData;
import com.raldenor.liandianyi.bean.newadd.CartSubmitData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.bean.newadd.YwySubmitData;
import com.raldenor.liandianyi.presenter6.OrderSubmitPresenter;
import com.raldenor.liandianyi.utils.OrderCalculator;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity implements AgainOrderSubmitContract.View2 {

    @BindView(R.id.rv_confirm_order)
    RecyclerView rvConfirmOrder;
    @BindView(R.id.tv_confirmOrder_price)
    TextView tvPrice;
    @BindView(R.id.tv_confirmOrder_Royalty)
    TextView tvRoyaty;
    private OrderSubmitPresenter presenter;
    private int orderType;
    private YwyCartListData cartListData = new YwyCartListData();
    /**
     * Holds the parent items for reorders and points orders; the submit methods build their
     * requests from this list, not from the adapter.
     */
    private ArrayList<AgainOrderListData.ListBean> againOrders = new ArrayList<>();
    private long shopId;
    // values of the "orderType" extra
    private int cartType = 0;
    private int againType = 1;
    private int integralType = 3;
    @BindView(R.id.tv_creOrder_integral)
    TextView integral;
    @BindView(R.id.tv_creOrder_remark)
    TextView remark;
    @BindView(R.id.tv_creOrder_money)
    TextView money;
    @BindView(R.id.ll_remark_container)
    LinearLayout remarkContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfirm_order);
        // Views must be bound before loadOrderData runs, since it writes to every bound view.
        ButterKnife.bind(this);
        presenter = new OrderSubmitPresenter(this);
        presenter.accept(this);
        loadOrderData();
    }

    private void loadOrderData() {
        Intent intent = getIntent();
        // A missing extra yields -1, which matches none of the three types, so nothing is shown
        // and the submit button does nothing.
        orderType = intent.getIntExtra("orderType", -1);

        // The remark row appears only for points orders, and only submitIntegralOrder sends its
        // text.
        if (orderType == integralType) {
            remarkContainer.setVisibility(View.VISIBLE);
        }

        if (orderType == cartType) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The list under "bundle" is read as YwyCartListData here but as
                // AgainOrderListData in the other two branches, so the sender must match the type
                // to orderType.
                cartListData = (YwyCartListData) bundle.getSerializable("bundle");
                ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(this, cartListData.getList());
                rvConfirmOrder.setLayoutManager(new LinearLayoutManager(this));
                rvConfirmOrder.setAdapter(adapter);
                shopId = bundle.getLong("shopId");

                String strPrice = "¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfYwyCart(cartListData.getList()));
                tvPrice.setText(strPrice);
                long totalRoyalty = 0;

                // Cart royalty multiplies the parent's goodsRoyalty by each child's goodsNum; e.g.
                // royalty 150 with children of 2 and 3 pieces gives 750, which formatPrice then
                // formats.
                for (int i = 0; i < cartListData.getList().size(); i++) {
                    List<YwyCartListData.ListBean.ChildOrdersBean> childOrders = cartListData.getList().get(i).getChildOrders();

                    for (int k = 0; k < childOrders.size(); k++) {
                        long royalty = cartListData.getList().get(i).getGoodsRoyalty() * childOrders.get(k).getGoodsNum();
                        totalRoyalty += royalty;
                    }
                }

                String strRoyalty = "可得" + TextFormatter.formatPrice(totalRoyalty) + "提成";
                tvRoyaty.setText(strRoyalty);
            }
        }
        if (orderType == againType) {
            Bundle bundle1 = intent.getExtras();
            if (bundle1 != null) {
                AgainOrderListData againOrderListData = (AgainOrderListData) bundle1.getSerializable("bundle");
                shopId = bundle1.getLong("shopId");
                // addAll appends, so againOrders holds this order's items only because
                // loadOrderData runs once per onCreate.
                againOrders.addAll(againOrderListData.getList());
                ConfirmOrderAdapter1 adapter1 = new ConfirmOrderAdapter1(this, againOrderListData.getList());
                rvConfirmOrder.setLayoutManager(new LinearLayoutManager(this));
                rvConfirmOrder.setAdapter(adapter1);
                String strTotalPrice = "¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfAgainOrder(againOrderListData.getList()));
                tvPrice.setText(strTotalPrice);

                long totalRoyalty = 0;
                for (int j = 0; j < againOrders.size(); j++) {
                    List<AgainOrderListData.ListBean.ChildOrdersBean> childOrders = againOrders.get(j).getChildOrders();
                    for (int k = 0; k < childOrders.size(); k++) {
                        // Unlike the cart branch, royalty here comes from each child; e.g. a child
                        // with royalty 40 and 3 pieces adds 120.
                        long royalty = childOrders.get(k).getGoodsRoyalty() * childOrders.get(k).getGoodsNum();
                        totalRoyalty += royalty;
                    }
                }
                String strRoyalty = "可得" + TextFormatter.formatPrice(totalRoyalty) + "提成";
                tvRoyaty.setText(strRoyalty);
            }
        }
        // Repeats the reorder setup of list and price, also copies the price into the money view,
        // sums points instead of royalty, and hides the royalty view.
        if (orderType == integralType) {
            Bundle bundle1 = intent.getExtras();
            if (bundle1 != null) {
                AgainOrderListData againOrderListData = (AgainOrderListData) bundle1.getSerializable("bundle");
                shopId = bundle1.getLong("shopId");
                againOrders.addAll(againOrderListData.getList());
                ConfirmOrderAdapter1 adapter1 = new ConfirmOrderAdapter1(this, againOrderListData.getList());
                rvConfirmOrder.setLayoutManager(new LinearLayoutManager(this));
                rvConfirmOrder.setAdapter(adapter1);
                String strTotalPrice = "¥" + TextFormatter.formatPrice(OrderCalculator.totalPriceOfAgainOrder(againOrderListData.getList()));
                tvPrice.setText(strTotalPrice);
                money.setText(strTotalPrice);

                long totalIntegral = 0;
                for (int i = 0; i < againOrderListData.getList().size(); i++) {
                    List<AgainOrderListData.ListBean.ChildOrdersBean> childOrders = againOrderListData.getList().get(i).getChildOrders();
                    for (int k = 0; k < childOrders.size(); k++) {
                        // Points are summed per child; e.g. children (5 points, 2 pieces) and (10
                        // points, 1 piece) give 20, shown as a raw number without formatPrice.
                        totalIntegral = childOrders.get(k).getIntegral() * childOrders.get(k).getGoodsNum() + totalIntegral;
                    }
                }
                integral.setText("购买可得" + totalIntegral + "积分");
                tvRoyaty.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.btn_confirmOrder_submit, R.id.img_confirm_order_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirmOrder_submit:
                // The three checks are separate ifs, but the type values differ, so at most one
                // submit method runs.
                if (orderType == cartType) {
                    submitCartOrder();
                }
                if (orderType == againType) {
                    submitAgainOrder();
                }
                if (orderType == integralType) {
                    submitIntegralOrder();
                }
                break;
            case R.id.img_confirm_order_back:
                finish();
                break;
        }
    }

    /**
     * Sends only the cart ids, joined with "|"; e.g. ids 7 and 9 become "7|9|" and then "7|9". If
     * the list is empty, no request is sent.
     */
    private void submitCartOrder() {
        StringBuilder sb = new StringBuilder();
        if (!cartListData.getList().isEmpty()) {
            for (int i = 0; i < cartListData.getList().size(); i++) {
                long cardId = cartListData.getList().get(i).getCartId();
                sb.append(cardId);
                sb.append("|");
            }
            String cartIds = sb.toString();
            // drop the trailing separator
            cartIds = cartIds.substring(0, sb.length() - 1);
            presenter.submitYwyOrder(cartIds, ".", shopId);
        }
    }

    /**
     * Flattens each parent and its children into one CartSubmitData per child, with the parent's
     * goods id repeated per child. It then joins each field into four parallel "|"-separated
     * strings whose positions line up; e.g. goods 5 with skus 11 and 12, quantities 2 and 1, gives
     * goodsIds "5|5", skuIds "11|12", goodsNums "2|1".
     */
    private void submitAgainOrder() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        List<CartSubmitData> createCartSubmitData = new ArrayList<>();

        for (int i = 0; i < againOrders.size(); i++) {
            List<AgainOrderListData.ListBean.ChildOrdersBean> childOrders = againOrders.get(i).getChildOrders();
            for (int k = 0; k < childOrders.size(); k++) {
                CartSubmitData cartSubmitData = new CartSubmitData();
                cartSubmitData.setGoodsIds(String.valueOf(againOrders.get(i).getGoodsId()));
                cartSubmitData.setSkuIds(String.valueOf(childOrders.get(k).getSkuId()));
                cartSubmitData.setGoodsNums(String.valueOf(childOrders.get(k).getGoodsNum()));
                cartSubmitData.setGps(String.valueOf(childOrders.get(k).getGoodsPrice()));
                createCartSubmitData.add(cartSubmitData);
            }
        }

        // join every field with "|"
        for (int j = 0; j < createCartSubmitData.size(); j++) {
            CartSubmitData cartSubmitData = createCartSubmitData.get(j);
            sb.append(cartSubmitData.getGoodsIds());
            sb.append("|");
            sb1.append(cartSubmitData.getSkuIds());
            sb1.append("|");
            sb2.append(cartSubmitData.getGoodsNums());
            sb2.append("|");
            sb3.append(cartSubmitData.getGps());
            sb3.append("|");
        }
        CartSubmitData data = new CartSubmitData();
        String againGoodId;
        String againSkuId;
        String againNums;
        String againGoodsPrice;

        // All four builders get one entry per child, so they are empty or non-empty together, and
        // checking sb alone is enough before trimming each trailing "|".
        if (sb.toString().length() != 0) {
            againGoodId = sb.toString();
            againGoodId = againGoodId.substring(0, sb.length() - 1);
            data.setGoodsIds(againGoodId);
            againSkuId = sb1.toString();
            againSkuId = againSkuId.substring(0, sb1.length() - 1);
            data.setSkuIds(againSkuId);
            againNums = sb2.toString();
            againNums = againNums.substring(0, sb2.length() - 1);
            data.setGoodsNums(againNums);
            againGoodsPrice = sb3.toString();
            againGoodsPrice = againGoodsPrice.substring(0, sb3.length() - 1);
            data.setGps(againGoodsPrice);
        }
        // Reorders send an empty remark string.
        presenter.submitAgainOrder(data.getGoodsIds(), data.getSkuIds(), data.getGoodsNums(), data.getGps(), "", shopId);
    }

    /**
     * Builds the same four parallel strings as submitAgainOrder, but submits through
     * submitStoreAgainOrder and includes the remark.
     */
    private void submitIntegralOrder() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        List<CartSubmitData> createCartSubmitData = new ArrayList<>();

        for (int i = 0; i < againOrders.size(); i++) {
            List<AgainOrderListData.ListBean.ChildOrdersBean> childOrders = againOrders.get(i).getChildOrders();
            for (int k = 0; k < childOrders.size(); k++) {
                CartSubmitData cartSubmitData = new CartSubmitData();
                cartSubmitData.setGoodsIds(String.valueOf(againOrders.get(i).getGoodsId()));
                cartSubmitData.setSkuIds(String.valueOf(childOrders.get(k).getSkuId()));
                cartSubmitData.setGoodsNums(String.valueOf(childOrders.get(k).getGoodsNum()));
                cartSubmitData.setGps(String.valueOf(childOrders.get(k).getGoodsPrice()));
                createCartSubmitData.add(cartSubmitData);
            }
        }

        // join every field with "|"
        for (int j = 0; j < createCartSubmitData.size(); j++) {
            CartSubmitData cartSubmitData = createCartSubmitData.get(j);
            sb.append(cartSubmitData.getGoodsIds());
            sb.append("|");
            sb1.append(cartSubmitData.getSkuIds());
            sb1.append("|");
            sb2.append(cartSubmitData.getGoodsNums());
            sb2.append("|");
            sb3.append(cartSubmitData.getGps());
            sb3.append("|");
        }
        CartSubmitData data = new CartSubmitData();
        String againGoodId;
        String againSkuId;
        String againNums;
        String againGoodsPrice;

        if (sb.toString().length() != 0) {
            againGoodId = sb.toString();
            againGoodId = againGoodId.substring(0, sb.length() - 1);
            data.setGoodsIds(againGoodId);
            againSkuId = sb1.toString();
            againSkuId = againSkuId.substring(0, sb1.length() - 1);
            data.setSkuIds(againSkuId);
            againNums = sb2.toString();
            againNums = againNums.substring(0, sb2.length() - 1);
            data.setGoodsNums(againNums);
            againGoodsPrice = sb3.toString();
            againGoodsPrice = againGoodsPrice.substring(0, sb3.length() - 1);
            data.setGps(againGoodsPrice);
        }
        // The remark is whatever text the remark view holds now, i.e. the last value returned from
        // RemarkActivity, if any.
        presenter.submitStoreAgainOrder(data.getGoodsIds(), data.getSkuIds(), data.getGoodsNums(), data.getGps(), remark.getText().toString(), shopId);
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
    }

    @Override
    public void showYwySubmitted(YwySubmitData ywySubmitData) {
        // The order id and goods count are passed as strings, while amount, supplier and royalty
        // are passed as returned.
        Intent intent = new Intent(ConfirmOrderActivity.this, OrderGenerateActivity.class);
        intent.putExtra("orderNum", String.valueOf(ywySubmitData.getOrderId()));
        intent.putExtra("orderMoney", ywySubmitData.getOrderAmount());
        intent.putExtra("goodsNum", String.valueOf(ywySubmitData.getGoodsNum()));
        intent.putExtra("supplierName", ywySubmitData.getSupplierName());
        intent.putExtra("royalty", ywySubmitData.getTotalRoyalty());
        startActivity(intent);
        finish();
    }

    @Override
    public void showAgainOrderSubmitted(AgainOrderSubmitData data) {
        Intent intent = new Intent(ConfirmOrderActivity.this, OrderGenerateActivity.class);
        intent.putExtra("orderNum", String.valueOf(data.getOrderId()));
        intent.putExtra("orderMoney", data.getOrderAmount());
        intent.putExtra("goodsNum", String.valueOf(data.getGoodsNum()));
        intent.putExtra("supplierName", data.getSupplierName());
        // For points orders the "royalty" extra carries the points total and "type" 1 marks it;
        // other orders send royalty and no "type" extra.
        if (orderType == integralType) {
            intent.putExtra("royalty", data.getGoodsIntegral());
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("royalty", data.getTotalRoyalty());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        super.presenter.hideLoading();
    }


    @OnClick(R.id.tv_creOrder_remark)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(this, RemarkActivity.class);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 updates the remark from the "strRemark" extra; any
        // other result, such as a cancel, leaves the remark unchanged.
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            String remarks = bundle.getString("strRemark");
            remark.setText(remarks);
        }
    }
}
