/*
 * Lists sent orders in a RecyclerView and lets the user tick rows when a check mode is active.
 * Each row shows the order id, amount, shop name with mobile, status and address. The tick state
 * lives on each data entry. Clicks write it back there and notify an optional CheckListener.
 * isNoneChecked, isAllChecked and getCheckedOrderIds read that state back from the whole list.
 * setCheckMode must be followed by a rebind for rows already on screen to show or hide their
 * checkbox.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.annotation.SuppressLint;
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
import com.raldenor.liandianyi.bean.MySendData;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class SendRecycleAdapter extends BaseRecycleAdapter<MySendData.ListBean, RecyclerView.ViewHolder> {


    //编辑模式
    private int checkMode = 0 ;
    /**
     * May stay null. Clicks then still update the data entries, but nothing is notified.
     */
    private CheckListener checkListener;


    /**
     * onItemChecked gets the clicked box's new state. This adapter only ever calls
     * onAllCheckedChanged with false, after a click that leaves some row unchecked.
     */
    public interface CheckListener {
        void onItemChecked(boolean isChecked);
        void onAllCheckedChanged(boolean isAllChecked);
    }

    public SendRecycleAdapter(Context context, List<MySendData.ListBean> dataList) {
        super(context, dataList);
    }

    protected SendRecycleViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sendorder,parent,false);
        SendRecycleViewHolder sendRecycleViewHolder = new SendRecycleViewHolder(view);
        return sendRecycleViewHolder;
    }

    @SuppressLint("SetTextI18n")
    protected void bindHolder(final SendRecycleViewHolder holder, final int position) {
        // Only modes 1 and 2 show the checkbox. Other modes hide it and drop its listener.
        if(checkMode == 1 || checkMode ==2){
            holder.checkBox.setVisibility(View.VISIBLE);
            // The box state is taken from the data entry, so a recycled holder never keeps another
            // row's tick.
            holder.checkBox.setChecked(dataList.get(position).isCheck());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click writes the box state into the entry before any listener runs, so
                    // isAllChecked below already counts this change.
                    dataList.get(position).setCheck(holder.checkBox.isChecked());
                    if (checkListener != null) {
                        checkListener.onItemChecked(holder.checkBox.isChecked());
                        // Only the false case is reported here: ticking the last unchecked row
                        // sends onItemChecked(true) but no all-checked event.
                        if (!isAllChecked()) {
                            checkListener.onAllCheckedChanged(false);
                        }
                    }
                }
            });
        } else {
            holder.checkBox.setVisibility(View.GONE);
            // Clearing the listener keeps a hidden box from writing into a data entry if it is
            // somehow clicked.
            holder.checkBox.setOnClickListener(null);
        }

        holder.orderAddress.setText(dataList.get(position).getDetailAddr());
        // Shows the shop name followed by its mobile in parentheses.
        holder.orderName.setText(dataList.get(position).getShopName()+"("+dataList.get(position).getShopMobile()+")");
        holder.orderNum.setText(String.valueOf(dataList.get(position).getOrderId()));
        // The real amount goes through TextFormatter with a yen sign in front.
        holder.orderPay.setText("¥"+ TextFormatter.formatPrice(dataList.get(position).getRealAmount()));
        holder.tvOrderState.setText(TextFormatter.orderStatusText(dataList.get(position).getOrderStatus()));
    }


    /**
     * Only stores the mode. Visible rows change their checkbox only when they are bound again.
     */
    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }
    /**
     * Returns true for an empty list, because no entry is checked. It returns false at the first
     * checked entry.
     */
    public boolean isNoneChecked()  {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Also returns true for an empty list. It returns false at the first unchecked entry.
     */
    public boolean isAllChecked()  {
        for (int i = 0; i < dataList.size(); i++) {
            if (!dataList.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Joins the ids of checked entries with '|' in list order. For example, checked ids 12 and 34
     * build '12|34|', and the trailing separator is then cut to give '12|34'.
     */
    public String getCheckedOrderIds(){
        StringBuilder builder = new StringBuilder();
        for (int i = 0 ;i < dataList.size();i++){
            if(dataList.get(i).isCheck()){
                builder.append(dataList.get(i).getOrderId());
                builder.append("|");
            }
        }
        String string = builder.toString();
        // With nothing checked, the empty string is returned before trimming, because substring(0,
        // -1) would throw.
        if (string.isEmpty()) {
            return string;
        }

        return  string.substring(0, string.length() - 1);
    }
    public void setCheckListener(CheckListener checkListener){
            this.checkListener = checkListener;
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem only returns SendRecycleViewHolder instances.
        bindHolder((SendRecycleViewHolder) holder,position);
    }



    class SendRecycleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orederitem_ordernum)
        TextView orderNum;
        @BindView(R.id.orederitem_ordershouldpay)
        TextView orderPay;
        @BindView(R.id.orederitem_ordernametext)
        TextView orderName;

        @BindView(R.id.orederitem_orderstate)
        TextView tvOrderState;
        @BindView(R.id.orederitem_orderaddresstext)
        TextView orderAddress;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        SendRecycleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
