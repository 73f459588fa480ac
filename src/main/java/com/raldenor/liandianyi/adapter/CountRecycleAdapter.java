/*
 * Lists MyCountData entries in a RecyclerView with one item_mycount row each. createItem inflates
 * the row into a CountRecycleViewHolder, whose constructor binds its three text views. bindItem
 * writes the goods name, a quantity and the unit into them, and every entry in dataList gets a
 * row.
 */
package com.raldenor.liandianyi.adapter;

import com.raldenor.liandianyi.bean.MyCountData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;

import java.util.List;

/******************************
 * 功能描述：商品数量adapter
 *****************************/
public class CountRecycleAdapter extends BaseRecycleAdapter<MyCountData.ListBean, RecyclerView.ViewHolder> {


    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on createItem producing only CountRecycleViewHolder instances.
        bindCount((CountRecycleViewHolder) viewHolder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent,int num) {
        return createCountView(parent, num);
    }

    public CountRecycleAdapter(Context context, List dataList) {
        super(context,dataList);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    protected CountRecycleViewHolder createCountView(ViewGroup parent, int num) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycount, parent, false);
        return new CountRecycleViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindCount(CountRecycleViewHolder countRecycleViewHolder, int position) {
        countRecycleViewHolder.tvName.setText(dataList.get(position).getGoodsName());
        // A goods number of zero falls back to the buy number. For example, goodsNum 0 with buyNum
        // 5 shows 数量:5, while goodsNum 3 shows 数量:3 whatever buyNum is.
        if(dataList.get(position).getGoodsNum() == 0)
            countRecycleViewHolder.tvNum.setText("数量:" + dataList.get(position).getBuyNum());
        else
            countRecycleViewHolder.tvNum.setText("数量:" + dataList.get(position).getGoodsNum());
        // The unit is appended to a fixed label without formatting, which is why SetTextI18n is
        // suppressed for these concatenated strings.
        countRecycleViewHolder.tvUnit.setText("规格:" + dataList.get(position).getUnit());
    }

    /**
     * Static, unlike the other holders here, because its constructor only binds views and uses no
     * adapter state.
     */
    static class CountRecycleViewHolder extends RecyclerView.ViewHolder {
        /**
         * 商品名称
         */
        @BindView(R.id.tv_mcountname)
        TextView tvName;
        /**
         * 数量
         */
        @BindView(R.id.tv_mcountnum)
        TextView tvNum;
        /**
         * 单位
         */
        @BindView(R.id.tv_mcountunit)
        TextView tvUnit;

        CountRecycleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
