/*
 * Feeds coupon rows into a RecyclerView and turns each row's couponStatus into a state: "0" not
 * yet open with a countdown, "1" open to claim, "2" all taken, "3" claimed. bindItem fills the
 * text fields first. For a known status it then shows one of the panels rlUnLoot, rlGetNow,
 * rlLootOut or rlGoUse and sets the corner background. When a countdown ends, the row switches
 * itself to the claim state. A claim tap calls the ClickListener and writes status "3" into
 * dataList, so a later rebind shows the row as claimed. onViewRecycled stops any countdown kept on
 * a recycled row.
 */
package com.raldenor.liandianyi.adapter.conpons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.coupons.CouponsGoodsActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.listener.ClickListener;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterData;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.CouponsTimerTextView;
import com.norriro.admin.mvprxjava.d.ToastUtils;

import java.util.Date;
import java.util.List;

/**
 * 可领取优惠券的适配器
 */

public class CouponsCenterAdapter extends BaseRecycleAdapter<CouponsCenterData.RowsBean, RecyclerView.ViewHolder> {

    /**
     * Receives the claim button view; its tag holds the row position, so the caller can tell which
     * coupon was claimed.
     */
    private ClickListener clickListener;

    /**
     * The base class keeps context and dataList, and the bind and click code below reads them
     * directly.
     */
    public CouponsCenterAdapter(Context context, List<CouponsCenterData.RowsBean> dataList,ClickListener clickListener) {
        super(context, dataList);
        this.clickListener=clickListener;
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    protected CouponsCenterViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupons_center, parent, false);
        return new CouponsCenterViewHolder(view);
    }

    @Override
    protected void bindItem(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem only makes CouponsCenterViewHolder instances.
        CouponsCenterViewHolder mHolder= (CouponsCenterViewHolder) holder;
        bindItem(mHolder,position);
    }


    /**
     * position is final because the countdown and click callbacks capture it and read dataList
     * with it later.
     */
    protected void bindItem(final CouponsCenterViewHolder holder, final int position) {
        //给优惠券的金额赋值
        holder.tvMoney.setText(String.valueOf(TextFormatter.formatPrice((long) dataList.get((position)).getCouponAmounts())));
        //给满减赋值
        holder.tvCondition.setText("满" + TextFormatter.formatPrice((long) dataList.get((position)).getCouponRequired()) + "使用");
        //给优惠券的类型赋值
        holder.tvType.setText(dataList.get(position).getCouponName());

        //给tvExplain1(优惠券)的信息赋值
        switch (dataList.get(position).getCouponScope()) {
            // Scope values 0 to 3 pick the text; any other value leaves tvExplain1 with whatever
            // an earlier bind put on this reused holder.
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
        }
        //给tvExplain2(优惠券)的信息赋值
        holder.tvExplain2.setText("秒杀商品不可使用");

        //给优惠券时间赋值
        try {
            // Shows the range from the send start time to the use end time; if formatting throws,
            // the date is blanked so the bind still completes.
            holder.tvDate.setText(DateUtils.formatBoxedDateTime(dataList.get(position).getCouponSendtimeStart())
                    + "~" + DateUtils.formatBoxedDateTime(dataList.get(position).getCouponUsetimeEnd()));
        } catch (Exception e) {
            holder.tvDate.setText("");
        }

        // The literal is on the left, so a null status matches no branch without throwing; an
        // unknown status also matches none and leaves the panels as an earlier bind set them.
        if("0".equals(dataList.get(position).getCouponStatus())) {//未开抢

            holder.rlGoUse.setVisibility(View.GONE);
            holder.rlGetNow.setVisibility(View.GONE);
            holder.rlLootOut.setVisibility(View.GONE);
            holder.rlUnLoot.setVisibility(View.VISIBLE);
            holder.tvLootExplain.setText("距开抢还剩");
            // The countdown length is the time until the send start, clamped at zero, so a start
            // already in the past gives 0.
            holder.tvLootTime.setTimes(remainingMillis(dataList.get(position).getCouponSendtimeStart()));
            // If the countdown ends on its own, the row switches to the same claim state as status
            // "1"; a cancelled countdown leaves it in the waiting state.
            holder.tvLootTime.setNotificationRun(new CouponsTimerTextView.CountdownFinishListener() {
                @Override
                public void onFinish(boolean isCancelled) {
                    if (!isCancelled) {
                        holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);

                        holder.rlGoUse.setVisibility(View.GONE);
                        holder.rlGetNow.setVisibility(View.VISIBLE);
                        holder.rlLootOut.setVisibility(View.GONE);
                        holder.rlUnLoot.setVisibility(View.GONE);

                        // The position tag is what the ClickListener reads to identify the coupon.
                        holder.btnGetNow.setTag(position);
                        holder.btnGetNow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The listener runs before the row is redrawn as claimed.
                                clickListener.click(view);
//表示已领取
                                holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
                                holder.imSign.setVisibility(View.VISIBLE);

                                holder.rlGoUse.setVisibility(View.VISIBLE);
                                holder.rlGetNow.setVisibility(View.GONE);
                                holder.rlLootOut.setVisibility(View.GONE);
                                holder.rlUnLoot.setVisibility(View.GONE);

                                // Writing "3" into the row data keeps the claimed state when this
                                // row is bound again after scrolling.
                                dataList.get(position).setCouponStatus("3");

                            }
                        });

                        holder.btnGoUse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showLong(context, "请去我的优惠券使用");
                            }
                        });


                        holder.imSign.setVisibility(View.GONE);


                    }
                }
            });
            // Started only after the finish listener is set, so the end of the countdown reaches
            // it.
            holder.tvLootTime.start();
            // The timer is stored as its own tag so onViewRecycled can find and stop it; only this
            // waiting branch sets that tag.
            holder.tvLootTime.setTag(holder.tvLootTime);
            holder.imSign.setVisibility(View.GONE);

            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_pink);

        } else if ("1".equals(dataList.get(position).getCouponStatus())) {

            // Status "1": the claim button and use button get the same handlers that the
            // countdown's finish sets up.
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);

            holder.rlGoUse.setVisibility(View.GONE);
            holder.rlGetNow.setVisibility(View.VISIBLE);
            holder.rlLootOut.setVisibility(View.GONE);
            holder.rlUnLoot.setVisibility(View.GONE);

            holder.btnGetNow.setTag(position);
            holder.btnGetNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    clickListener.click(view);
//表示已领取
                    holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);
                    holder.imSign.setVisibility(View.VISIBLE);

                    holder.rlGoUse.setVisibility(View.VISIBLE);
                    holder.rlGetNow.setVisibility(View.GONE);
                    holder.rlLootOut.setVisibility(View.GONE);
                    holder.rlUnLoot.setVisibility(View.GONE);

                    dataList.get(position).setCouponStatus("3");

                }
            });

            // Before the row is claimed, the use button only shows a toast pointing to the user's
            // own coupons.
            holder.btnGoUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showLong(context, "请去我的优惠券使用");
                }
            });
            holder.imSign.setVisibility(View.GONE);

        } else if ("2".equals(dataList.get(position).getCouponStatus())) {

            // Status "2": only the sold-out panel shows, with a gray corner, and no click handlers
            // are set.
            holder.rlGoUse.setVisibility(View.GONE);
            holder.rlGetNow.setVisibility(View.GONE);
            holder.rlLootOut.setVisibility(View.VISIBLE);
            holder.rlUnLoot.setVisibility(View.GONE);

            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_gray);

            holder.imSign.setVisibility(View.GONE);


        } else if ("3".equals(dataList.get(position).getCouponStatus())) {//已领下

            // Status "3": the claimed mark and the use panel are shown.
            holder.rlTopLeft.setBackgroundResource(R.drawable.ll_coupons_center_shape_orange);

            holder.imSign.setVisibility(View.VISIBLE);

            holder.rlGoUse.setVisibility(View.VISIBLE);
            holder.rlGetNow.setVisibility(View.GONE);
            holder.rlLootOut.setVisibility(View.GONE);
            holder.rlUnLoot.setVisibility(View.GONE);

            // Only claimed rows ("3") open CouponsGoodsActivity, passing the shop's coupon id as
            // "couponsId".
            holder.btnGoUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, CouponsGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("couponsId", dataList.get(position).getCouponShopId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * @param collectTime 领取时间（毫秒）
     * @return 返回值是距离领取时间的毫秒数，已过则为0
     * @Description 算出当前时间到领取时间的毫秒值
     */
    @SuppressLint("SimpleDateFormat")
    private long remainingMillis(long collectTime) {
        long time = 0;

        Date date = new Date();
        // Example: a collectTime 5,000 ms after now gives 5,000; a collectTime already past gives
        // a difference that is not positive, so time stays 0.
        if (collectTime - date.getTime() > 0)
            time = collectTime - date.getTime();
        return time;


    }

    /**
     * An inner class, so the constructor can read the adapter's context for the typeface call.
     */
    class CouponsCenterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_topLeft)
        RelativeLayout rlTopLeft;
        @BindView(R.id.im_couponsCenterItem_sign)
        ImageView imSign;
        @BindView(R.id.tv_couponsCenterItem_money)
        TextView tvMoney;
        @BindView(R.id.tv_couponsCenterItem_condition)
        TextView tvCondition;
        @BindView(R.id.tv_couponsCenterItem_type)
        TextView tvType;
        @BindView(R.id.tv_couponsCenterItem_date)
        TextView tvDate;
        @BindView(R.id.rl_goUse)
        RelativeLayout rlGoUse;
        @BindView(R.id.btn_couponsCenterItem_goUse)
        Button btnGoUse;
        @BindView(R.id.rl_getNow)
        RelativeLayout rlGetNow;
        @BindView(R.id.btn_couponsCenterItem_getNow)
        Button btnGetNow;
        @BindView(R.id.rl_unLoot)
        RelativeLayout rlUnLoot;
        @BindView(R.id.tv_couponsCenterItem_lootExplain)
        TextView tvLootExplain;
        @BindView(R.id.tv_couponsCenterItem_lootTime)
        CouponsTimerTextView tvLootTime;
        @BindView(R.id.tv_couponsCenterItem_explain1)
        TextView tvExplain1;
        @BindView(R.id.tv_couponsCenterItem_explain2)
        TextView tvExplain2;
        @BindView(R.id.rl_lootOut)
        RelativeLayout rlLootOut;

        CouponsCenterViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView before any bind reads them.
            ButterKnife.bind(this, itemView);
            // Runs once per inflated row, not on each rebind.
            ViewUtils.applyTypeface(context, itemView);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        CouponsCenterViewHolder mHolder= (CouponsCenterViewHolder) holder;
        // The tag is set only in the waiting state, so a row that never counted down has a null
        // tag and is skipped.
        CouponsTimerTextView tag = (CouponsTimerTextView)mHolder.tvLootTime.getTag();
        if (tag != null) {
            tag.stop();
        }
    }

}
