/*
 * Lists IntegralGoods.ListBean items as rows with a thumbnail, name, unit, required integral and
 * an exchange button, and asks for confirmation before reporting an exchange. bindItem fills the
 * views from dataList, stores the row position as the button's tag and installs a click handler.
 * Tapping the button opens an AlertDialog. Its confirm button passes the button view to the
 * ClickListener given at construction, while its cancel button only closes the dialog.
 */
package com.raldenor.liandianyi.adapter.integral;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.listener.ClickListener;
import com.raldenor.liandianyi.bean.IntegralGoods;
import com.raldenor.liandianyi.config.GlideApp;

import java.util.List;

/**
 * 积分商品列表适配器
 */

public class IntegralGoodListAdapter extends BaseRecycleAdapter<IntegralGoods.ListBean, RecyclerView.ViewHolder> {


    /**
     * Receives the exchange button once the user confirms. It is not checked for null, so it must
     * be set whenever an exchange can be confirmed.
     */
    private ClickListener clickListener;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast chooses the typed overload below instead of re-entering this method.
        bindItem((IntegralGoodListViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }


    public IntegralGoodListAdapter(Context context, List<IntegralGoods.ListBean> dataList, ClickListener clickListener) {
        super(context, dataList);
        this.clickListener = clickListener;
    }


    protected IntegralGoodListViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_good, parent, false);
        return new IntegralGoodListViewHolder(view);
    }

    protected void bindItem(final IntegralGoodListViewHolder holder, final int position) {
        GlideApp.with(context).load(this.dataList.get(position).getIntegralThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail)
                .centerCrop()
                .into(holder.goodsPic);
        holder.goodsName.setText("品名:" + this.dataList.get(position).getIntegralGoodsName());
        holder.goodUnit.setText("单位:" + this.dataList.get(position).getIntegralUnit());
        holder.needIntegral.setText("所需积分:" + this.dataList.get(position).getIntegralPrice());
        // Holders are reused, so the tag is rewritten on every bind. For example, binding position
        // 3 into a holder that last showed row 0 changes its tag from 0 to 3, which lets the
        // receiver recover the current row from the view's tag.
        holder.btnIntegralEx.setTag(Integer.valueOf(position));
        // Setting a new listener replaces the one from the holder's previous bind, so each tap
        // opens only one dialog.
        holder.btnIntegralEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The dialog is built on the adapter's context, so that context must be able to
                // host a dialog, such as an Activity.
                new AlertDialog.Builder(IntegralGoodListAdapter.this.context).setTitle("确认兑换").setPositiveButton("确定",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clickListener.click(view);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling closes the dialog without notifying clickListener.
                        dialog.cancel();
                    }
                }).show();
            }
        });
    }

    class IntegralGoodListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_integralPic)
        ImageView goodsPic;
        @BindView(R.id.tv_integralGoodsName)
        TextView goodsName;
        @BindView(R.id.tv_integralGoodsUnit)
        TextView goodUnit;
        @BindView(R.id.tv_needIntegral)
        TextView needIntegral;
        @BindView(R.id.tv_integralEx)
        TextView btnIntegralEx;


        IntegralGoodListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
