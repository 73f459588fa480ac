/*
 * Shows HomeData.InfoBean messages as an endless list of text rows. getItemCount reports a very
 * large count for any non-empty list, and binding picks each message by position modulo the list
 * size, so the same messages repeat in order. createItem and bindItem forward to the
 * RmdMessageViewHolder methods, giving one holder type for every position.
 */
package com.raldenor.liandianyi.adapter;

import com.raldenor.liandianyi.bean.HomeData;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

public class RmdMessageAdapter extends BaseRecycleAdapter<HomeData.InfoBean, RecyclerView.ViewHolder> {

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on createItem returning an RmdMessageViewHolder for every viewType.
        bindRmdMessageViewHolder((RmdMessageViewHolder) viewHolder,i);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup viewGroup, int i) {
        return createRmdMessageViewHolder(viewGroup,i);
    }

    RmdMessageAdapter(Context context, List dataList) {
        super(context, dataList);

    }


    protected RmdMessageViewHolder createRmdMessageViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(context).inflate(R.layout.item_rndmess, parent, false);
        RmdMessageViewHolder holder = new RmdMessageViewHolder(v);
        return holder;
    }

    protected void bindRmdMessageViewHolder(RmdMessageViewHolder holder, int position) {


        // Returning here avoids taking the position modulo zero below when the list is empty.
        if (dataList.size()==0){
            return;
        }
        //绑定数据，循环取消息
        holder.tv.setText(dataList.get(position % dataList.size()).getInfoText());

    }

    // 无限滚动
    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE rows (none for an empty list) and maps each position back with
        // position % size. With 3 messages, position 7 shows message 1.
        return dataList.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    class RmdMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rmdmessage)
        TextView tv;

        /**
         * Binds tv before applying the typeface to the row, so the field is already set when
         * styling runs.
         */
        public RmdMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }

    }

}
