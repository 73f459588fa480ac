/*
 * Backs a searchable list of clock-in records, each row showing a shop name and mobile using the
 * same row layout and view ids as the all-shop list. One list is stored as both the full and the
 * displayed set, so everything reads the whole list until the filter publishes a result. getFilter
 * lazily creates a single filter. That filter matches the query against each record's name and
 * mobile, then replaces the displayed list and notifies the view. Positions passed to getRecordAt,
 * getItem and getView all refer to the current filtered list.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.send.SendClockInListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SendClockInAdapter extends BaseAdapter implements Filterable{

    private final Object lock = new Object();
    /**
     * Complete record list; each filtering pass searches this one, never the previous result.
     */
    private List<SendClockInListData> records;
    /**
     * Currently displayed records; getCount and every row lookup read this, and publishResults
     * replaces it.
     */
    private List<SendClockInListData> filteredRecords;
    private LayoutInflater inflater;
    private SendClockInFilter filter;
    public SendClockInAdapter(List<SendClockInListData> list, Context context){
        records = list;
        filteredRecords = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filteredRecords.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecordAt(position);
    }

    /**
     * Index is into the filtered list, so it shifts whenever a new query is published.
     */
    public SendClockInListData getRecordAt(int position){
        return filteredRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SendClockInViewHolder holder = null;
        // A holder is created and attached as the tag only when a row is newly inflated; recycled
        // rows reuse the tag set then.
        if(convertView == null){
            view = inflater.inflate(R.layout.item_send_all_shop,parent,false);
            holder = new SendClockInViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_sendAllShop_name);
            holder.mobileView = (TextView) view.findViewById(R.id.tv_sendAllShop_mobile);
            view.setTag(holder);
        }else{
            holder = (SendClockInViewHolder) convertView.getTag();
        }
        holder.mobileView.setText(filteredRecords.get(position).getShopMobile());
        holder.nameView.setText(filteredRecords.get(position).getShopName());
        return view;
    }

    @Override
    public Filter getFilter() {
        // Lazily created once so the same Filter handles every later query.
        if (filter == null) {
            filter = new SendClockInFilter();
        }

        return filter;
    }

    private class SendClockInViewHolder{
        private TextView nameView;
        private TextView mobileView;
    }

    private class SendClockInFilter extends Filter{
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if(records == null){
                synchronized (lock){
                    filteredRecords = new ArrayList<SendClockInListData>(records);
                }
            }

            // Null or empty query: the full records list is published directly, restoring every
            // row.
            if (TextUtils.isEmpty(constraint)) {
                synchronized (lock) {
                    results.values = records;
                    results.count = records.size();
                }
            } else {
                // Case-insensitive substring test on both name and mobile after trimming, using
                // Locale.US for both sides; e.g. query "ABC" matches name "xabcx".
                final String prefixString = constraint.toString().trim().toLowerCase(Locale.US);
                final ArrayList<SendClockInListData> values = new ArrayList<SendClockInListData>();
                for (SendClockInListData record:records) {
                    if (record.getShopName().toLowerCase(Locale.US).contains(prefixString) ||
                            record.getShopMobile().toLowerCase(Locale.US).contains(prefixString)) {
                        values.add(record);
                    }
                }
                results.values = values;
                results.count = values.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredRecords = (ArrayList<SendClockInListData>) results.values;

            // Any match triggers a redraw; an empty result marks the data invalid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
