/*
 * Shows one row per child order of a repeat-order group: check state, quantity, activity tag,
 * joined SKU values and unit price. Each edit in a row writes straight into that row's
 * ChildOrdersBean and then calls the parent's listeners. Price comes from a dialog, quantity from
 * a CountView, and the check from a box. onAllChecked reports whether every child is now checked,
 * and onDataChanged asks the parent to recompute totals. BaseRecycleAdapter reaches createHolder
 * and bindHolder through createItem and bindItem, and both listeners are optional and
 * null-checked.
 */
package com.raldenor.liandianyi.adapter.newadd;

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
import com.raldenor.liandianyi.weight.dialog.ModifyPriceDialog;

import java.util.List;

/**
 * 订单商品属性item的适配器
 */

public class AgainOrderAttrAdapter extends BaseRecycleAdapter<AgainOrderListData.ListBean.ChildOrdersBean, RecyclerView.ViewHolder> {
    public AgainOrderAttrAdapter(Context context, List<AgainOrderListData.ListBean.ChildOrdersBean> dataList) {
        super(context, dataList);
    }

    private boolean checkable = false;//是否可check，默认为false

    private OnDataChangeListener dataChangeListener;
    public interface OnDataChangeListener{
        void onDataChanged();//回调通知父adapter重新计算总价和总额
    }

    private OnAllCheckedListener allCheckedListener;
    public interface OnAllCheckedListener{
        void onAllChecked(boolean allCheck);//回调给父adapter
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_ywy_cart_list_attr,parent,false);
        return new ViewHolder(view);
    }

    protected void bindHolder(final ViewHolder holder, int position) {
        // The bean is final so the click and count listeners created below write to this
        // position's item. Rebinding the holder replaces those listeners.
        final AgainOrderListData.ListBean.ChildOrdersBean childOrdersBean=dataList.get(position);

        // setChecked does not fire the click listener set further down, so binding never triggers
        // parent callbacks.
        holder.cbCheckBox.setChecked(childOrdersBean.isCheck());//设置子商品是否选中
        holder.tvGoodNum.setText("X"+childOrdersBean.getGoodsNum());//设置商品数量
        //是否添加活动

        if (childOrdersBean.getActivityFlag()==1){
            holder.tvActivityTag.setBackgroundResource(R.mipmap.pic_act);
        }else {
            holder.tvActivityTag.setBackgroundResource(R.mipmap.pic_no_act);
        }

        //动态设置属性

        StringBuilder t = CommaJoiner.joinNonEmpty(childOrdersBean.getGoodsSku1Value(),
                childOrdersBean.getGoodsSku2Value(),
                childOrdersBean.getGoodsSku3Value());
        // Only an empty join hides the attribute line. A null result falls through to the visible
        // branch.
        if (t != null && t.length() == 0) {
            holder.tvGoodsArr.setVisibility(View.GONE);
        } else {
            holder.tvGoodsArr.setVisibility(View.VISIBLE);
            holder.tvGoodsArr.setText(t);
        }
        // goodsPrice is held in fen, since the dialog handler below converts entered yuan to fen
        // before storing it.
        holder.tvPrice.setText("¥"+TextFormatter.formatPrice(childOrdersBean.getGoodsPrice()));//设置商品单价

        holder.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击价格弹出：输入金额对话框
                ModifyPriceDialog priceDialog = new ModifyPriceDialog(context);
                priceDialog.addDestroyable(new ModifyPriceDialog.PriceListener() {
                    @Override
                    public void onPriceConfirmed(String price) {
                        // Input that is not a number makes parseDouble throw
                        // NumberFormatException, and nothing here catches it.
                        double v = Double.parseDouble(price);
                        v = v * 100;//元转换为分
                        // Rounding absorbs double error. For example, "0.29" gives 0.29*100 =
                        // 28.999999999999996, and Math.round turns that into 29 fen rather than
                        // truncating to 28.
                        childOrdersBean.setGoodsPrice(Math.round(v));
                        holder.tvPrice.setText("¥" + TextFormatter.formatPrice(Math.round(v)));//设置商品单价
                        //回调给父adapter重新计算总金额
                        if (dataChangeListener != null) {
                            dataChangeListener.onDataChanged();
                        }
                    }
                });
                priceDialog.show();
            }
        });

        // The cast to int truncates the stored quantity for CountView.
        holder.countView.setCurCount((int)childOrdersBean.getGoodsNum());//设置商品数量
        holder.countView.setOnCountChangeListener(new CountView.OnCountChangeListener() {
            @Override
            public void onCountChanged(int result) {
                // The new count is stored before the parent is told, so its total recalculation
                // reads the updated quantity.
                childOrdersBean.setGoodsNum(result);
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChanged();
                }
            }
        });

        holder.cbCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time a click listener runs the CheckBox has already toggled, so isChecked
                // is the new state.
                childOrdersBean.setCheck(holder.cbCheckBox.isChecked());//设置子商品是否选中
                //回调给父adapter,判断是否全选
                if (allCheckedListener != null) {
                    // The all-checked callback runs before onDataChanged, so the parent can update
                    // the group box before recomputing totals.
                    allCheckedListener.onAllChecked(isAllChecked());
                }
                //回调给父adapter重新计算总金额
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChanged();
                }
            }
        });
    }

    /**
     * 根据商品属性item的选中项来判断父item的属性项是否全选
     */

    private boolean isAllChecked(){
        // Stops at the first unchecked child. An empty list returns true.
        for (int i=0;i<dataList.size();i++){
            if (!dataList.get(i).isCheck()){
                return false;
            }
        }
        return true;
    }


    public void setAllCheckedListener(OnAllCheckedListener allCheckedListener) {
        this.allCheckedListener = allCheckedListener;
    }

    public void setDataChangeListener(OnDataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }



    /**
     * The fields are package-private so ButterKnife's generated binder can assign them from the
     * constructor's bind call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cb_cart_attr_checkBox)
        CheckBox cbCheckBox;//子商品复选框
        @BindView(R.id.tv_item_cart_goodsArr)
        TextView tvGoodsArr;//子商品属性
        @BindView(R.id.tv_item_cart_price)
        TextView tvPrice;//商品单价
        @BindView(R.id.tv_item_cart_activityTag)
        TextView tvActivityTag;//活动标签
        @BindView(R.id.tv_item_cart_goodNum)
        TextView tvGoodNum;//商品的数量
        @BindView(R.id.cart_countView)
        CountView countView;//商品数量加减器
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem always returns this adapter's ViewHolder.
        bindHolder((ViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
