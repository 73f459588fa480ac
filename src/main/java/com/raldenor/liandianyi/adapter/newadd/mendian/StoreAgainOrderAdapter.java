/*
 * Shows the repeat-order list one goods row at a time, each row nesting a
 * StoreAgainOrderAttrAdapter for that goods' child orders, and tracks which rows and child orders
 * are ticked. Row and child check flags live on the shared ListBean and ChildOrdersBean objects. A
 * checkbox in either adapter, and selectAll or deselectAll, all write to the same data that
 * getCheckedBeans, getCheckedTotalPrice and getCheckedTotalIntegral later read. Child-adapter
 * callbacks wired in bindItem keep the row checkbox, the row totals and the outside listeners in
 * step with child edits.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.OrderCalculator;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class StoreAgainOrderAdapter extends BaseRecycleAdapter<AgainOrderListData.ListBean, StoreAgainOrderAdapter.ViewHolder> {

    private boolean defaultChecked = true;    //默认都是选中的

    /**
     * Told the new total of the selected goods when a child count changes on a ticked row.
     */
    private TotalPriceListener totalPriceListener;

    /**
     * Told whenever a row checkbox, a child checkbox or a child count changes, so the owner can
     * re-read the selection.
     */
    private CheckChangeListener checkChangeListener;

    public StoreAgainOrderAdapter(Context context, List<AgainOrderListData.ListBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected ViewHolder createItem(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_again_order_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(final ViewHolder holder, int position) {
        final AgainOrderListData.ListBean bean = dataList.get(position);
        // A fresh child adapter is made on every bind over the bean's own child list, so child
        // edits land in the objects this adapter reads later.
        final StoreAgainOrderAttrAdapter attrAdapter = new StoreAgainOrderAttrAdapter(context, bean.getChildOrders());
        holder.rvCartListAttr.setLayoutManager(new LinearLayoutManager(context));
        holder.rvCartListAttr.setAdapter(attrAdapter);
        // The row box mirrors the stored flag on each bind, since a recycled holder still shows
        // the previous row's state.
        holder.goodsCheckBox.setChecked(bean.isCheck());
        holder.tvGoodsBrand.setText("品牌：" + bean.getGoodsBrand());
        GlideApp.with(context)
                .load(bean.getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail)
                .into(holder.imgGoodImage);
        holder.tvGoodName.setText(bean.getGoodsName());
        // Only activityFlag 1 shows the activity text; any other value hides it.
        if (bean.getActivityFlag() == 1) {
            holder.tvActivity.setVisibility(View.VISIBLE);
            holder.tvActivity.setText(bean.getActivityContent());
        } else {
            holder.tvActivity.setVisibility(View.GONE);
        }
        // 设置积分显示
        if (!bean.getChildOrders().isEmpty()) {
            // The points shown are the first child order's integral, not a sum; with no child
            // orders this text is not set.
            holder.tvIntegral.setText("购买得" + bean.getChildOrders().get(0).getIntegral() + "积分");
        }

        // Totals are computed from all child orders, ticked or not.
        updateTotals(bean, holder);

        holder.goodsCheckBox.setOnClickListener(new View.OnClickListener() {  //商品行中的checkbox点击事件
            @Override
            public void onClick(View v) {
                // Ticking or clearing the row box copies its new state onto the row flag and every
                // child. It then redraws the child list so the child boxes follow.
                bean.setCheck(holder.goodsCheckBox.isChecked());
                for (int i = 0; i < bean.getChildOrders().size(); i++) {
                    bean.getChildOrders().get(i).setCheck(holder.goodsCheckBox.isChecked());
                }
                if (checkChangeListener != null) {
                    checkChangeListener.onCheckChanged();
                }
                attrAdapter.notifyDataSetChanged();
            }
        });
        attrAdapter.setCheckAllListener(new StoreAgainOrderAttrAdapter.CheckAllListener() {
            @Override
            public void onCheckAllChanged(boolean isAllChecked) {
                // Ticks the row box when the last child is checked and clears it when any child is
                // unchecked. The row flag follows the box.
                bean.setCheck(isAllChecked);
                holder.goodsCheckBox.setChecked(isAllChecked);
            }
        });
        attrAdapter.setCountChangeListener(new StoreAgainOrderAttrAdapter.CountChangeListener() {
            @Override
            public void onCountChanged() {
                // Recompute this row's text first. Then report the new selected total only when
                // the whole row is ticked and a listener is set; OrderCalculator receives the same
                // list that getCheckedBeans builds.
                updateTotals(bean, holder);
                if (bean.isCheck() && totalPriceListener != null) {
                    totalPriceListener.onTotalPriceChanged(OrderCalculator.totalPriceOfAgainOrder(getCheckedBeans()));
                }
            }
        });
        attrAdapter.setDataChangeListener(new StoreAgainOrderAttrAdapter.DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Child count and checkbox changes reach the owner through the same
                // CheckChangeListener as the row box.
                if (checkChangeListener != null) {
                    checkChangeListener.onCheckChanged();
                }
            }
        });
    }

    /**
     * Sums count and price times count over every child order. Example: children at price 1000 × 2
     * and 500 × 3 give 5 items and 3500, shown as 共计2种5件商品， and 合计：¥ followed by
     * formatPrice(3500).
     */
    private void updateTotals(AgainOrderListData.ListBean bean, ViewHolder holder) {
        long goodNumTotal = 0;
        long priceTotal = 0;
        for (int i = 0; i < bean.getChildOrders().size(); i++) {
            long goodsNum = bean.getChildOrders().get(i).getGoodsNum();
            priceTotal += bean.getChildOrders().get(i).getGoodsPrice() * goodsNum;
            goodNumTotal += goodsNum;
        }
        String desc = "共计" + bean.getChildOrders().size() + "种" + goodNumTotal + "件商品，";
        holder.tvGoodsTotalDesc.setText(desc);
        holder.tvTotalPrice.setText("合计：¥" + TextFormatter.formatPrice(priceTotal));
    }

    /**
     * Holds one goods row's views; ButterKnife.bind fills the fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_again_order_goodBrand)
        TextView tvGoodsBrand;  //商品品牌

        @BindView(R.id.cb_item_again_order_checkBox)
        CheckBox goodsCheckBox;

        @BindView(R.id.im_item_again_order_goodImage)
        ImageView imgGoodImage;  //商品显示图片

        @BindView(R.id.tv_item_again_order_goodName)
        TextView tvGoodName;  //商品名字

        @BindView(R.id.tv_item_again_order_activity)
        TextView tvActivity;  //商品是否是活动商品

        @BindView(R.id.tv_item_again_order_integral)
        TextView tvIntegral;  //购买是否获得积分

        @BindView(R.id.rv_item_again_order_attr_item)
        RecyclerView rvCartListAttr;

        @BindView(R.id.tv_item_again_order_goodTotalPrice)
        TextView tvTotalPrice;

        @BindView(R.id.tv_item_again_order_goodsTotalDesc)
        TextView tvGoodsTotalDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets every row and child flag, then rebinds all rows, which rebuilds each child adapter from
     * the new flags.
     */
    public void selectAll() {
        for (int i = 0; i < dataList.size(); i++) {    // 全选
            dataList.get(i).setCheck(true);
            for (int j = 0; j < dataList.get(i).getChildOrders().size(); j++) {
                dataList.get(i).getChildOrders().get(j).setCheck(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same as selectAll with every flag cleared.
     */
    public void deselectAll() {
        for (int i = 0; i < dataList.size(); i++) {    // 取消全选
            dataList.get(i).setCheck(false);
            for (int j = 0; j < dataList.get(i).getChildOrders().size(); j++) {
                dataList.get(i).getChildOrders().get(j).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    //返回被选中的list
    public List<AgainOrderListData.ListBean> getCheckedBeans() {
        // Builds the selection to submit. A ticked row is added as is, with all its child orders
        // whatever their own flags. An unticked row with at least one ticked child is replaced by
        // a new ListBean that copies the goods fields and holds only the ticked children, each as
        // a new ChildOrdersBean copy. A row with no ticked child is left out. Example: an unticked
        // row with child A ticked and child B unticked yields a copy holding only A.
        List<AgainOrderListData.ListBean> checkedBeanList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            AgainOrderListData.ListBean listBean = dataList.get(i);
            if (dataList.get(i).isCheck()) {  //如果大标题是checked，商品全部添加进去
                checkedBeanList.add(listBean);
            } else {
                if (!isAllUnchecked(dataList.get(i).getChildOrders())) { //判断所有的属性是不是全部是unchecked的，如果不是
                    AgainOrderListData.ListBean object = new AgainOrderListData.ListBean();
                    List<AgainOrderListData.ListBean.ChildOrdersBean> mChildOrders = new ArrayList<>();
                    object.setGoodsId(listBean.getGoodsId());
                    object.setUnit(listBean.getUnit());
                    object.setGoodsRoyalty(listBean.getGoodsRoyalty());
                    object.setThumbnail(listBean.getThumbnail());
                    object.setGoodsBrand(listBean.getGoodsBrand());
                    object.setGoodsName(listBean.getGoodsName());
                    object.setActivityContent(listBean.getActivityContent());
                    object.setActivityFlag(listBean.getActivityFlag());
                    for (int j = 0; j < listBean.getChildOrders().size(); j++) {
                        AgainOrderListData.ListBean.ChildOrdersBean mChildOrdersBean = listBean.getChildOrders().get(j);
                        if (mChildOrdersBean.isCheck()) {
                            AgainOrderListData.ListBean.ChildOrdersBean object1 = new AgainOrderListData.ListBean.ChildOrdersBean();
                            object1.setActivityContent(mChildOrdersBean.getActivityContent());
                            object1.setActivityFlag(mChildOrdersBean.getActivityFlag());
                            object1.setGoodsNum(mChildOrdersBean.getGoodsNum());
                            object1.setGoodsPrice(mChildOrdersBean.getGoodsPrice());
                            object1.setGoodsSku1Value(mChildOrdersBean.getGoodsSku1Value());
                            object1.setGoodsSku2Value(mChildOrdersBean.getGoodsSku2Value());
                            object1.setGoodsSku3Value(mChildOrdersBean.getGoodsSku3Value());
                            object1.setIntegral(mChildOrdersBean.getIntegral());
                            object1.setItemId(mChildOrdersBean.getItemId());
                            object1.setValidityFlag(mChildOrdersBean.getValidityFlag());
                            object1.setSku1Name(mChildOrdersBean.getSku1Name());
                            object1.setSku2Name(mChildOrdersBean.getSku2Name());
                            object1.setSku3Name(mChildOrdersBean.getSku3Name());
                            object1.setStockNum(mChildOrdersBean.getStockNum());
                            object1.setSkuId(mChildOrdersBean.getSkuId());
                            mChildOrders.add(object1);
                            object.setChildOrders(mChildOrders);
                        }
                    }
                    checkedBeanList.add(object);
                }
            }
        }
        return checkedBeanList;
    }
    /**
     * An empty list counts as all unchecked, so an unticked row with no children is skipped by
     * getCheckedBeans.
     */
    private boolean isAllUnchecked(List<AgainOrderListData.ListBean.ChildOrdersBean> list) { //如果属性值里面有一个为true，就返回false
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums price times count over ticked child orders only, ignoring the row flag. Example: one
     * ticked child at price 200 × 3 and one unticked child at 100 × 5 give 600.
     */
    public long getCheckedTotalPrice() {
        long price = 0;
        for (int i = 0; i < dataList.size(); i++) {
            List<AgainOrderListData.ListBean.ChildOrdersBean> childOrdersBeans = dataList.get(i).getChildOrders();
            for (int j = 0; j < childOrdersBeans.size(); j++) {
                AgainOrderListData.ListBean.ChildOrdersBean bean = childOrdersBeans.get(j);
                if (bean.isCheck()) {
                    price += bean.getGoodsPrice() * bean.getGoodsNum();
                }
            }
        }
        return price;
    }

    /**
     * Works like getCheckedTotalPrice but uses each ticked child's integral times its count; a
     * ticked child with integral 10 and count 4 adds 40.
     */
    public long getCheckedTotalIntegral() {
        long integral = 0;
        for (int i = 0; i < dataList.size(); i++) {
            List<AgainOrderListData.ListBean.ChildOrdersBean> childOrdersBeans = dataList.get(i).getChildOrders();
            for (int j = 0; j < childOrdersBeans.size(); j++) {
                AgainOrderListData.ListBean.ChildOrdersBean bean = childOrdersBeans.get(j);
                if (bean.isCheck()) {
                    integral += bean.getIntegral() * bean.getGoodsNum();
                }
            }
        }
        return integral;
    }

    /**
     * Receives the sum from OrderCalculator.totalPriceOfAgainOrder.
     */
    public interface TotalPriceListener {
        void onTotalPriceChanged(long newPrice);
    }

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    /**
     * Carries no data; the owner has to query the adapter, for example through getCheckedBeans or
     * getCheckedTotalPrice, for the new state.
     */
    public interface CheckChangeListener {
        void onCheckChanged();
    }
}
