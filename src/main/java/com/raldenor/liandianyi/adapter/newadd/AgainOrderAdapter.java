/*
 * Lists goods for a repeat order, each row holding a goods checkbox and a nested list of child
 * orders, and keeps the check flags on the beans in step with the boxes. A goods tap pushes its
 * state down to every child. A change reported by the nested adapter pulls the goods box up to
 * match, or redraws the row totals. After select-all, clear-all, a goods tap or a child data
 * change, the listener receives the total that OrderCalculator computes over getCheckedOrders.
 * That method returns whole checked goods, or trimmed copies that hold only the checked children.
 */
package com.raldenor.liandianyi.adapter.newadd;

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

public class AgainOrderAdapter extends BaseRecycleAdapter<AgainOrderListData.ListBean, RecyclerView.ViewHolder> {
    /**
     * The listener is optional; every total update is skipped while it is null.
     */
    private OnTotalChangedListener listener;

    public AgainOrderAdapter(Context context, List<AgainOrderListData.ListBean> list)
    {
        super(context, list);

    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position)
    {
        // The cast relies on createItem returning this class's ViewHolder.
        bindItemHolder((ViewHolder) holder, position);
    }

    protected ViewHolder createItemHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_again_order_list, parent, false);
        return new ViewHolder(view);
    }

    protected void bindItemHolder(final ViewHolder holder, int position)
    {
        final AgainOrderListData.ListBean bean = dataList.get(position);
        // A new child adapter and layout manager are made on every bind around this bean's own
        // child list, so the listeners set below belong to this row's adapter and not to one from
        // an earlier bind.
        final AgainOrderAttrAdapter attrAdapter = new AgainOrderAttrAdapter(context, bean.getChildOrders());
        holder.rvCartListAttr.setLayoutManager(new LinearLayoutManager(context));
        holder.rvCartListAttr.setAdapter(attrAdapter);

        // The box is restored from the bean's flag, so a recycled holder shows this goods item's
        // state.
        holder.goodsCheckBox.setChecked(bean.isCheck());
        holder.tvGoodsBrand.setText("品牌：" + bean.getGoodsBrand());

        GlideApp.with(context).load(bean.getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail).into(holder.imgGoodImage);

        holder.tvGoodName.setText(bean.getGoodsName());

        // Only flag value 1 shows the activity text; any other value hides the view, so a recycled
        // row drops the previous text.
        if (bean.getActivityFlag() == 1)
        {
            //有活动
            holder.tvActivity.setVisibility(View.VISIBLE);
            holder.tvActivity.setText(bean.getActivityContent());
        } else
        {
            //无活动
            holder.tvActivity.setVisibility(View.GONE);
        }

        // The royalty is formatted with formatPrice, the same formatter used for prices.
        holder.tvIntegral.setText("购买得"+ TextFormatter.formatPrice(bean.getGoodsRoyalty())+"提成");

        // Row totals cover every child order, whether checked or not.
        updateTotals(bean, holder);

        //大商品选中
        holder.goodsCheckBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The box has already toggled when onClick runs, so isChecked gives the new state,
                // which is copied into the bean and into each child.
                bean.setCheck(holder.goodsCheckBox.isChecked());
                //将下面的属性选中
                for (int i = 0; i < bean.getChildOrders().size(); i++)
                {
                    bean.getChildOrders().get(i).setCheck(holder.goodsCheckBox.isChecked());
                }
                //通知属性适配更新状态
                attrAdapter.notifyDataSetChanged();
                //更新totals
                if (listener != null)
                {
                    // The grand total is taken over every row through getCheckedOrders, not over
                    // this row alone.
                    listener.onTotalChanged(OrderCalculator.totalPriceOfAgainOrder(getCheckedOrders()));
                }
            }
        });

        //所有属性选中状态更新
        attrAdapter.setAllCheckedListener(new AgainOrderAttrAdapter.OnAllCheckedListener()
        {
            @Override
            public void onAllChecked(boolean isAllChecked)
            {
                // This mirrors the children's state on the goods flag and the box. Because
                // setChecked does not trigger the click listener, the children are left as they are.
                bean.setCheck(isAllChecked);
                holder.goodsCheckBox.setChecked(isAllChecked);
            }
        });
        //数据更新状态
        attrAdapter.setDataChangeListener(new AgainOrderAttrAdapter.OnDataChangeListener()
        {
            @Override
            public void onDataChanged()
            {
                // The row totals are redrawn first, and then the grand total is sent.
                updateTotals(bean, holder);

                //更新总价
                if (listener != null)
                {
                    listener.onTotalChanged(OrderCalculator.totalPriceOfAgainOrder(getCheckedOrders()));
                }
            }
        });


    }

    /**
     * Sums the quantity, and the quantity times the unit price, over all of the bean's children,
     * ignoring check flags. For children with 3 units at 150 and 4 units at 200, the price is
     * 3*150+4*200 = 1250 and the text reads 共计2种7件商品，. An empty child list gives zero counts and a
     * total of 0.
     */
    private void updateTotals(AgainOrderListData.ListBean bean, ViewHolder holder)
    {
        //改变共计件数以及总价
        long totalGoodsNum = 0;
        long cartListTotalPrice = 0;
        int totalChildNum = 0;

        for (int i = 0; i < bean.getChildOrders().size(); i++)
        {
            long goodsNum = bean.getChildOrders().get(i).getGoodsNum();
            // goodsNum is a long, so the product is computed in long arithmetic.
            cartListTotalPrice += (goodsNum * bean.getChildOrders().get(i).getGoodsPrice());

            totalGoodsNum += goodsNum;
        }
        totalChildNum = bean.getChildOrders().size();

        String totalString = "共计" + totalChildNum + "种" + totalGoodsNum + "件商品，";

        holder.tvGoodsTotalDesc.setText(totalString);
        holder.tvTotalPrice.setText("合计："+TextFormatter.formatPrice(cartListTotalPrice));
    }

    /**
     * Marks every goods bean and every child as checked, then rebinds all rows so the boxes and
     * child lists redraw from the flags, and finally reports the new total.
     */
    public void checkAll()
    {
        for (int i = 0; i < dataList.size(); i++)
        {
            dataList.get(i).setCheck(true);
            for (int j = 0; j < dataList.get(i).getChildOrders().size(); j++)
            {
                dataList.get(i).getChildOrders().get(j).setCheck(true);
            }
        }
        notifyDataSetChanged();

        //更新总价
        if (listener != null)
        {
            listener.onTotalChanged(OrderCalculator.totalPriceOfAgainOrder(getCheckedOrders()));
        }
    }

    /**
     * Works like checkAll but clears every flag; the total it reports is then computed from an
     * empty checked list.
     */
    public void uncheckAll()
    {
        for (int i = 0; i < dataList.size(); i++)
        {
            dataList.get(i).setCheck(false);
            for (int j = 0; j < dataList.get(i).getChildOrders().size(); j++)
            {
                dataList.get(i).getChildOrders().get(j).setCheck(false);

            }
        }
        notifyDataSetChanged();

        //更新总价
        if (listener != null)
        {
            listener.onTotalChanged(OrderCalculator.totalPriceOfAgainOrder(getCheckedOrders()));
        }
    }

    /**
     * 获取所有选中的商品
     */
    public List<AgainOrderListData.ListBean> getCheckedOrders()
    {
        // A checked goods bean is added as it is, with all its children, as the same object held
        // in dataList. An unchecked one with at least one checked child is copied with only its
        // checked children, and one with none is skipped. For example, goods whose child A is
        // checked and child B unchecked yields a copy holding one new A.
        List<AgainOrderListData.ListBean> checkedList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++)
        {
            AgainOrderListData.ListBean bean = dataList.get(i);

            if (dataList.get(i).isCheck())
            {
                checkedList.add(bean);
            } else
            {
                // Unchecked goods with no checked child add nothing to the result.
                if (isAllChildUnchecked(dataList.get(i).getChildOrders())) continue;

                // The copy is a new object carrying only the fields set here, so edits to it do
                // not reach the shown bean.
                AgainOrderListData.ListBean newBean = new AgainOrderListData.ListBean();
                List<AgainOrderListData.ListBean.ChildOrdersBean> list = new ArrayList<>();

                newBean.setGoodsId(bean.getGoodsId());
                newBean.setUnit(bean.getUnit());
                newBean.setGoodsRoyalty(bean.getGoodsRoyalty());
                newBean.setThumbnail(bean.getThumbnail());
                newBean.setGoodsBrand(bean.getGoodsBrand());
                newBean.setGoodsName(bean.getGoodsName());
                newBean.setActivityContent(bean.getActivityContent());
                newBean.setActivityFlag(bean.getActivityFlag());

                for (int j = 0; j < bean.getChildOrders().size(); j++)
                {
                    AgainOrderListData.ListBean.ChildOrdersBean childOrdersBean = bean.getChildOrders().get(j);
                    if (childOrdersBean.isCheck())
                    {
                        //重新new一个
                        AgainOrderListData.ListBean.ChildOrdersBean newChildOrdersBean = new AgainOrderListData.ListBean.ChildOrdersBean();

                        newChildOrdersBean.setActivityContent(childOrdersBean.getActivityContent());
                        newChildOrdersBean.setActivityFlag(childOrdersBean.getActivityFlag());
                        newChildOrdersBean.setGoodsNum(childOrdersBean.getGoodsNum());
                        newChildOrdersBean.setGoodsPrice(childOrdersBean.getGoodsPrice());
                        newChildOrdersBean.setGoodsSku1Value(childOrdersBean.getGoodsSku1Value());
                        newChildOrdersBean.setGoodsSku2Value(childOrdersBean.getGoodsSku2Value());
                        newChildOrdersBean.setGoodsSku3Value(childOrdersBean.getGoodsSku3Value());
                        newChildOrdersBean.setIntegral(childOrdersBean.getIntegral());

                        newChildOrdersBean.setItemId(childOrdersBean.getItemId());
                        newChildOrdersBean.setValidityFlag(childOrdersBean.getValidityFlag());
                        newChildOrdersBean.setSku1Name(childOrdersBean.getSku1Name());
                        newChildOrdersBean.setSku2Name(childOrdersBean.getSku2Name());
                        newChildOrdersBean.setSku3Name(childOrdersBean.getSku3Name());
                        newChildOrdersBean.setStockNum(childOrdersBean.getStockNum());
                        newChildOrdersBean.setSkuId(childOrdersBean.getSkuId());

                        list.add(newChildOrdersBean);
                        // Each match sets the same list object, and the skip above ensures at
                        // least one match, so every copy that is added has a child list.
                        newBean.setChildOrders(list);
                    }
                }
                checkedList.add(newBean);
            }
        }

        return checkedList;
    }

    /**
     * Returns true for an empty list as well, so goods with no children are skipped unless they
     * are checked themselves.
     */
    private boolean isAllChildUnchecked(List<AgainOrderListData.ListBean.ChildOrdersBean> childList)
    {
        for (int i = 0; i < childList.size(); i++)
        {
            AgainOrderListData.ListBean.ChildOrdersBean childOrdersBean = childList.get(i);
            if (childOrdersBean.isCheck())
            {
                return false;
            }
        }
        return true;
    }

    public void setListener(OnTotalChangedListener listener)
    {
        this.listener = listener;
    }

    /**
     * Reads only the child flags, so it counts the same children whether they were checked one by
     * one or through the goods box. For a checked child with royalty 20 and quantity 3, it adds
     * 60.
     */
    public long getTotalRoyalty()
    {
        long totalRoyalty = 0;
        for (int i = 0; i < dataList.size(); i++)
        {
            List<AgainOrderListData.ListBean.ChildOrdersBean> childOrders = dataList.get(i).getChildOrders();
            for (int j = 0; j < childOrders.size(); j++)
            {
                AgainOrderListData.ListBean.ChildOrdersBean bean = childOrders.get(j);
                if (bean.isCheck())
                {
                    totalRoyalty += bean.getGoodsRoyalty() * bean.getGoodsNum();
                }
            }
        }
        return totalRoyalty;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.cb_item_again_order_checkBox)
        CheckBox    goodsCheckBox;
        @BindView(R.id.tv_item_again_order_goodBrand)
        TextView    tvGoodsBrand;
        @BindView(R.id.im_item_again_order_goodImage)
        ImageView   imgGoodImage;
        @BindView(R.id.tv_item_again_order_goodName)
        TextView    tvGoodName;
        @BindView(R.id.tv_item_again_order_activity)
        TextView    tvActivity;
        @BindView(R.id.tv_item_again_order_integral)
        TextView    tvIntegral;
        @BindView(R.id.rv_item_again_order_attr_item)
        RecyclerView rvCartListAttr;
        @BindView(R.id.tv_item_again_order_goodTotalPrice)
        TextView    tvTotalPrice;
        @BindView(R.id.tv_item_again_order_goodsTotalDesc)
        TextView    tvGoodsTotalDesc;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // The nine annotated views are looked up when the holder is built, so they are ready
            // before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTotalChangedListener
    {
        void onTotalChanged(long totalPrice);
    }
}
