/*
 * Lists device strings in a RecyclerView. Each row shows the string and a checkbox that is checked
 * when the string equals the address saved under the deviceaddress preference key. createItem
 * inflates item_device into a ViewHolder that binds its views and applies the typeface. bindItem
 * fills the holder and hands checkbox clicks to the inherited itemClickListener.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

public class DevicesAdapter extends BaseRecycleAdapter<String, RecyclerView.ViewHolder> {

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        bindDevice((ViewHolder) viewHolder, i);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup viewGroup, int i) {
        return createDeviceView(viewGroup, i);
    }

    public DevicesAdapter(Context context,List dataList) {
        super(context,dataList);
    }

    protected ViewHolder createDeviceView(ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_device, viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    protected void bindDevice(final ViewHolder holder, final int position) {
        holder.deviceName.setText(dataList.get(position));
        // The saved address is read again on every bind, so rows that are rebound after the
        // preference changes show the new selection.
        String address = (String) SpUtils.get("deviceaddress", "");
        // Only a match sets the box checked. A non-matching row clears the box.
        if (dataList.get(position).equals(address)){
            holder.cbDevice.setChecked(true);
        } else {
            holder.cbDevice.setChecked(false);
        }
        holder.cbDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is passed on with the row's view and the position captured at bind
                // time. itemClickListener is called without a null check, so it must be set before
                // any click.
                itemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_devicename)
        TextView deviceName;
        @BindView(R.id.tv_device_cb)
        CheckBox cbDevice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ViewUtils.applyTypeface(context, view);
        }
    }
}
