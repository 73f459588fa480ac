/*
 * Lists coupons the user can pick from, with the same amount, threshold, name, validity and scope
 * texts as the coupon list, but with dates joined by "/". Row styling depends on the type given at
 * construction. The use button passes a tap and the row position to the base adapter's item click
 * listener, which leaves the action to whoever set that listener. No selection state is kept here.
 */
package com.raldenor.liandianyi.adapter.conpons;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

public class UseCouponsAdapter extends BaseRecycleAdapter<MyCouponsData.RowsBean, RecyclerView.ViewHolder> {


    /**
     * 1 gives the orange header and leaves the button's visibility untouched; 2 or any other value
     * gives the gray header and hides the button.
     */
    private int type;

    public UseCouponsAdapter(Context context, List<MyCouponsData.RowsBean> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindCoupon((UseCouponsViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return newViewHolder(parent, position);
    }

    protected UseCouponsViewHolder newViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_use_coupons, parent, false);
        return new UseCouponsViewHolder(view);
    }

    protected void bindCoupon(UseCouponsViewHolder holder,int position){
        holder.tvMoney.setText(TextFormatter.formatPrice(dataList.get(position).getCouponAmounts()));
        holder.tvCondition.setText("满" + TextFormatter.formatPrice(dataList.get(position).getCouponRequired()) + "使用");
        holder.tvType.setText(dataList.get(position).getCouponName());
        // The start of sending and the end of use, joined by "/".
        holder.tvDate.setText(DateUtils.formatSlashDate(dataList.get(position).getCouponSendtimeStart()) + "/" + DateUtils.formatSlashDate(dataList.get(position).getCouponUsetimeEnd()));
        // The scope codes are the same as in the coupon list; an unknown code keeps the text the
        // recycled view last showed.
        switch (dataList.get(position).getCouponScope()){
            case 0:
                holder.tvExplain1.setText("该券适用于全部商品");
                break;
            case 1:
                holder.tvExplain1.setText("该券适用于单一商品");

                break;
            case 2:
                holder.tvExplain1.setText("该券适用于分类商品");

                break;
            case 3:
                holder.tvExplain1.setText("该券适用于品牌商品");

                break;
            default:
                break;
        }
        holder.tvExplain2.setText("秒杀商品不可使用");



        // For type 1 the button's visibility is not set here, so it keeps the layout's setting;
        // since every row shares one type, no row ever hid it.
        if (1 == type){
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
        } else if (2 == type){
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_gray);
            holder.btnGoUse.setVisibility(View.GONE);
        } else {
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_gray);
            holder.btnGoUse.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind so it reports this row's position.
        holder.btnGoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base adapter's listener is called directly, so it must be set before any
                // button can be tapped.
                itemClickListener.onItemClick(v,position);
            }
        });
    }


    class UseCouponsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_topLeft)
        RelativeLayout rlTopLeft;
        @BindView(R.id.tv_myCouponsItem_money)
        TextView tvMoney;
        @BindView(R.id.tv_myCouponsItem_condition)
        TextView tvCondition;
        @BindView(R.id.tv_myCouponsItem_type)
        TextView tvType;
        @BindView(R.id.tv_myCouponsItem_date)
        TextView tvDate;
        @BindView(R.id.tv_myCouponsItem_explain1)
        TextView tvExplain1;
        @BindView(R.id.tv_myCouponsItem_explain2)
        TextView tvExplain2;

        @BindView(R.id.btn_myCouponsItem_goUse)
        Button btnGoUse;

        public UseCouponsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }
    }
}
