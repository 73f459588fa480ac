/*
 * Shows message entries in a RecyclerView, one row each with a title, content text and formatted
 * creation time. The base adapter calls createItem and bindItem, which forward to createHolder and
 * bindViewHolder. Binding also passes the position of any entry with use status 1 to the
 * PositionListener given at construction. Each holder gets its views from ButterKnife once, when
 * it is created.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.listener.PositionListener;
import com.raldenor.liandianyi.bean.MsgListData;
import com.raldenor.liandianyi.utils.DateUtils;

import java.util.List;

public class ActMsgAdapter extends BaseRecycleAdapter<MsgListData.ListBean, RecyclerView.ViewHolder> {
    /**
     * Called from bindViewHolder with no null check. It must be non-null whenever an entry with
     * use status 1 can be bound.
     */
    private PositionListener listener;

    @Override
    protected void bindItem(RecyclerView.ViewHolder bindHolder, int position) {
        // The cast holds because createItem only ever returns ActMsgViewHolder instances.
        bindViewHolder((ActMsgViewHolder) bindHolder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ActMsgAdapter(Context context, List<MsgListData.ListBean> dataList, PositionListener Listener) {
        super(context, dataList);
        listener = Listener;
    }

    protected ActMsgViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout parameters only, and RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_act_msg, parent, false);
        return new ActMsgViewHolder(v);
    }

    protected void bindViewHolder(final ActMsgViewHolder holder, final int position) {
        // position indexes the base class's dataList directly, so the list and the displayed rows
        // must match one to one.
        holder.tvSuppName.setText(dataList.get(position).getMessageTitle());
        holder.tvContent.setText(dataList.get(position).getMessageContent());
        holder.tvTime.setText(DateUtils.formatDateTime(dataList.get(position).getCreateTime()));

        // report every bound item whose use status is 1
        if (dataList.get(position).getUseStatus() == 1) {
            // This runs on every bind. A position is therefore reported again each time its row is
            // rebound, for example after scrolling back to it.
            listener.onItemSelected(position);
        }
    }

    class ActMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_actMsg_content)
        TextView tvContent;
        @BindView(R.id.tv_item_actMsg_time)
        TextView tvTime;
        @BindView(R.id.tv_item_actMsg_supplierName)
        TextView tvSuppName;

        public ActMsgViewHolder(View v) {
            super(v);
            // Fills the three annotated fields once per holder. Later binds reuse these views.
            ButterKnife.bind(this, v);
        }
    }
}
