/*
 * Shows the shopping cart as product groups, each row holding brand, thumbnail, name, activity
 * text, royalty and group totals. Each row also holds a nested RecyclerView with a
 * CartListAttrAdapter over the group's child orders. The group check and the child checks are kept
 * in step both ways. The group box's listener sets every child's flag and refreshes the nested
 * list, and the nested adapter's all-checked callback sets the group box while its listener is
 * detached. Child quantity or price changes call updateTotals for that row only. selectAll,
 * deselectAll, removeChecked and setCheckBoxVisible change dataList or flags and then call
 * notifyDataSetChanged. buildSubmitData flattens every child order into pipe-joined strings.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.CartSubmitData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车商品列表的适配器
 */

public class CartListAdapter extends BaseRecycleAdapter<YwyCartListData.ListBean, RecyclerView.ViewHolder> {

    public CartListAdapter(Context context, List<YwyCartListData.ListBean> dataList) {
        super(context, dataList);
    }

    private boolean checkBoxVisible = false;//是否显示复选框，默认为false

    /**
     * Reused across buildSubmitData calls and reset to null when there is nothing to submit.
     */
    private CartSubmitData submitData;//向服务器提交的数据

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ywy_cart_list, parent, false);
        return new ViewHolder(view);
    }

    protected void bindHolder(final ViewHolder holder, int position) {
        final YwyCartListData.ListBean listBean = dataList.get(position);
        // A fresh nested adapter is built on every bind, so bulk flag changes followed by
        // notifyDataSetChanged show up in the children.
        final CartListAttrAdapter attrAdapter=new CartListAttrAdapter(context,listBean.getChildOrders());

        holder.rvCartListAttr.setLayoutManager(new LinearLayoutManager(context));
        holder.rvCartListAttr.setAdapter(attrAdapter);

        // A recycled holder still carries the previous row's listener. Detaching it first stops
        // this setChecked from rewriting the other group's children.
        holder.goodsCheckBox.setOnCheckedChangeListener(null);
        holder.goodsCheckBox.setChecked(listBean.isCheck());//设置该组商品是否选中

        //根据是否显示复选框,来设置子项属性组item的编辑状态
        if (checkBoxVisible) {
            holder.goodsCheckBox.setVisibility(View.VISIBLE);
            attrAdapter.setEditMode(checkBoxVisible);
        }else {
            holder.goodsCheckBox.setVisibility(View.GONE);
            attrAdapter.setEditMode(checkBoxVisible);
        }
        holder.tvGoodsBrand.setText("品牌："+listBean.getGoodsBrand());//设置商品的品牌
        //加载商品缩略图
        GlideApp.with(context).load(listBean.getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail).into(holder.imgGoodImage);
        holder.tvGoodName.setText(listBean.getGoodsName());//设置商品名

        // Only flag value 1 shows the activity text; any other value hides it.
        if (listBean.getActivityFlag()==1){
            holder.tvActivity.setVisibility(View.VISIBLE);
            holder.tvActivity.setText(listBean.getActivityContent());//设置商品活动
        }else {
            holder.tvActivity.setVisibility(View.GONE);
        }
        holder.tvIntegral.setText("购买得"+TextFormatter.formatPrice(listBean.getGoodsRoyalty())+"提成");//设置商品提成

        updateTotals(listBean,holder);//更新组价格和商品总数

        //选中，为组内子商品全选
        final CompoundButton.OnCheckedChangeListener groupListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on a user toggle and on any setChecked made while this listener is
                // attached.
                listBean.setCheck(isChecked);//设置商品组是否选中
                for (int i=0;i<listBean.getChildOrders().size();i++){
                    listBean.getChildOrders().get(i).setCheck(isChecked);//全选
                }
                attrAdapter.notifyDataSetChanged();
            }
        };
        holder.goodsCheckBox.setOnCheckedChangeListener(groupListener);


        //子商品全选监听
        attrAdapter.setOnAllCheckedListener(new CartListAttrAdapter.OnAllCheckedListener() {
            @Override
            public void onAllCheckedChanged(boolean checked) {
                // Detaching first keeps groupListener from firing. Otherwise, unchecking one of
                // three children would report false here, and groupListener would then uncheck all
                // three children and refresh the nested list.
                holder.goodsCheckBox.setOnCheckedChangeListener(null);
                holder.goodsCheckBox.setChecked(checked);//更新CheckBox
                holder.goodsCheckBox.setOnCheckedChangeListener(groupListener);
                listBean.setCheck(checked);
            }
        });

        //子商品总数改变监听
        attrAdapter.setOnDataChangedListener(new CartListAttrAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // Only this row's totals are redrawn, so the outer list is not notified.
                updateTotals(listBean,holder);
            }
        });

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_cart_goods_checkBox)
        CheckBox goodsCheckBox;//商品组是否选中
        @BindView(R.id.tv_itemPay_goodBrand)
        TextView tvGoodsBrand;//商品的品牌
        @BindView(R.id.im_itemPay_goodImage)
        ImageView imgGoodImage;//商品的图片
        @BindView(R.id.tv_itemPay_goodName)
        TextView tvGoodName;//商品的标题
        @BindView(R.id.tv_itemPay_activity)
        TextView tvActivity;//商品活动
        @BindView(R.id.tv_itemPay_integral)
        TextView tvIntegral;//商品提成
        @BindView(R.id.rv_cart_list_attr_item)
        RecyclerView rvCartListAttr;//属性组item
        @BindView(R.id.tv_itemPay_goodTotalPrice)
        TextView tvTotalPrice;//商品组总价
        @BindView(R.id.tv_itemPay_goodsTotalDesc)
        TextView tvGoodsTotalDesc;//商品组总数

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //每组商品的价格变化
    private void updateTotals(YwyCartListData.ListBean listBean,ViewHolder holder){
        // Counts every child whatever its check state. For example, children of 2 × 1250 and 1 ×
        // 300 give totalNum 3 and totalPrice 2800, shown as "共计2种3件商品，" and a formatted 2800.
        long totalNum=0;//商品的总数
        long totalPrice=0;//商品的总价
        for (int i=0;i<listBean.getChildOrders().size();i++){
            totalNum=totalNum+listBean.getChildOrders().get(i).getGoodsNum();//每组商品的总数
            totalPrice=totalPrice+listBean.getChildOrders().get(i).getGoodsNum()*listBean.getChildOrders().get(i).getGoodsPrice();//组价格
        }
            String totalDesc = "共计" + listBean.getChildOrders().size() + "种" + totalNum + "件商品，";
            holder.tvGoodsTotalDesc.setText(totalDesc);//设置属性组item的商品总数
            holder.tvTotalPrice.setText("合计：¥" + TextFormatter.formatPrice(totalPrice));//设置属性组item金额

    }

    /**
     * 请求全部选中
     */

    public void selectAll(){
        // The group flags and their children's flags are set here.
        for (int i=0;i<dataList.size();i++){
            dataList.get(i).setCheck(true);
            for (int j=0;j<dataList.get(i).getChildOrders().size();j++){
                dataList.get(i).getChildOrders().get(j).setCheck(true);
            }
        }
        // One notify rebinds every row, and rebinding builds new nested adapters that pick up the
        // new child flags.
        notifyDataSetChanged();
    }

    /**
     * 请求全部不选中
     */

    public void deselectAll(){
        for (int i=0;i<dataList.size();i++){
            dataList.get(i).setCheck(false);
            for (int j=0;j<dataList.get(i).getChildOrders().size();j++){
                dataList.get(i).getChildOrders().get(j).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setCheckBoxVisible(boolean checkBoxVisible){
        this.checkBoxVisible=checkBoxVisible;
        // Rebinding is needed because each bind passes this flag into the nested adapter's edit
        // mode.
        notifyDataSetChanged();//通知数据源发生改变
    }

    /**
     * 得到购物车要上传到服务器的需要的数据bean对象
     * @return CartSubmitData，没有商品时为null
     */

    public CartSubmitData buildSubmitData(){

        // The same object is returned and overwritten on each call while there is data.
        if (submitData==null){
            submitData=new CartSubmitData();
        }

        //组装每个子商品的数据bean对象
        List<CartSubmitData>dataBeansList=new ArrayList<>();

        // Every child order is included, checked or not, in group order and then child order.
        for (int i=0;i<dataList.size();i++){
            List<YwyCartListData.ListBean.ChildOrdersBean>childList=dataList.get(i).getChildOrders();//属性组的列表
            for (int j=0;j<childList.size();j++){
                // One entry per child. The group's cartId and goodsId repeat for each child, so
                // index k lines up across all six strings.
                CartSubmitData cartSubmitData=new CartSubmitData();
                cartSubmitData.setCartIds(String.valueOf(dataList.get(i).getCartId()));//设置购物车id
                cartSubmitData.setCartItemIds(String.valueOf(childList.get(j).getItemId()));//设置子商品的id
                cartSubmitData.setGoodsIds(String.valueOf(dataList.get(i).getGoodsId()));//设置商品id
                cartSubmitData.setGoodsNums(String.valueOf(childList.get(j).getGoodsNum()));//设置子商品数量
                cartSubmitData.setSkuIds(String.valueOf(childList.get(j).getSkuId()));//设置子商品属性Id
                cartSubmitData.setGps(String.valueOf(childList.get(j).getGoodsPrice()));//设置子商品价格
                dataBeansList.add(cartSubmitData);
            }
        }
        StringBuilder cartIds=new StringBuilder();
        StringBuilder cartItemIds=new StringBuilder();
        StringBuilder goodsIds=new StringBuilder();
        StringBuilder skuIds=new StringBuilder();
        StringBuilder goodsNums=new StringBuilder();
        StringBuilder gps=new StringBuilder();

        //循环遍历列表中的所有数据，用"|"拼接
        for (int i=0;i<dataBeansList.size();i++){
            CartSubmitData cartSubmitData=dataBeansList.get(i);
            cartIds.append(cartSubmitData.getCartIds());cartIds.append("|");
            cartItemIds.append(cartSubmitData.getCartItemIds());cartItemIds.append("|");
            goodsIds.append(cartSubmitData.getGoodsIds());goodsIds.append("|");
            skuIds.append(cartSubmitData.getSkuIds());skuIds.append("|");
            goodsNums.append(cartSubmitData.getGoodsNums());goodsNums.append("|");
            gps.append(cartSubmitData.getGps());gps.append("|");
        }

        //去掉末尾的分隔符后设置提交数据
        if (cartIds.toString().length() != 0) {
            submitData.setCartIds(cartIds.toString().substring(0, cartIds.length() - 1));
            submitData.setCartItemIds(cartItemIds.toString().substring(0, cartItemIds.length() - 1));
            submitData.setGoodsIds(goodsIds.toString().substring(0, goodsIds.length() - 1));
            submitData.setSkuIds(skuIds.toString().substring(0, skuIds.length() - 1));
            submitData.setGoodsNums(goodsNums.toString().substring(0, goodsNums.length() - 1));
            submitData.setGps(gps.toString().substring(0, gps.length() - 1));
        } else {
            submitData = null;
        }
        return submitData;
    }

    //删除选中的商品
    public void removeChecked(){
        // A checked group is removed whole. Otherwise only its checked children are removed.
        // Removals are collected first so the index loops never see the list shrink.
        List<YwyCartListData.ListBean>removeList=new ArrayList<>();

        for (int i=0;i<dataList.size();i++){
            if (dataList.get(i).isCheck()){
                removeList.add(dataList.get(i));
            }else {
                List<YwyCartListData.ListBean.ChildOrdersBean> childOrdersBeans = dataList.get(i).getChildOrders();
                List<YwyCartListData.ListBean.ChildOrdersBean> removeChild = new ArrayList<>();
                for (int j = 0; j < childOrdersBeans.size(); j++) {
                    if (childOrdersBeans.get(j).isCheck()) {
                        removeChild.add(childOrdersBeans.get(j));
                    }
                }
                childOrdersBeans.removeAll(removeChild);
            }
        }
        dataList.removeAll(removeList);
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem always returns this adapter's ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }



}
