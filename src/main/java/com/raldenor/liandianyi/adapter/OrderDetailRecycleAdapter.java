/*
 * Shows one order's detail as a single scrolling list built from a MyOrderDetailData: one row per
 * purchased good, then one row per gift, then a single summary row at the end. getItemCount and
 * getItemViewType split positions into those three ranges. onCreateViewHolder inflates the
 * matching layout for each type, and onBindViewHolder routes by holder class to a bind method that
 * reads the same data object. Gift rows turn their list position back into a gift index by
 * subtracting the good count. Good rows rebuild a nested spec row on every bind and, when a
 * listener is set before binding, report taps with the row position.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.MyOrderDetailData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

public class OrderDetailRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The order shown; every count and type decision reads its item and gift lists, so it and both
     * lists must be non-null before the list is laid out.
     */
    private MyOrderDetailData itemData;
    /**
     * Null until setItemClickListener is called; good rows check it only at the moment they are
     * bound.
     */
    private OnItemClickListener itemClickListener;

    public OrderDetailRecycleAdapter(Context context, MyOrderDetailData itemData) {
        this.context = context;
        this.itemData = itemData;

    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are the ordinals of ItemType, matching what getItemViewType returns, so
        // reordering the enum changes the numbers on both sides together.
        if (viewType == ItemType.ITEM_TYPE_footView.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_bottom_view, parent, false);
            return new OrderDetailViewHolder(view);
        } else if (viewType == ItemType.ITEM_TYPE_good.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail, parent, false);
            return new ShoppingViewHolder(view);
        } else if (viewType == ItemType.ITEM_TYPE_gift.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_gift, parent, false);
            return new OrderDetailGiftHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch checks the holder class made in onCreateViewHolder; a holder of any other class
        // is left unbound.
        if (holder instanceof ShoppingViewHolder) {
            bindShoppingHolder((ShoppingViewHolder) holder, position);
        } else if (holder instanceof OrderDetailViewHolder) {
            bindOrderDetailHolder((OrderDetailViewHolder) holder, position);
        } else if (holder instanceof OrderDetailGiftHolder) {
            bindGiftHolder((OrderDetailGiftHolder) holder, position);
        }
    }

    /**
     * Gift rows follow the goods, so the gift index is position minus the good count: with 3
     * goods, position 4 shows gift 1. Glide loads the thumbnail with a placeholder and a center
     * crop.
     */
    private void bindGiftHolder(OrderDetailGiftHolder giftHolder, int position) {
        GlideApp.with(context).load(itemData.getGiftsList().get(position - itemData.getItemList()
                .size()).getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail).centerCrop().into(giftHolder.goodImage);
        giftHolder.tvName.setText(itemData.getGiftsList().get(position - itemData.getItemList()
                .size()).getGoodsName());
        // The count is shown as X followed by the gift number, for example X2.
        giftHolder.tvNum.setText("X" + String.valueOf(itemData.getGiftsList().get(position - itemData.getItemList().size()).getGiftsNum()));
    }

    private void bindShoppingHolder(final ShoppingViewHolder shoppingHolder, final int position) {
        //商品信息
        shoppingHolder.tvGoodBrand.setText(itemData.getItemList().get(position).getGoodsBrand());
        shoppingHolder.tvGoodName.setText(itemData.getItemList().get(position).getGoodsName());
        shoppingHolder.goodPrice.setText("￥" + TextFormatter.formatPrice(itemData.getItemList().get(position).getGoodsPrice()));
        // The unit price text is filled but then hidden; the unit price the user sees comes from
        // the spec row built below.
        shoppingHolder.goodPrice.setVisibility(View.GONE);
        GlideApp.with(context).load(itemData.getItemList().get(position).getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail).centerCrop().into(shoppingHolder.imGoodImage);
        //商品合计
        long goodsNum = itemData.getItemList().get(position).getGoodsNum();//购买数量
        // User type is read from SpUtils under the key userType and defaults to 0 when nothing is
        // stored.
        int usertype = (int) SpUtils.get("userType", 0);  //判断客户类型
        //判断活动标签显示条件
        if (itemData.getItemList().get(position).getActivityFlag() == 1 && usertype == 21) {
            shoppingHolder.tvActivity.setVisibility(View.VISIBLE);
            shoppingHolder.tvActivity.setText(itemData.getItemList().get(position).getActivityContent());
        } else {
            shoppingHolder.tvActivity.setVisibility(View.GONE);
        }
        //建议零售价判断
        if (itemData.getItemList().get(position).getMsrPrice() > 0) {
            shoppingHolder.tvSucPrice.setVisibility(View.VISIBLE);
            shoppingHolder.tvSucPrice.setText("建议零售价：￥" + TextFormatter.formatPrice(itemData.getItemList().get(position).getMsrPrice()));//零售价
        } else {
            shoppingHolder.tvSucPrice.setVisibility(View.GONE);
        }
        //判断是否有赠送数量，如果有则显示{送2}
        if (itemData.getItemList().get(position).getActivityGive() > 0) {
            shoppingHolder.goodTotal.setText("送" + itemData.getItemList().get(position).getActivityGive() + itemData.getItemList().get(position).getUnit() + "," +
                    "共1种" + (goodsNum + itemData.getItemList().get(position).getActivityGive()) + "件商品, 合计:");
        } else {
            shoppingHolder.goodTotal.setText("共1种" + goodsNum + "件商品, 合计:");
        }
        //合计价格
        shoppingHolder.goodTotalPrice.setText("￥" + TextFormatter.formatPrice(goodsNum * itemData.getItemList().get(position).getGoodsPrice()));
        // The handler is attached only if a listener exists when the row is bound, so rows bound
        // before setItemClickListener report no taps until they are bound again; position is
        // captured at bind time.
        if (itemClickListener != null) {//点击事件//
            shoppingHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
        }
        //读取商品规格信息
        final OrderChildView childView = createChildView(shoppingHolder.llGoodArr);//该函数只是创建了childView的子view
        // The spec text joins three sku values with commas; when all three are empty the result is
        // exactly ,, and the field is blanked.
        String sku = itemData.getItemList().get(position).getGoodsSku1Value() + "," + itemData.getItemList().get(position).getGoodsSku2Value() + "," +
                itemData.getItemList().get(position).getGoodsSku3Value();
        if (sku.equals(",,")) {
            childView.goodArr.setText("");
        } else {
            childView.goodArr.setText(sku); //添加商品规格数据
        }
        //根据activity_flag判断是否参加活动，0表示不参加活动
        if (itemData.getItemList().get(position).getActivityFlag() == 0) {
            childView.activityTag.setBackgroundResource(R.mipmap.pic_no_act);//添加不参加活动标签
        } else {
            childView.activityTag.setBackgroundResource(R.mipmap.pic_act);//添加参加活动标签
        }
        childView.tvPrice.setText("￥" + TextFormatter.formatPrice(itemData.getItemList().get(position).getGoodsPrice()));//添加商品单价
        childView.goodNum.setText("X" + String.valueOf(itemData.getItemList().get(position).getGoodsNum())); //商品数量
        //设置子view的外边距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 2);
        // Old children are removed first, so a recycled holder shows one spec row rather than one
        // per past bind.
        shoppingHolder.llGoodArr.removeAllViews();
        shoppingHolder.llGoodArr.addView(childView.rootView, layoutParams);
    }

    //创建商品规格子view
    private OrderChildView createChildView(ViewGroup parent) {//每一个商品的item设置
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_child, parent, false);
        OrderChildView orderChildView = new OrderChildView(view);
        return orderChildView;
    }

    /**
     * Fills the summary row from order-level fields; position is unused because there is only one
     * such row.
     */
    private void bindOrderDetailHolder(OrderDetailViewHolder orderDetailViewHolder, int position) {//最下面一个item的显示内容
        orderDetailViewHolder.orderId.setText(String.valueOf(itemData.getOrderId())); //订单号
        orderDetailViewHolder.orderTime.setText(DateUtils.formatSlashDate(itemData.getCreateTime()));//下单时间
        orderDetailViewHolder.tv_orderType.setText(TextFormatter.orderTypeText(itemData.getOrderType()));//订单类型
        orderDetailViewHolder.orderStatus.setText(TextFormatter.orderStatusText(itemData.getOrderStatus()));//订单状态
        orderDetailViewHolder.senderName.setText(itemData.getCourier());//配送员姓名
        orderDetailViewHolder.senderMobile.setText(itemData.getCourierMobile());//配送员电话
        // Order types 2 and 4 hide the points and coupon rows; their texts are still set below but
        // stay hidden.
        if (itemData.getOrderType() == 2 || itemData.getOrderType() == 4) {
            orderDetailViewHolder.llIntegral.setVisibility(View.GONE);
            orderDetailViewHolder.llCoupons.setVisibility(View.GONE);
        }
        orderDetailViewHolder.integral.setText("购买得" + itemData.getOrderScore() + "积分");
        orderDetailViewHolder.coupons.setText(itemData.getCouponName());
        orderDetailViewHolder.goodsMoney.setText("￥" + TextFormatter.formatPrice(itemData.getOrderAmount()));
        // The discount gets a leading minus sign, so it reads -￥ followed by the formatted coupon
        // amount.
        orderDetailViewHolder.orderDiscount.setText("-￥" + TextFormatter.formatPrice(itemData.getCouponAmount()));
        orderDetailViewHolder.orderMoney.setText("￥" + TextFormatter.formatPrice(itemData.getReceivableAmount()));
        orderDetailViewHolder.remark.setText(itemData.getRemark());
    }

    @Override
    public int getItemViewType(int position) {
        // With n goods and g gifts, positions 0 to n-1 are goods, n+g is the summary and n to
        // n+g-1 are gifts; for example 3 goods and 2 gifts give goods at 0-2, gifts at 3-4 and the
        // summary at 5.
        if (position < itemData.getItemList().size()) {
            return ItemType.ITEM_TYPE_good.ordinal();
        } else if (position == itemData.getItemList().size() + itemData.getGiftsList().size()) {
            return ItemType.ITEM_TYPE_footView.ordinal();
        } else {
            return ItemType.ITEM_TYPE_gift.ordinal();
        }
    }

    @Override
    public int getItemCount() {//条目的数量是商品种类的数量+最下面一个结算条目的数量+赠品的数量
        // Always one more than goods plus gifts, for the summary row, so an order with no goods
        // and no gifts still shows the summary.
        return itemData.getItemList().size() + 1 + itemData.getGiftsList().size();
    }

    /**
     * Call this before the list binds its rows, or good rows already bound stay without a click
     * handler.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    //监听接口抽象成一个内部的interface接口
    public interface OnItemClickListener {
        /**
         * position is the adapter position of a good row, which equals its index in the item list.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Declaration order fixes the view type numbers: good 0, gift 1, summary 2.
     */
    private enum ItemType {
        ITEM_TYPE_good, ITEM_TYPE_gift, ITEM_TYPE_footView
    }

    /**
     * Fields are package-private rather than private because the view binders in this package
     * assign them directly.
     */
    class ShoppingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemPay_goodBrand)
        TextView tvGoodBrand;
        @BindView(R.id.tv_itemPay_folding)
        TextView tvFolding;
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

        /**
         * ButterKnife.bind fills the annotated fields from itemView, and it must run before any
         * bind method touches them.
         */
        ShoppingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single last row; its two LinearLayout fields are the containers hidden for
     * some order types.
     */
    class OrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderId)
        TextView orderId;
        @BindView(R.id.tv_orderTime)
        TextView orderTime;
        @BindView(R.id.tv_orderType)
        TextView tv_orderType;
        @BindView(R.id.tv_orderStatus)
        TextView orderStatus;
        @BindView(R.id.tv_senderName)
        TextView senderName;
        @BindView(R.id.tv_senderMobile)
        TextView senderMobile;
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

        OrderDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
         * Fields are filled here once per inflated gift row and reused when the holder is
         * recycled.
         */
        public OrderDetailGiftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //每一个商品的item设置，添加商品规格，商品活动标志，商品数量和单价
    class OrderChildView {
        @BindView(R.id.tv_item_pay_goodsArr)//商品规格
        TextView goodArr;
        @BindView(R.id.tv_item_pay_goodNum)//商品数量
        TextView goodNum;
        @BindView(R.id.tv_item_pay_activityTag)
        TextView activityTag; //活动标签
        @BindView(R.id.tv_item_pay_price)
        TextView tvPrice;
        /**
         * Kept so the adapter can add the inflated row to the good's spec container.
         */
        View rootView;

        /**
         * A plain wrapper, not a ViewHolder, bound once per inflate; it lives only as long as its
         * row stays in llGoodArr.
         */
        public OrderChildView(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
