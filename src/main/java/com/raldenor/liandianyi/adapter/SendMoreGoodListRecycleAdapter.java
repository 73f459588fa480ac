/*
 * Lists goods in a RecyclerView and lets the user add one through a dialog at the bottom of the
 * screen, with behavior chosen by the user type stored in SpUtils. Each holder is inflated from
 * item_list_goods and wired by ButterKnife. Binding sets the name, shows the formatted price only
 * for user type 21, attaches the add handler and loads the thumbnail. The shopId given at
 * construction is passed only to SendGoodsAddDialog.
 */
package com.raldenor.liandianyi.adapter;

import com.raldenor.liandianyi.bean.GoodsQuery;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.dialog.SendGoodsAddDialog;
import com.raldenor.liandianyi.weight.dialog.ShopGoodsAddDialog;

import java.util.List;

/**
 * The holder type argument is plain ViewHolder, so bindItem casts to GoodListViewHolder, which is
 * the type createGoodViewHolder returns.
 */
public class SendMoreGoodListRecycleAdapter extends BaseRecycleAdapter<GoodsQuery.GoodsListBean, RecyclerView.ViewHolder> {
    private long shopId ;
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindGoodItem((GoodListViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createGoodViewHolder(parent,viewType);
    }

    protected GoodListViewHolder createGoodViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_goods,parent,false);
        return new GoodListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindGoodItem(GoodListViewHolder holder, final int position) {
        holder.goodName.setText(dataList.get(position).getGoodsName());
        // The user type is read once per bind, with 0 as the default, and captured for the click
        // handler, so a stored change takes effect when the row is bound again.
        final  int userType = (int) SpUtils.get("userType",0);
        if(21==userType){
            // The price text is a yen sign followed by TextFormatter.formatPrice of the item's
            // goods price.
            holder.goodPrice.setText("¥"+ TextFormatter.formatPrice(dataList.get(position).getGoodsPrice()));
        }else {
            holder.goodPrice.setVisibility(View.GONE);
        }
        // userType 11 gets no click handler on the add button. Type 21 opens ShopGoodsAddDialog, and any
        // other type opens SendGoodsAddDialog with shopId.
        if(11!=userType){
            holder.tvAddGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(21==userType){
                        // Both dialogs take the row's bean from dataList at click time, use the
                        // MyFullDialog style and get bottom gravity before show.
                        ShopGoodsAddDialog goodsAdd = new ShopGoodsAddDialog(context, R.style.MyFullDialog,dataList.get(position),3);
                        goodsAdd.getWindow().setGravity(Gravity.BOTTOM);
                        goodsAdd.show();
                    }else {
                        // This is the only place shopId is used.
                        SendGoodsAddDialog sendGoodsAddDialog = new SendGoodsAddDialog(context, R.style.MyFullDialog, dataList.get(position),4,shopId);
                        sendGoodsAddDialog.getWindow().setGravity(Gravity.BOTTOM);
                        sendGoodsAddDialog.show();
                    }

                }
            });
        }
        // ic_launcher shows until the thumbnail loads, and centerCrop scales the thumbnail to
        // cover the image view.
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).placeholder(R.mipmap.ic_launcher).centerCrop().into(holder.goodImage);
    }



    /**
     * The constructor is protected, so only code in this package or a subclass creates the
     * adapter.
     */
    protected SendMoreGoodListRecycleAdapter(Context context, List<GoodsQuery.GoodsListBean> dataList, long shopId) {
        super(context, dataList);
        this.shopId = shopId;
    }



    /**
     * This is an inner, non-static class, so each holder can use the adapter's context when
     * applying the typeface.
     */
    class GoodListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_addGoods)
        TextView tvAddGoods;
        @BindView(R.id.tv_goodPrice)
        TextView goodPrice;
        @BindView(R.id.tv_goodName)
        TextView goodName;
        @BindView(R.id.im_goodList)
        ImageView goodImage;

        GoodListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four @BindView fields before the typeface is applied to the
            // row.
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context,itemView);
        }

    }
}
