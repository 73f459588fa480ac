/*
 * Shows one send order's detail in a RecyclerView as a single list: a header row, one row per
 * ordered item, one row per gift and a footer row. Item rows come from the list handed to the base
 * adapter. The header, gifts, footer and several per-item extras read the MySendDetailData kept in
 * detail. getItemViewType maps a position to an ItemType ordinal by range, createItem inflates the
 * matching layout and holder, and bindItem dispatches on the holder's class to a bind method that
 * turns the position back into a list index. Each goods row also inflates a nested OrderChildView
 * into its llGoodArr container.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.MySendDetailData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.CountView;

import java.util.ArrayList;

public class SendDetailRecycleAdapter extends BaseRecycleAdapter<MySendDetailData.ItemListBean, RecyclerView.ViewHolder> {

    /**
     * The whole order detail; it must be non-null before the list is shown, because getItemCount
     * and every bind method dereference it.
     */
    MySendDetailData detail;

    /**
     * list becomes dataList in the base adapter. Goods rows read dataList and detail.getItemList()
     * at the same index, so both must list the items in the same order.
     */
    public SendDetailRecycleAdapter(Context context, ArrayList<MySendDetailData.ItemListBean> list, MySendDetailData data) {
        super(context, list);
        detail = data;
    }


    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {


        // Compares against enum ordinals, the same ints that getItemViewType returns, so each view
        // type maps to one layout and holder here.
        if (viewType == ItemType.ITEM_TYPE_footView.ordinal()) {

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_send_detail_bottom_view, parent, false);
            return new SendDetailFootView(inflate);
        } else if (viewType == ItemType.ITEM_TYPE_good.ordinal()) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_detail, parent, false);
            return new SendDetailGoodsViewHolder(inflate);
        } else if (viewType == ItemType.ITEM_TYPE_head.ordinal()) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_send_detail_head_view, parent, false);
            return new SendDetailHeadView(inflate);
        } else if (viewType == ItemType.ITEM_TYPE_gift.ordinal()) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_detail_gift, parent, false);
            return new OrderDetailGiftHolder(inflate);
        }


        return null;
    }


    @Override
    public int getItemCount() {
        int  count=2;
        // Example: 3 goods and 2 gifts give 3 + 2 + 2 = 7 rows, with the head at 0 and the footer
        // at 6. The gift list must be non-null even when it is empty.
        return dataList.size() +count +detail.getGiftsList().size();     //头部和底部各占一项
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return ItemType.ITEM_TYPE_head.ordinal();
        } else if (position > 0 && position <= dataList.size()) {
            return ItemType.ITEM_TYPE_good.ordinal();
        } else if(position>dataList.size() && position<getItemCount()-1){
            return ItemType.ITEM_TYPE_gift.ordinal();
        }else
            return ItemType.ITEM_TYPE_footView.ordinal();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class, not on the view type, so each holder class reaches
        // only its own bind method.
        if (holder instanceof SendDetailGoodsViewHolder) {
            int goodPosition = position - 1;            //因为上面有个HeaderView占用了position=0的位置，所以原来dataList.get(0)就变成dataList.get(1)
            bindGoodsView((SendDetailGoodsViewHolder) holder, goodPosition);      //把position减1

        } else if (holder instanceof SendDetailHeadView) {
            bindHeadView((SendDetailHeadView) holder);
        } else if (holder instanceof SendDetailFootView) {
            bindFootView((SendDetailFootView) holder);
        }else if(holder instanceof OrderDetailGiftHolder){
            //绑定赠品的数据
           bindGiftView((OrderDetailGiftHolder)holder,position);

        }
    }


    @SuppressLint("SetTextI18n")
    private void bindFootView(SendDetailFootView holder) {


        //获取送货单所赠积分
        holder.integral.setText("购买得" + detail.getOrderScore() + "积分");
        // The empty-string prefix converts the coupon name to text for setText.
        holder.coupons.setText("" + detail.getCouponName());

        // Only order types 2 and 4 hide the points and coupon rows; for other types this method
        // leaves their visibility as it is.
        if (detail.getOrderType() == 2 || detail.getOrderType() == 4) {
            holder.llIntegral.setVisibility(View.GONE);
            holder.llCoupons.setVisibility(View.GONE);
        }

        holder.goodsMoney.setText("￥" + TextFormatter.formatPrice(detail.getOrderAmount()));
        // The coupon amount is shown as a deduction, with a minus before the yuan sign.
        holder.orderDiscount.setText("-￥" + TextFormatter.formatPrice(detail.getCouponAmount()));
        holder.orderMoney.setText("￥" + TextFormatter.formatPrice(detail.getRealAmount()));
        holder.remark.setText(detail.getRemark());
    }

    /**
     * Receives the raw adapter position; subtracting the header and the goods rows gives the gift
     * index. With 3 goods, position 4 reads gift 0 and position 5 reads gift 1.
     */
    private void bindGiftView(OrderDetailGiftHolder giftHolder, int position) {
        GlideApp.with(context).load(detail.getGiftsList().get(position-1-dataList.size()).getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail)
                .centerCrop().into(giftHolder .goodImage);
        giftHolder.tvName.setText(detail.getGiftsList().get(position-1-dataList.size()).getGoodsName());
        giftHolder.tvNum.setText("X"+String.valueOf(detail.getGiftsList().get(position-1-dataList.size()).getGiftsNum()));

    }

    @SuppressLint("SetTextI18n")
    private void bindHeadView(SendDetailHeadView holder) {
        holder.orderId.setText(String.valueOf(detail.getOrderId()));
        holder.orderTime.setText(DateUtils.formatBoxedDateTime(detail.getCreateTime()));
        holder.OrderType.setText(TextFormatter.orderTypeText(detail.getOrderType()));
        holder.orderStatus.setText(TextFormatter.orderStatusText(detail.getOrderStatus()));
        holder.shopNameMob.setText(detail.getShopName() + "," + detail.getShopMobile());
        holder.shopAddress.setText(detail.getDetailAddr());
        holder.realName.setText(detail.getShopManage());
    }

    @SuppressLint("SetTextI18n")
    private void bindGoodsView(SendDetailGoodsViewHolder holder, int position) {
        holder.tvGoodBrand.setText(dataList.get(position).getGoodsBrand());
        holder.tvGoodName.setText(dataList.get(position).getGoodsName());
        holder.goodPrice.setText("￥" + TextFormatter.formatPrice(dataList.get(position).getGoodsPrice()));
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).placeholder(R.mipmap.ic_launcher).centerCrop()
                .into(holder.imGoodImage);
        // price holds the item count from getGoodsNum. The next line multiplies the unit price by
        // it for the row total, so 3 units at 10 give 30 before formatting.
        long price = dataList.get(position).getGoodsNum();
        holder.goodTotalPrice.setText("￥" + TextFormatter.formatPrice(dataList.get(position).getGoodsPrice()*price));
        //促销基本信息
        if(dataList.get(position).getActivityFlag()==1){
            holder.tvActivity.setVisibility(View.VISIBLE);
            // The flag is read from dataList, but the text comes from detail's item list at the
            // same index.
            holder.tvActivity.setText(detail.getItemList().get(position).getActivityContent());
        }else {
            holder.tvActivity.setVisibility(View.GONE);
        }

        // A positive giveaway quantity is added to the count in the summary. For 5 bought and 1
        // given with unit 箱, the text reads 送1箱,共1种6件商品, 合计:.
        if(detail.getItemList().get(position).getActivityGive()>0){

            holder.goodTotal.setText("送"+detail.getItemList().get(position).getActivityGive()+
                                     detail.getItemList().get(position).getUnit()+",共1种"+
                                    (price+detail.getItemList().get(position).getActivityGive()) +"件商品"+", 合计:");
        }else{

            holder.goodTotal .setText("共1种"+price+"件商品"+", 合计:");
        }

        // A fresh child view is inflated on every bind and replaces the previous one below.
        OrderChildView orderChildView = createChildView(holder.llGoodArr);
        String skuDesc = detail.getItemList().get(position).getGoodsSku1Value() + "," + detail.getItemList().get(position).getGoodsSku2Value() + "," + detail.getItemList().get(position).getGoodsSku3Value();
        // The three sku values are joined by commas; when all three are empty the result is ",,"
        // and the label is blanked instead of showing bare commas.
        if (skuDesc.equals(",,")) {
            orderChildView.goodArr.setText("");
        } else {
            orderChildView.goodArr.setText(skuDesc);
        }

        // Flag 0 picks the no-activity tag image; any other value picks the activity image.
        if (detail.getItemList().get(position).getActivityFlag() == 0) {
            orderChildView.activityTag.setBackgroundResource(R.mipmap.pic_no_act);
        } else {
            orderChildView.activityTag.setBackgroundResource(R.mipmap.pic_act);
        }


        // The suggested retail price row shows only for a positive msrPrice.
        if (detail.getItemList().get(position).getMsrPrice()>0){
            holder.tvSucPrice.setVisibility(View.VISIBLE);
            holder.tvSucPrice.setText("建议零售价：￥" + TextFormatter.formatPrice(detail.getItemList().get(position).getMsrPrice()));
        }else {
            holder.tvSucPrice.setVisibility(View.GONE);
        }
        orderChildView.goodNum.setText("X" + String.valueOf(detail.getItemList().get(position).getGoodsNum()));

        // The shared child layout's checkbox and count editor are hidden here, leaving the sku
        // text, tag and quantity visible.
        orderChildView.checkBox.setVisibility(View.GONE);
        orderChildView.countView.setVisibility(View.GONE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 2-pixel gap below the child row.
        layoutParams.setMargins(0, 0, 0, 2);
        //这里因为多增加了一个子view，当数据加载完成来回滑动的时候，或加载数据时，列表子项会需要再次加载view，而上一次加载的子view就存在了，需要先去除
        holder.llGoodArr.removeAllViews();
        holder.llGoodArr.addView(orderChildView.rootView, layoutParams);
    }

    /*
     * 创建一个信息view
     * */
    private OrderChildView createChildView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_child, parent, false);
        return new OrderChildView(view);
    }

    /**
     * 定义一个子view方便数据绑定
     */
    class OrderChildView {

        /**
         * Keeps the inflated view as rootView so bindGoodsView can add it to the goods row;
         * ButterKnife fills the annotated fields from the same view.
         */
        public OrderChildView(View view) {
            rootView = view;
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.cb_cart_attr_checkBox)
        CheckBox checkBox;

        @BindView(R.id.tv_item_pay_price)
        TextView tvPrice;

        @BindView(R.id.tv_item_pay_goodsArr)
        TextView goodArr;

        @BindView(R.id.tv_item_pay_goodNum)
        TextView goodNum;

        @BindView(R.id.tv_item_pay_activityTag)
        TextView activityTag;

        @BindView(R.id.countView)
        CountView countView;
        View rootView;
    }

    /**
     * The ordinals of these constants are the view-type ints shared by getItemViewType and
     * createItem.
     */
    private enum ItemType {

        ITEM_TYPE_head,
        ITEM_TYPE_good,
        ITEM_TYPE_gift,
        ITEM_TYPE_footView,
    }

    class SendDetailHeadView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shopName)
        TextView shopNameMob;   //店铺名字+电话

        @BindView(R.id.tv_realName)
        TextView realName;      //真实姓名

        @BindView(R.id.tv_shopAddress)
        TextView shopAddress;

        @BindView(R.id.tv_orderId)
        TextView orderId;

        @BindView(R.id.tv_orderTime)
        TextView orderTime;

        @BindView(R.id.tv_orderType)
        TextView OrderType;

        @BindView(R.id.tv_orderStatus)
        TextView orderStatus;

        /**
         * Fields are bound in the constructor, so they are ready before bindItem first runs on
         * this holder.
         */
        SendDetailHeadView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }
    }

    class SendDetailGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itemPay_goodBrand)
        TextView tvGoodBrand;

        @BindView(R.id.im_itemPay_goodImage)
        ImageView imGoodImage;

        @BindView(R.id.tv_itemPay_activity)
        TextView tvActivity;

        @BindView(R.id.tv_itemPay_goodName)
        TextView tvGoodName;

        @BindView(R.id.tv_itemPay_price)
        TextView goodPrice;

        @BindView(R.id.ll_itemPay_goodArr)
        LinearLayout llGoodArr;

        @BindView(R.id.tv_itemPay_goodTotal)
        TextView goodTotal;

        @BindView(R.id.tv_itemPay_goodTotalPrice)
        TextView goodTotalPrice;

        @BindView(R.id.tv_sucPrice)
        TextView tvSucPrice;

        SendDetailGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }
    }

    class SendDetailFootView extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_integral)
        LinearLayout llIntegral;

        @BindView(R.id.tv_integral)
        TextView integral;

        @BindView(R.id.ll_coupons)
        LinearLayout llCoupons;

        @BindView(R.id.tv_coupons)
        TextView coupons;

        @BindView(R.id.tv_goodsMoney)
        TextView goodsMoney;

        @BindView(R.id.tv_orderDiscount)
        TextView orderDiscount;

        @BindView(R.id.tv_orderMoney)
        TextView orderMoney;

        @BindView(R.id.tv_remark)
        TextView remark;

        public SendDetailFootView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }
    }
    class OrderDetailGiftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_itemOrderDetail_gift)
        ImageView goodImage;

        @BindView(R.id.tv_itemOrderDetail_gName)
        TextView tvName;

        @BindView(R.id.tv_itemOrderDetail_num)
        TextView tvNum;

        /**
         * Binds its fields like the other holders, but does not pass its view to
         * ViewUtils.applyTypeface.
         */
        OrderDetailGiftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
