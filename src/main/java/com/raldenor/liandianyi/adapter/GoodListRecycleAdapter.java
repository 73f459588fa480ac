/*
 * Shows GoodsQuery goods in a RecyclerView with one item_list_goods row each, and adjusts each row
 * to the user type stored under the userType preference. createItem inflates the row into a
 * GoodListViewHolder, which binds its views and applies the typeface. bindItem fills the name,
 * activity marker, price, stock and thumbnail, and wires the add button. Depending on user type,
 * the add button opens a bottom-aligned shop dialog or send dialog; the send dialog also receives
 * the sendSourceId given to the second constructor.
 */
package com.raldenor.liandianyi.adapter;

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
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.dialog.SendGoodsAddDialog;
import com.raldenor.liandianyi.weight.dialog.ShopGoodsAddDialog;

import java.util.List;
import java.util.Map;

/******************************
 * 功能描述：商品列表
 *****************************/
public class GoodListRecycleAdapter extends BaseRecycleAdapter<GoodsQuery.GoodsListBean, RecyclerView.ViewHolder> {

    /**
     * Set only by the constructor that takes a long. With the other constructor it stays 0, and
     * that 0 is what the send dialog receives.
     */
    private long sendSourceId;

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        bindGood((GoodListViewHolder) viewHolder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent,int num) {
        return createGoodView(parent, num);
    }

    public GoodListRecycleAdapter(Context context, List<GoodsQuery.GoodsListBean> dataList,Map<Long, ShopGoods> orderGoods) {
        super(context,dataList);
    }

    public GoodListRecycleAdapter(Context context, List<GoodsQuery.GoodsListBean> dataList,long sendSourceId) {
        super(context,dataList);
        this.sendSourceId = sendSourceId;
    }

    protected GoodListViewHolder createGoodView(ViewGroup parent, int num) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_goods, parent, false);
        return new GoodListViewHolder(view);
    }

    /**
     * UI put data
     */
    @SuppressLint("SetTextI18n")
    protected void bindGood(GoodListViewHolder goodListViewHolder, final int position) {
        goodListViewHolder.goodName.setText(dataList.get(position).getGoodsName());
        // Read once per bind and captured by the click handler, so a click uses the type seen when
        // the row was bound, not the current preference.
        final int userType = (int) SpUtils.get("userType",0);
        // The activity marker shows only when user type is 21 and the entry's activity flag is 1.
        // Every other case hides it, so a reused row never keeps a marker from an earlier entry.
        if(21 == userType && dataList.get(position).getActivityFlag() == 1){
            goodListViewHolder.imActivity.setVisibility(View.VISIBLE);
        } else {
            goodListViewHolder.imActivity.setVisibility(View.GONE);
        }
        // For user types 21 and 12 the price is formatted by TextFormatter and prefixed with the
        // yuan sign; other types hide the price view.
        if(21 == userType ||12 == userType){
            goodListViewHolder.goodPrice.setText("¥" + TextFormatter.formatPrice(dataList.get(position).getGoodsPrice()));
        }else {
            goodListViewHolder.goodPrice.setVisibility(View.GONE);
        }
        // Stock appears only for user type 12, as the 库存： label followed by the stock number.
        if(userType == 12){
            goodListViewHolder.tvStock.setText("库存：" + dataList.get(position).getStockNum());
            goodListViewHolder.tvStock.setVisibility(View.VISIBLE);
        } else {
            goodListViewHolder.tvStock.setVisibility(View.GONE);
        }
        // User type 11 gets no click handler on the add button; every other type gets one.
        if(11 != userType){
            goodListViewHolder.tvAddGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 21 opens ShopGoodsAddDialog with the entry and 3. Any other type that
                    // reaches here opens SendGoodsAddDialog with the entry, 4 and sendSourceId.
                    if(21 == userType){
                        ShopGoodsAddDialog dialog = new ShopGoodsAddDialog(context, R.style.MyFullDialog,dataList.get(position),3);
                        // Gravity is set on the dialog window before show, so the dialog opens at
                        // the bottom of the screen.
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.show();
                    } else{
                        SendGoodsAddDialog dialog = new SendGoodsAddDialog(context, R.style.MyFullDialog,dataList.get(position),4,sendSourceId);
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.show();
                    }
                }
            });
        }
        // The thumbnail loads through GlideApp, showing pic_place_holder_thumbnail until it
        // arrives, and the result is center-cropped into the row's image view.
        GlideApp.with(context)
                .load(dataList.get(position).getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail)
                .centerCrop()
                .into(goodListViewHolder.goodImage);
    }

    /**
     * Declared as an inner class so its constructor can reach the adapter's context for the
     * typeface pass.
     */
    class GoodListViewHolder extends RecyclerView.ViewHolder {
        /**
         * 商品图
         */
        @BindView(R.id.im_goodList)
        ImageView goodImage;
        /**
         * 商品名称
         */
        @BindView(R.id.tv_goodName)
        TextView goodName;
        /**
         * 商品价格
         */
        @BindView(R.id.tv_goodPrice)
        TextView goodPrice;
        /**
         * 活动商品
         */
        @BindView(R.id.im_isActivity)
        ImageView imActivity;
        /**
         * 添加商品
         */
        @BindView(R.id.tv_addGoods)
        TextView tvAddGoods;
        /**
         * 库存
         */
        @BindView(R.id.tv_stock)
        TextView tvStock;

        GoodListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }
    }
}
