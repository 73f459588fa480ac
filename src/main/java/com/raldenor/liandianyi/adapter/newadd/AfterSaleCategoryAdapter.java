/*
 * Shows after-sale goods as RecyclerView rows, each with a thumbnail, name and price, and forwards
 * two kinds of tap to one optional listener. The base adapter calls createItem and bindItem, which
 * hand off to the typed holder methods here; the holder looks up its views when it is built. Taps
 * are dropped while no listener is set, and the order-number view is hidden on every bind.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class AfterSaleCategoryAdapter extends BaseRecycleAdapter<AllAfterSaleData.ListBean, RecyclerView.ViewHolder> {
    private OnItemActionListener listener;

    public AfterSaleCategoryAdapter(Context context, List<AllAfterSaleData.ListBean> dataList)
    {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position)
    {
        // The cast relies on createItem returning this class's ViewHolder, as createItemHolder
        // does.
        bindItemHolder((ViewHolder) holder, position);
    }

    protected ViewHolder createItemHolder(ViewGroup parent, int viewType)
    {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_list, parent, false);
        return new ViewHolder(view);
    }

    protected void bindItemHolder(ViewHolder holder, int position)
    {
        final AllAfterSaleData.ListBean bean = dataList.get(position);

        // The placeholder image is shown until the thumbnail has loaded.
        GlideApp.with(context).load(bean.getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail).into(holder.imgGoodsPic);

        holder.tvGoodsName.setText(bean.getGoodsName());

        // The order-number view is hidden on every bind, so no recycled row shows an order number.
        holder.tvOrderNum.setVisibility(View.GONE);

        holder.tvPrice.setText("¥" + TextFormatter.formatPrice(bean.getGoodsPrice()));

        // Both click listeners are set anew on each bind and capture this position's bean, so a
        // recycled holder reports the item it currently shows.
        holder.btnReturnGood.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener field is read at click time, so a listener set after binding still
                // receives the click.
                if (listener != null)
                {
                    listener.onReturnClick(bean);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    // A row tap passes only the goods id, while the return button passes the whole
                    // bean.
                    listener.onItemClick(bean.getGoodsId());
                }
            }
        });
    }

    public void setListener(OnItemActionListener listener)
    {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.img_item_after_sale_goodsPic)
        ImageView imgGoodsPic;
        @BindView(R.id.tv_item_after_sale_goodsName)
        TextView  tvGoodsName;
        @BindView(R.id.tv_item_after_sale_orderNum)
        TextView  tvOrderNum;
        @BindView(R.id.tv_item_after_sale_price)
        TextView  tvPrice;
        @BindView(R.id.btn_item_after_sale_returnGood)
        Button    btnReturnGood;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemActionListener
    {
        void onItemClick(long goodsId);

        void onReturnClick(AllAfterSaleData.ListBean bean);
    }
}
