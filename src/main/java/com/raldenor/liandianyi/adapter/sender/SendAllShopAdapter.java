/*
 * Backs a searchable list of shops whose rows show a shop name and mobile number. The constructor
 * stores one list as both the full set and the displayed set, so until a filter runs, every count,
 * item and row comes from the whole list. getFilter returns one lazily created filter. Its
 * performFiltering builds the matching list, and publishResults swaps that list in as the
 * displayed set and refreshes the view. All position lookups go through the displayed set, so
 * positions follow filtered order, not the original list.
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
import com.raldenor.liandianyi.bean.send.SendAllShopData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SendAllShopAdapter extends BaseAdapter implements Filterable{
    private final Object lock = new Object();
    /**
     * Full, unfiltered list; both filter branches read from it, so a narrower query can widen
     * again later.
     */
    private List<SendAllShopData> shops;
    /**
     * Set the rows are drawn from; replaced wholesale by each published filter result.
     */
    private List<SendAllShopData> filteredShops;
    private LayoutInflater inflater;
    private SendAllShopFilter filter;
    public SendAllShopAdapter(List<SendAllShopData> list, Context context){
        shops = list;
        filteredShops = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return filteredShops.size();
    }

    /**
     * Position indexes the filtered list, so after a search 0 is the first match rather than the
     * first shop.
     */
    public SendAllShopData getShopAt(int position){
        return filteredShops.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SendAllShopViewHolder holder = null;
        // Only a freshly inflated row gets a new holder, stored as the view's tag; a recycled row
        // reads that tag back instead of looking up its views again.
        if(convertView == null){
            view = inflater.inflate(R.layout.item_send_all_shop,parent,false);
            holder = new SendAllShopViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_sendAllShop_name);
            holder.mobileView = (TextView) view.findViewById(R.id.tv_sendAllShop_mobile);
            view.setTag(holder);
        }else{
            holder = (SendAllShopViewHolder) convertView.getTag();
        }
        holder.mobileView.setText(filteredShops.get(position).getShopMobile());
        holder.nameView.setText(filteredShops.get(position).getShopName());
        return view;
    }

    @Override
    public Filter getFilter() {
        // Built on first request and reused afterwards, so repeated queries share one Filter
        // instance.
        if (filter == null) {
            filter = new SendAllShopFilter();
        }

        return filter;
    }

    @Override
    public Object getItem(int position) {
        return getShopAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the filtered position, so a row's id changes whenever the filter result
        // changes.
        return position;
    }

    private class SendAllShopFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if(shops == null){
                synchronized (lock){
                    filteredShops = new ArrayList<SendAllShopData>(shops);
                }
            }

            // A null or empty query publishes the full list object itself, not a copy.
            if (TextUtils.isEmpty(constraint)) {
                synchronized (lock) {
                    results.values = shops;
                    results.count = shops.size();
                }
            } else {
                // Trims and lowercases the query in Locale.US, and lowercases each name and mobile
                // the same way, giving a case-insensitive substring match at any position; e.g. "
                // 1380 " matches mobile "13800001111".
                final String prefixString = constraint.toString().trim().toLowerCase(Locale.US);
                final ArrayList<SendAllShopData> values = new ArrayList<SendAllShopData>();
                for (SendAllShopData shop:shops) {
                    if (shop.getShopName().toLowerCase(Locale.US).contains(prefixString) ||
                            shop.getShopMobile().toLowerCase(Locale.US).contains(prefixString)) {
                        values.add(shop);
                    }
                }
                results.values = values;
                results.count = values.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredShops = (ArrayList<SendAllShopData>) results.values;

            // A non-empty result redraws the rows; zero matches marks the data set invalid
            // instead.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    private class SendAllShopViewHolder{
        private TextView nameView;
        private TextView mobileView;
    }
}
