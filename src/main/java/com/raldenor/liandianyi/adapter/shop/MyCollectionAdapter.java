/*
 * Shows saved goods as rows with a name, a price prefixed with a currency sign, and a thumbnail.
 * The base adapter's createItem and bindItem forward to createHolder and bindViewHolder. An
 * optional long-click listener, set through setListener, receives the row view and its bound
 * position. Holders take their views from ButterKnife and apply a typeface when created.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.content.Context;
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
import com.raldenor.liandianyi.bean.MyCollectionData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

public class MyCollectionAdapter extends BaseRecycleAdapter<MyCollectionData.ListBean, RecyclerView.ViewHolder> {
    /**
     * Null until setListener is called. bindViewHolder checks it before attaching a long-click
     * handler.
     */
    OnItemLongClickListener listener;

    @Override
    protected void bindItem(RecyclerView.ViewHolder bindHolder, int position) {
        // Safe cast, because createHolder only ever builds MyCollectionViewHolder.
        bindViewHolder((MyCollectionViewHolder) bindHolder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The raw List is handed to the base class unchecked. Elements are treated as
     * MyCollectionData.ListBean only when a row is bound.
     */
    public MyCollectionAdapter(Context context, List dataList) {
        super(context, dataList);

    }

    protected MyCollectionViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false);
        return new MyCollectionViewHolder(v);
    }

    protected void bindViewHolder(final MyCollectionViewHolder holder, final int position) {
        holder.goodName.setText(dataList.get(position).getGoodsName());
        // TextFormatter.formatPrice formats the price, and the currency sign is prepended without
        // a space.
        holder.goodPrice.setText("￥" + TextFormatter.formatPrice(dataList.get(position).getGoodsPrice()));

        GlideApp.with(context)
                .load(dataList.get(position).getThumbnail())
                .placeholder(R.mipmap.ic_launcher)
                .centerCrop()
                .into(holder.goodImage);
        // The handler is attached only if a listener exists at bind time. Rows bound before
        // setListener get no long-click handling until they are rebound.
        if (listener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // position is the value captured when this row was bound. The listener is read
                    // from the field at click time, so a later setListener takes effect for that
                    // click.
                    listener.onItemLongClick(v, position);
                    // Returning true marks the long click as consumed.
                    return true;
                }
            });
        }
    }

    class MyCollectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_myCollection_goodName)
        TextView goodName;
        @BindView(R.id.tv_myCollection_goodPrice)
        TextView goodPrice;
        @BindView(R.id.im_myCollection_goodPic)
        ImageView goodImage;

        public MyCollectionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The typeface is applied to this row's view tree, using the enclosing adapter's
            // context. This is available because the holder is an inner class.
            ViewUtils.applyTypeface(context, v);

        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    /**
     * Affects only rows bound after this call, since the listener is checked in bindViewHolder.
     */
    public void setListener(OnItemLongClickListener Listener) {
        listener = Listener;
    }

}
