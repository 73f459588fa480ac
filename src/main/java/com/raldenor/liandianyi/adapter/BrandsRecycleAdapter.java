/*
 * Shows HomeData navigation entries as brand tiles in a RecyclerView. createItem inflates
 * item_brand_item into a BrandsRecycleView, whose constructor binds its views and applies the app
 * typeface. bindItem then fills that holder from the entry at the given position: the card is
 * tinted with the entry's color, the badge takes the first two characters of its skip title, and a
 * click handler picks the screen to open from its skip way. getItemCount limits how many entries
 * become tiles, so later entries may never be shown.
 */
package com.raldenor.liandianyi.adapter;

import com.raldenor.liandianyi.bean.HomeData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ModuleJumpActivity;
import com.raldenor.liandianyi.activity.shop.MyAftermarketActivity;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

class BrandsRecycleAdapter extends BaseRecycleAdapter<HomeData.NavigateBean, RecyclerView.ViewHolder> {

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast relies on createItem returning only BrandsRecycleView holders; any other holder
        // type would throw ClassCastException here.
        bindBrand((BrandsRecycleView) viewHolder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent,int num) {
        return createBrandView(parent, num);
    }

    BrandsRecycleAdapter(Context context, List dataList) {
        super(context,dataList);
    }

    protected BrandsRecycleView createBrandView(ViewGroup parent, int num) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand_item, parent, false);
        return new BrandsRecycleView(view);
    }

    /**
     * UI put data
     */
    protected void bindBrand(BrandsRecycleView brandsRecycleView, final int position) {
        // Color and badge are cleared first, so a failed parse or short title does not keep the
        // values of whatever row last used this holder.
        brandsRecycleView.cardView.setCardBackgroundColor(Color.TRANSPARENT);
        brandsRecycleView.tvBrandCard.setText("");
        try {
            // When the color string cannot be parsed, the exception jumps past both the tint and
            // the badge. That row keeps the transparent card and empty badge set above, while the
            // title below is still written.
            int value = Color.parseColor(dataList.get(position).getColor());
            brandsRecycleView.cardView.setCardBackgroundColor(value);
            // The tint is applied before this line, so a title shorter than two characters leaves
            // the row colored but with no badge.
            brandsRecycleView.tvBrandCard.setText(dataList.get(position).getSkipTitle().substring(0,2));
        } catch (Exception e) {
        }
        brandsRecycleView.tvBrand.setText(dataList.get(position).getSkipTitle());
        // The handler reads dataList at the captured position when clicked, so if the list changes
        // without a rebind it acts on whatever entry sits at that index then.
        brandsRecycleView.llBrandItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip way 3 is matched through its string form and 4 numerically; every other
                // value falls to the last branch and opens ModuleJumpActivity.
                if ("3".equals(String.valueOf(dataList.get(position).getSkipWay()))) {
                    // skip way 3: no action
                } else if (4 == (dataList.get(position).getSkipWay())) {
                    // Skip way 4 opens MyAftermarketActivity with an empty bundle of extras.
                    Intent changeActivity = new Intent();
                    changeActivity.setClass(context, MyAftermarketActivity.class);
                    Bundle bundle = new Bundle();
                    changeActivity.putExtras(bundle);
                    //执行intent操作
                    context.startActivity(changeActivity);
                } else {
                    Intent changeActivity = new Intent();
                    changeActivity.setClass(context, ModuleJumpActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras carry the navigate title under skipTitle, not the skip title
                    // shown on the tile, together with skipWay and skipId.
                    bundle.putString("skipTitle", dataList.get(position).getNavigateTitle());
                    bundle.putInt("skipWay", dataList.get(position).getSkipWay());
                    bundle.putString("skipId", dataList.get(position).getSkipId());
                    changeActivity.putExtras(bundle);
                    //执行intent操作
                    context.startActivity(changeActivity);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A list size that is a multiple of 4 is reported whole, and any other size reports
        // at most 4 rows, e.g. 8 gives 8, 6 gives 4 and 3 gives 3.
        return dataList.size() % 4 == 0 ? dataList.size() : Math.min(dataList.size(), 4);
    }

    /**
     * Declared as an inner class so its constructor can use the adapter's context for the typeface
     * pass.
     */
    class BrandsRecycleView extends RecyclerView.ViewHolder {
        /**
         * 品牌
         */
        @BindView(R.id.cv_item_navigate)
        CardView cardView;
        /**
         * 品牌整个区域
         */
        @BindView(R.id.ll_item_navigate)
        LinearLayout llBrandItem;
        /**
         * 品牌
         */
        @BindView(R.id.tv_item_navigate)
        TextView tvBrand;
        @BindView(R.id.tv_item_navigate_card)
        TextView tvBrandCard;

        BrandsRecycleView(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields before the typeface is applied to
            // the views under itemView.
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }

    }
}
