/*
 * Shows each ShopGoods as one order row. The row holds brand, name, unit price, thumbnail and an
 * optional activity note. Beneath these it adds one inflated child row per GoodItem with its
 * attributes, quantity, price and activity tag, and ends with a line giving the count and the
 * total. createItem and bindItem forward to the shopping holder methods, so every position uses
 * the same holder whatever the viewType. Child rows are not recycled: each bind empties llGoodArr
 * and inflates fresh item_pay_child views. The shop checkbox mirrors isCheck and is visible only
 * while editMode is true.
 */
package com.raldenor.liandianyi.adapter;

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
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.CountView;

import java.util.ArrayList;
import java.util.List;

public class PayListRecyclerAdapter extends BaseRecycleAdapter<ShopGoods, RecyclerView.ViewHolder> {


    /**
     * Read on every bind to choose VISIBLE or GONE for the shop checkbox; it starts as false.
     */
    private boolean editMode=false;
    ArrayList<ShopGoods>goodsList=new ArrayList<>();

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on createItem returning a ShoppingViewHolder for every viewType.
        bindShoppingViewHolder((ShoppingViewHolder) viewHolder,i);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup viewGroup, int i) {
        return createShoppingViewHolder(viewGroup,i);
    }

    public PayListRecyclerAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected ShoppingViewHolder createShoppingViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pay, parent, false);
        ShoppingViewHolder holder = new ShoppingViewHolder(v);
        return holder;
    }


    @SuppressLint("SetTextI18n")
    protected void bindShoppingViewHolder(final ShoppingViewHolder holder, final int position) {

        // Clearing first matters because holders are recycled: without it, child rows from the
        // shop bound earlier would stay and the new ones would be appended after them.
        holder.llGoodArr.removeAllViews();
        //绑定数据
        holder.goodsCheckBox.setChecked(dataList.get(position).isCheck());
        if (editMode){
            holder.goodsCheckBox.setVisibility(View.VISIBLE);
        }else {
            holder.goodsCheckBox.setVisibility(View.GONE);
        }

        holder.tvGoodBrand.setText(dataList.get(position).getGoodsBrand());
        holder.tvGoodName.setText(dataList .get(position) .getGoodName());
        holder.goodPrice.setText("¥"+ TextFormatter.formatPrice(dataList.get(position).getPrice()));

        //商品图片
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).placeholder(R.mipmap.ic_launcher).centerCrop().into(holder.imGoodImage);


        // userType defaults to 0 when nothing is stored, and in that case the activity note stays
        // hidden.
        int userType = (int) SpUtils.get("userType", 0);
        // Both conditions must hold, shop activity flag 1 and userType 21; any other combination
        // takes the else branch, which also hides a note left visible on a recycled row.
        if (dataList.get(position).getActivityFlag() == 1 && 21 == userType) {
            holder.tvActivity.setVisibility(View.VISIBLE);
            holder.tvActivity.setText(dataList.get(position).getActivityContent());
        } else {
            holder.tvActivity.setVisibility(View.GONE);
        }

        List<ShopGoods.GoodItem> list = dataList.get(position).getList();

        // num sums the quantities and price sums quantity times unit price over all items, in the
        // units getPrice returns. For example, items of 2 at 150 and 1 at 300 give num 3 and price
        // 600, which formatPrice then turns into text.
        int num=0;
        long price = 0;
        //子item
        for (int i = 0; i < list.size(); i++) {

            num+=list.get(i).getGoodBuyNum();
            price += list.get(i).getGoodBuyNum() * list.get(i).getPrice();
            // A new child view is inflated for every item and added to llGoodArr at the end of
            // this loop body.
            PayChildView payChildView = createPayChildView(holder.llGoodArr);
            // The child layout's checkbox and count control are hidden, so the child row only
            // displays values.
            payChildView.attrCheckBox.setVisibility(View.GONE);
            payChildView.countView.setVisibility(View.GONE);
            //商品属性
            StringBuffer stringBuffer=new StringBuffer();

            // The attribute text joins up to three sku values with commas placed only between
            // non-empty values. For example, "Red", "", "XL" gives "Red,XL"; "", "M", "" gives
            // "M"; and "Red", "M", "XL" gives "Red,M,XL".
            stringBuffer.append(list.get(i).getGoodsSku1Value());

            if (!"".equals(list.get(i).getGoodsSku2Value())){
                if (!"".equals(list.get(i).getGoodsSku1Value())&&!"".equals(list.get(i).getGoodsSku3Value() )){
                    stringBuffer.append(","+list.get(i).getGoodsSku2Value()+",");
                }else  if (!"".equals(list.get(i).getGoodsSku1Value())&&"".equals(list.get(i).getGoodsSku3Value() )){

                    stringBuffer.append(","+list.get(i).getGoodsSku2Value());
                }else  if ("".equals(list.get(i).getGoodsSku1Value())&&!"".equals(list.get(i).getGoodsSku3Value() )){

                    stringBuffer.append(list.get(i).getGoodsSku2Value()+",");
                }else {

                    stringBuffer.append(list.get(i).getGoodsSku2Value());
                }
            }else {
                // With sku2 empty, a comma is needed only when sku1 and sku3 are both present;
                // otherwise the one non-empty value, or nothing, is written on its own.
                if (!"".equals(list.get(i).getGoodsSku1Value())&&!"".equals(list.get(i).getGoodsSku3Value() )){

                    stringBuffer.append(",");
                }
            }


            // sku3 is appended in every case, because the branches above have already placed any
            // comma it needs.
            stringBuffer.append((list.get(i).getGoodsSku3Value()) );

            // When all three values are empty the buffer stays empty, and the attribute view is
            // hidden rather than shown blank.
            if ("".equals(stringBuffer.toString())){
                payChildView.goodArr.setVisibility(View.GONE);
            }else {
                payChildView.goodArr.setText(stringBuffer.toString());

            }
            //购买数
            payChildView.goodNum.setText("X"+ String.valueOf( list.get(i).getGoodBuyNum()));

            payChildView.tvPrice.setText("¥"+ TextFormatter.formatPrice(list.get(i).getPrice()));

            // Activity flag 0 gets the no-activity background; any other value, not only 1, gets
            // the activity background.
            if (list.get(i).getActivityFlag()==0){

                payChildView.activityTag.setBackgroundResource(R.mipmap.pic_no_act);
            }else {

                payChildView.activityTag.setBackgroundResource(R.mipmap.pic_act);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 2-pixel bottom margin separates the stacked child rows.
            layoutParams.setMargins(0, 0, 0, 2);//设置间隔
            holder.llGoodArr.addView(payChildView.itemView, layoutParams);

        }

        // list.size() counts kinds of goods while num counts pieces, so two items with quantities
        // 2 and 1 read as 2 kinds and 3 pieces.
        holder.goodTotal.setText("共"+list.size()+"种"+num+"件商品, 合计:");

        holder.goodTotalPrice.setText("¥"+TextFormatter.formatPrice(price));

    }


    /**
     * Inflates with attachToRoot set to false so the caller can add the view itself with its own
     * layout params.
     */
    private PayChildView createPayChildView(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pay_child, parent, false);
        PayChildView payChildView = new PayChildView(v);
        return payChildView;

    }



    /**
     * Holder for one shop row; its constructor binds the annotated fields through ButterKnife, so
     * they are set once construction returns.
     */
    class ShoppingViewHolder extends RecyclerView.ViewHolder {

        //品牌
        @BindView(R.id.tv_itemPay_goodBrand)
        TextView tvGoodBrand;
        @BindView(R.id.tv_itemPay_folding)
        TextView tvFolding;

        //商品图片
        @BindView(R.id.im_itemPay_goodImage)
        ImageView imGoodImage;
        //商品名称
        @BindView(R.id.tv_itemPay_goodName)
        TextView tvGoodName;
        //商品价格
        @BindView(R.id.tv_itemPay_price)
        TextView goodPrice;

        //子项
        @BindView(R.id.ll_itemPay_goodArr)
        LinearLayout llGoodArr;
        //商品总数
        @BindView(R.id.tv_itemPay_goodTotal)
        TextView goodTotal;
        //总价
        @BindView(R.id.tv_itemPay_goodTotalPrice)
        TextView goodTotalPrice;
        //店铺已选
        @BindView(R.id.cb_cart_goods_checkBox)
        CheckBox goodsCheckBox;

        @BindView(R.id.tv_itemPay_activity)
        TextView tvActivity;


        ShoppingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * A plain wrapper for one child row, not a RecyclerView holder. It keeps itemView so the
     * adapter can add the row to llGoodArr, and it binds its fields in the constructor.
     */
    class PayChildView {

        //商品属性
        @BindView(R.id.tv_item_pay_goodsArr)
        TextView goodArr;
        @BindView(R.id.tv_item_pay_goodNum)
        TextView goodNum;
        //活动
        @BindView(R.id.tv_item_pay_activityTag)
        TextView activityTag;
        //价格
        @BindView(R.id.tv_item_pay_price)
        TextView tvPrice;


        @BindView(R.id.cb_cart_attr_checkBox)
        CheckBox attrCheckBox;
        @BindView(R.id.countView)
        CountView countView;

        View itemView;

        public PayChildView(View itemView) {
            this.itemView = itemView;

            ButterKnife.bind(this, itemView);
        }

    }

}
