/*
 * Lists system messages, showing each one's title, body and formatted creation time in an
 * item_sys_msg row. The caller passes a PositionListener to the constructor. Each time a row whose
 * use status is 1 is bound, the adapter reports that row's position to the listener. Rows are
 * bound again on scroll and refresh, so the listener must handle the same position arriving more
 * than once.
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

public class SystemNotifyAdapter extends BaseRecycleAdapter<MsgListData.ListBean, RecyclerView.ViewHolder> {
    private PositionListener readListener;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SystemNotifyViewHolder) holder, position);

    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * The listener is stored as given and is used only from bindViewHolder.
     */
    public SystemNotifyAdapter(Context context, List<MsgListData.ListBean> mDataList, PositionListener readListener) {
        super(context, mDataList);
        this.readListener = readListener;
    }

    protected SystemNotifyViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_msg, parent, false);
        return new SystemNotifyViewHolder(view);
    }

    /**
     * The same dataList entry is read for each view, so text, time and status always come from one
     * message.
     */
    protected void bindViewHolder(SystemNotifyViewHolder holder, int position) {
        holder.tvTitle.setText(dataList.get(position).getMessageTitle());
        holder.tvContent.setText(dataList.get(position).getMessageContent());
        holder.tvTime.setText(DateUtils.formatDateTime(dataList.get(position).getCreateTime()));
        // Reporting happens during binding, so only rows that RecyclerView actually binds reach
        // the listener. A status-1 message that never scrolls into view is never reported.
        if (dataList.get(position).getUseStatus() == 1) {
            readListener.onItemSelected(position);
        }
    }


    class SystemNotifyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_sys_msg_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_sys_msg_time)
        TextView tvTime;
        @BindView(R.id.tv_item_sys_msg_content)
        TextView tvContent;

        public SystemNotifyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
