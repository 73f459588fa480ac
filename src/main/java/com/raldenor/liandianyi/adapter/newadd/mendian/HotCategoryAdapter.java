/*
 * Renders recommended categories as colored text tiles that open ModuleJumpActivity for the tapped
 * category. The base adapter calls createItem, which inflates item_hot_category, and bindItem,
 * which casts the holder back and fills it from the HomeData.RecommendCategorysBean at that
 * position. dataList must hold only RecommendCategorysBean objects, because every bind and every
 * click casts to that type.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ModuleJumpActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.HomeData;

import java.util.List;

public class HotCategoryAdapter extends BaseRecycleAdapter {

    public HotCategoryAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int realPosition) {
        bindViewHolder((ViewHolder) holder,realPosition);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }


    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_category, parent, false);
        return new ViewHolder(itemView);
    }

    protected void bindViewHolder(ViewHolder holder, final int position) {
        holder.text.setText(((HomeData.RecommendCategorysBean)(dataList.get(position))).getCategoryName());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it does not recognise, so a bad color in the bean
        // makes the bind fail.
        holder.text.setBackgroundColor(Color.parseColor(((HomeData.RecommendCategorysBean)(dataList.get(position))).getColor()));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ModuleJumpActivity.class);
                Bundle bundle = new Bundle();
                // The category name and id go to ModuleJumpActivity under the keys skipTitle and
                // skipId. The id is turned into a String by concatenation, so both extras are put
                // as strings.
                bundle.putString("skipTitle",((HomeData.RecommendCategorysBean)(dataList.get(position))).getCategoryName());
                bundle.putString("skipId",((HomeData.RecommendCategorysBean)(dataList.get(position))).getCategoryId()+"");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
