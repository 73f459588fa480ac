/*
 * Lists a user's coupons, showing amount, spend threshold, name, validity range, scope text and a
 * status look chosen by the type given at construction. In edit mode each row shows a checkbox
 * instead of the use area. Ticks are kept in selectedItems, which bindCoupon reads to restore each
 * checkbox and which is posted on the default EventBus after every change, so a subscriber always
 * sees the current selection. Tapping the use button on a type 1 row opens a goods detail screen
 * for single-goods coupons and the coupon goods list otherwise.
 */
package com.raldenor.liandianyi.adapter.conpons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.activity.coupons.CouponsGoodsActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCouponsAdapter extends BaseRecycleAdapter<MyCouponsData.RowsBean, RecyclerView.ViewHolder> {


    /**
     * Picks the row styling: 1 gives the orange header, a visible use button and its click
     * handling; 2 the gray header with the used sign; any other value the gray header with the
     * expired sign.
     */
    private int type;
    private boolean editMode;
    private boolean selectAll;
    /**
     * Holds the row objects themselves, so contains and remove rely on RowsBean equality; the same
     * list instance is posted each time.
     */
    private List<MyCouponsData.RowsBean> selectedItems = new ArrayList<>();//代表选中的优惠券

    public MyCouponsAdapter(Context context, List<MyCouponsData.RowsBean> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindCoupon((MyCouponsViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return newViewHolder(parent, position);
    }

    protected MyCouponsViewHolder newViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_coupons, parent, false);
        return new MyCouponsViewHolder(view);
    }

    protected void bindCoupon(MyCouponsViewHolder holder,int position){
        holder.tvMoney.setText(TextFormatter.formatPrice(dataList.get(position).getCouponAmounts()));
        holder.tvCondition.setText("满" + TextFormatter.formatPrice(dataList.get(position).getCouponRequired()) + "使用");
        holder.tvType.setText(dataList.get(position).getCouponName());
        // The range runs from the start of sending to the end of use, joined by "~".
        holder.tvDate.setText(DateUtils.formatSlashDate(dataList.get(position).getCouponSendtimeStart()) + "~" + DateUtils.formatSlashDate(dataList.get(position).getCouponUsetimeEnd()));
        // Scope codes 0 to 3 pick the applicability text; any other code leaves tvExplain1 with
        // whatever text the recycled view last showed.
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

        // A new listener is set on every bind so it refers to this position's row; a tap toggles
        // that row's membership in the selection.
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItems.contains(dataList.get(position))){
                    selectedItems.remove(dataList.get(position));
                }else {
                    selectedItems.add(dataList.get(position));
                }
                // Subscribers receive the adapter's own list object, not a copy.
                EventBus.getDefault().post(selectedItems);
            }
        });

        if (1==type){
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
            holder.btnGoUse.setVisibility(View.VISIBLE);
        }else {
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_gray);
            holder.btnGoUse.setVisibility(View.GONE);
        }

        // The checkbox is set from selectedItems on every bind, because a recycled holder may
        // still carry another row's tick.
        if (selectedItems.contains(dataList.get(position))){
            holder.cbSelect.setChecked(true);
        }else {
            holder.cbSelect.setChecked(false);
        }

        //显示edit界面
        if (editMode){
            // Edit mode hides the use area and shows the checkbox; normal mode does the reverse.
            holder.rlGoUse.setVisibility(View.GONE);
            holder.cbSelect.setVisibility(View.VISIBLE);
        }else {
            holder.rlGoUse.setVisibility(View.VISIBLE);
            holder.cbSelect.setVisibility(View.GONE);
        }

        if (1 == type) {
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);

            holder.btnGoUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scope 1 is a single goods item, so relId is parsed as the goods id; if
                    // parsing throws, the exception is swallowed and the screen starts without a
                    // goodId extra.
                    if (dataList.get(position).getCouponScope()==1){
                        Intent intent = new Intent();
                        intent.setClass(context, GoodDetailActivity.class);
                        Bundle bundle = new Bundle();
                        try {
                            bundle.putLong("goodId",Long.parseLong(dataList.get(position).getRelId()));
                        }catch (Exception e){
                        }
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(context, CouponsGoodsActivity.class);
                        Bundle bundle = new Bundle();
                        // All other scopes open the coupon goods list keyed by couponShopId.
                        bundle.putLong("couponsId", dataList.get(position).getCouponShopId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        } else if (2 == type){
            // Type 2 shows the used sign.
            holder.imSign.setImageResource(R.mipmap.ic_conpons_used);
            holder.imSign.setVisibility(View.VISIBLE);
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_gray);

        } else {
            // Any type other than 1 or 2 shows the expired sign.
            holder.imSign.setImageResource(R.mipmap.ic_coupons_out_date);
            holder.imSign.setVisibility(View.VISIBLE);
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_gray);

        }
    }

    /**
     * Requests a full rebind and stores the flag that bindCoupon reads to choose between the
     * checkbox and the use area.
     */
    public void setEditMode(boolean editMode){
        notifyDataSetChanged();
        this.editMode = editMode;
    }

    /**
     * Empties the selection, and with true refills it with every row in dataList, then rebinds so
     * the checkboxes match and posts the list. With 5 rows, selectAll(true) posts a 5-element list
     * and selectAll(false) posts an empty one.
     */
    public void selectAll(boolean selectAll){
        selectedItems.clear();
        if (selectAll) {
            selectedItems.addAll(dataList);
        }
        notifyDataSetChanged();
        EventBus.getDefault().post(selectedItems);
        this.selectAll = selectAll;
    }

    class MyCouponsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_topLeft)
        RelativeLayout rlTopLeft;
        @BindView(R.id.cb_myCouponsItem)
        CheckBox cbSelect;
        @BindView(R.id.im_myCouponsItem_sign)
        ImageView imSign;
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

        @BindView(R.id.rl_goUse)
        RelativeLayout rlGoUse;
        @BindView(R.id.btn_myCouponsItem_goUse)
        Button btnGoUse;

        public MyCouponsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }
    }
}
