/*
 * Lists the child orders of one goods row, each with a checkbox, its sku values, price, count and
 * a CountView to edit the count. Edits are written straight into the ChildOrdersBean objects and
 * then announced through three listeners that the parent row adapter sets. CheckAllListener fires
 * after a box click with whether every child is now ticked. CountChangeListener fires after a
 * count change, and DataChangeListener fires after either.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.utils.CommaJoiner;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.CountView;

import java.util.List;

public class StoreAgainOrderAttrAdapter extends BaseRecycleAdapter<AgainOrderListData.ListBean.ChildOrdersBean, StoreAgainOrderAttrAdapter.ViewHolder> {
    private boolean defaultChecked = false;

    private CheckAllListener checkAllListener;

    private CountChangeListener countChangeListener;

    private DataChangeListener dataChangeListener;


    public StoreAgainOrderAttrAdapter(Context context, List<AgainOrderListData.ListBean.ChildOrdersBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected ViewHolder createItem(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ywy_cart_list_attr, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(final ViewHolder holder, int position) {
        final AgainOrderListData.ListBean.ChildOrdersBean childOrder = dataList.get(position);
        holder.cbCheckBox.setChecked(childOrder.isCheck());
        holder.tvGoodNum.setText("X" + childOrder.getGoodsNum());

        // Only flags 0 and 1 set a tag background; any other value keeps the view's current one.
        if(childOrder.getActivityFlag() == 0){
            holder.tvActivityTag.setBackgroundResource(R.mipmap.pic_no_act);
        }else if(childOrder.getActivityFlag() == 1){
            holder.tvActivityTag.setBackgroundResource(R.mipmap.pic_act);
        }

        StringBuilder stringBuilder = CommaJoiner.joinNonEmpty(childOrder.getGoodsSku1Value(), childOrder.getGoodsSku2Value(), childOrder.getGoodsSku3Value());

        // An empty join of the three sku values hides the attribute line instead of showing a
        // blank one.
        if ("".equals(String.valueOf(stringBuilder))) {
            holder.tvGoodsArr.setVisibility(View.GONE);
        } else {
            holder.tvGoodsArr.setVisibility(View.VISIBLE);
            holder.tvGoodsArr.setText(stringBuilder);
        }

        holder.tvPrice.setText("¥" + TextFormatter.formatPrice(childOrder.getGoodsPrice()));

        // The stored count is narrowed to int for the counter.
        holder.countView.setCurCount((int) childOrder.getGoodsNum());
        holder.countView.setOnCountChangeListener(new CountView.OnCountChangeListener() {
            @Override
            public void onCountChanged(int num) {
                // The new count is stored before the listeners run, so the parent's totals read
                // it.
                childOrder.setGoodsNum(num);
                if (countChangeListener != null) {
                    // Here the parent recomputes this row's totals and, for a ticked row, the
                    // overall price.
                    countChangeListener.onCountChanged();
                    dataChangeListener.onDataChanged();
                }
            }
        });

        holder.cbCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag follows the box after the click. Then the parent learns whether all
                // children are now ticked, so it can tick or clear the row box.
                childOrder.setCheck(holder.cbCheckBox.isChecked());
                if (checkAllListener != null) {
                    checkAllListener.onCheckAllChanged(isAllChecked());
                }
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChanged();
                }
            }
        });
    }

    /**
     * Returns false at the first unticked child; an empty list counts as all ticked.
     */
    private boolean isAllChecked() {
        for (int i = 0; i < dataList.size(); i++) {
            if (!dataList.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds one child order's views; the constructor fills the fields through ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_cart_attr_checkBox)
        CheckBox cbCheckBox;

        @BindView(R.id.tv_item_cart_goodsArr)
        TextView tvGoodsArr;

        @BindView(R.id.tv_item_cart_price)
        TextView tvPrice;

        @BindView(R.id.tv_item_cart_activityTag)
        TextView tvActivityTag; //显示标签

        @BindView(R.id.tv_item_cart_goodNum)
        TextView tvGoodNum;

        @BindView(R.id.cart_countView)
        CountView countView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The parent adapter sets this on each bind. One listener of each kind is kept, and a later
     * set replaces the earlier one.
     */
    public void setCheckAllListener(CheckAllListener checkAllListener) {
        this.checkAllListener = checkAllListener;
    }

    public void setCountChangeListener(CountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public interface CheckAllListener {
        void onCheckAllChanged(boolean isAllChecked);
    }

    public interface CountChangeListener {
        void onCountChanged();
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public interface DataChangeListener {
        void onDataChanged();
    }
}
