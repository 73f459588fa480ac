/*
 * Shows the payment choices as an optional wallet row followed by one row per bank card, each with
 * an icon, a name, a detail line and a checkbox. The wallet row is present when the wallet mode
 * read at construction is at least 1. When it is present, getItemCount adds one row for it and
 * bindViewHolder shifts card indexes down by one. Checking a box stores that row's adapter
 * position in selectedPosition and redraws the whole list, so at most one box stays checked.
 * Callers read the choice back through getSelectedPosition.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.content.Context;
import android.graphics.Color;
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
import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class PayWayDetailAdapter extends BaseRecycleAdapter<BankCardData, RecyclerView.ViewHolder> {
    private long balance;
    private int walletMode;
    private int bankCardMode;
    /**
     * -1 means nothing is chosen. Otherwise it holds an adapter position, so when the wallet row
     * is shown, 0 is the wallet and card i sits at position i + 1.
     */
    private int selectedPosition = -1;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PayWayDetailViewHolder) holder, position);

    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * Both modes are read only here, so changing the stored values later does not affect an
     * existing adapter.
     */
    public PayWayDetailAdapter(Context context, List<BankCardData> mData, long balance) {
        super(context, mData);
        this.balance = balance;
        walletMode = (int) SpUtils.get("wallet", 1);
        bankCardMode = (int) SpUtils.get("bankCard", 1);
    }


    protected PayWayDetailViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_way, parent, false);
        return new PayWayDetailViewHolder(view);
    }

    protected void bindViewHolder(PayWayDetailViewHolder holder, int position) {
        //钱包可用时第一项为钱包，其余各项为银行卡
        if (walletMode >= 1) {
            // Example: with three cards and the wallet shown, getItemCount is 4. Position 0 is the
            // wallet and positions 1 to 3 show cards 0 to 2, each read at position - 1.
            if (position == 0) {
                holder.imIcon.setImageResource(R.mipmap.ic_purse);
                holder.tvPay.setText("钱包");
                holder.canUse.setTextColor(Color.parseColor("#ff6400"));
                holder.canUse.setText("可用余额" + TextFormatter.formatPrice(balance) + "元");
            } else {
                GlideApp.with(context).load(dataList.get(position - 1).getCardLogo())
                        .placeholder(R.mipmap.pic_place_holder_thumbnail).dontAnimate().into(holder.imIcon);
                holder.tvPay.setText(dataList.get(position - 1).getPlantBankName());
                holder.canUse.setText("**" + dataList.get(position - 1).getAccNo());

            }
        } else {
            GlideApp.with(context).load(dataList.get(position).getCardLogo())
                    .placeholder(R.mipmap.pic_place_holder_thumbnail).dontAnimate().into(holder.imIcon);
            holder.tvPay.setText(dataList.get(position).getPlantBankName());
            holder.canUse.setText("**" + dataList.get(position).getAccNo());
        }
        //选中状态
        if (selectedPosition == position) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }

        // Runs after the click has already toggled the box, so checking selects this row and
        // unchecking clears the selection. The full refresh then rebinds every row, which unchecks
        // any row that was checked before.
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.cb.isChecked()) {
                    selectedPosition = position;
                } else {
                    selectedPosition = -1;
                }
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Must match the wallet check in bindViewHolder. With the wallet enabled, an empty card
        // list still gives one row.
        if (walletMode >= 1) {
            return dataList.size() + 1;
        } else {
            return dataList.size();
        }
    }

    class PayWayDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_icon)
        ImageView imIcon;
        @BindView(R.id.tv_payWay)
        TextView tvPay;
        @BindView(R.id.tv_canUse)
        TextView canUse;
        @BindView(R.id.cb_select)
        CheckBox cb;

        public PayWayDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the raw adapter position. When the wallet row is shown, a caller must subtract one
     * to get a card index, and -1 means no choice.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
