/*
 * Routes BaseRecycleAdapter's create and bind hooks to two overridable methods, createHolder and
 * bindViewHolder, whose versions here return null and do nothing.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;

import java.util.List;

public class PlaceholderRecordAdapter extends BaseRecycleAdapter {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only while every holder reaching here was built by createHolder; a holder
        // of any other type throws ClassCastException.
        bindViewHolder((PlaceholderViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return createHolder(parent,position);
    }

    public PlaceholderRecordAdapter(Context context, List list) {
        super(context, list);
    }
    /**
     * Overridable hook that bindItem's cast depends on; this version hands back null instead of a
     * holder.
     */
    protected PlaceholderViewHolder createHolder(ViewGroup parent, int position){
        return null;
    }
    protected void bindViewHolder(PlaceholderViewHolder holder,int position){

    }
    /**
     * Inner, non-static class, so each instance needs an enclosing adapter to be created.
     */
    class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        protected PlaceholderViewHolder(){
            super(null);
        }
    }

}
