/*
 * Recycler adapter for a list of shop applications. Each row shows the manager with the mobile in
 * parentheses, a status area chosen by the numeric use status, the shop name, a full address and a
 * remark. For status 3 a tappable view starts ShopApplyAgainActivity carrying that row's data. The
 * base adapter calls createItem and bindItem, which delegate to the overridable inflateViewHolder
 * and bindShopApply.
 */
package com.raldenor.liandianyi.adapter.sender;

import com.raldenor.liandianyi.bean.send.ShopApplyListData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.send.ShopApplyAgainActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;

import java.io.Serializable;
import java.util.List;

public class ShopApplyListAdapter extends BaseRecycleAdapter<ShopApplyListData.ListBean, RecyclerView.ViewHolder> {

    class ShopApplyListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shopRealName)
        TextView shopRealName;
        @BindView(R.id.tv_shopApply_status)
        TextView shopApplyStatus;
        @BindView(R.id.tv_shopApply_again)
        TextView shopApplyAgain;
        @BindView(R.id.tv_shopName)
        TextView shopName;
        @BindView(R.id.tv_shopAddress)
        TextView shopAddress;
        @BindView(R.id.tv_shopApply_reason)
        TextView shopApplyReason;
        @BindView(R.id.ll_shopApply_reason)
        LinearLayout llReason;

        ShopApplyListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ShopApplyListAdapter(Context context, List list) {
        super(context, list);
    }


    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup,i);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        // Safe only while createItem keeps producing ShopApplyListViewHolder instances.
        bindShopApply((ShopApplyListViewHolder) viewHolder, i);
    }
    protected ShopApplyListViewHolder inflateViewHolder(ViewGroup parent,int viewType){
        View v = LayoutInflater.from(context).inflate(R.layout.item_shop_apply,parent,false);
        ShopApplyListViewHolder holder = new ShopApplyListViewHolder(v);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    protected void bindShopApply(ShopApplyListViewHolder holder,final int position){
        // Manager and mobile are joined as "M(123)", i.e. the mobile wrapped in parentheses after
        // the manager.
        holder.shopRealName.setText(dataList.get(position).getShopManage()+"(" + dataList.get(position).getShopMobile() + ")");
        // Status 1 and 2 show a fixed status text and hide the retry view and reason block; 3
        // hides the status text and shows both. Any other value leaves visibilities untouched, so
        // a recycled row keeps whatever its previous binding set.
        if(1==dataList.get(position).getUseStatus()){
            holder.shopApplyStatus.setText("审核中");
            holder.shopApplyStatus.setVisibility(View.VISIBLE);
            holder.shopApplyAgain.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
        }
        else if(2==dataList.get(position).getUseStatus()){
            holder.shopApplyStatus.setText("已完成");
            holder.shopApplyStatus.setVisibility(View.VISIBLE);
            holder.shopApplyAgain.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
        }else if(3==dataList.get(position).getUseStatus()){
            holder.shopApplyStatus.setVisibility(View.GONE);
            holder.shopApplyAgain.setVisibility(View.VISIBLE);
            holder.llReason.setVisibility(View.VISIBLE);
        }
        holder.shopName.setText(dataList.get(position).getShopName());
        // Parts are concatenated with no separators, in province, city, area, town, detail order.
        holder.shopAddress.setText(dataList.get(position).getProvince()+dataList.get(position).getCity()+dataList.get(position).getArea()+dataList.get(position).getTown()+dataList.get(position).getDetailAddr());
        // Remark is set on every bind but is only visible when the reason block is shown.
        holder.shopApplyReason.setText(dataList.get(position).getRemark());
        // A new listener is set on each bind, replacing the one from the row's earlier use;
        // position is the final value captured at bind time.
        holder.shopApplyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The list item is cast to Serializable and put in the bundle under the key
                // "data".
                bundle.putSerializable("data",(Serializable) dataList.get(position));
                intent.setClass(context,ShopApplyAgainActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }
}
