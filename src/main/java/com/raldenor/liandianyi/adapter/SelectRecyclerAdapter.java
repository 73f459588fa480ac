/*
 * Shows a supplier-switching list whose first row is an auto-playing banner and whose other rows
 * are suppliers, each marked when it is the saved current supplier. getItemCount adds one row for
 * the banner, and getItemViewType gives the banner type to position 0 only. createItem therefore
 * inflates the matching holder, and bindItem reads supplier data at position minus one.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.SuppBanner;
import com.raldenor.liandianyi.bean.SupplierList;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换服务商
 */
public class SelectRecyclerAdapter extends BaseRecycleAdapter<SupplierList, RecyclerView.ViewHolder> {

    /**
     * Set at construction; bindItem calls size on it, so it must not be null.
     */
    private ArrayList<SuppBanner> banners;

    public SelectRecyclerAdapter(Context context, List<SupplierList> dataList,ArrayList<SuppBanner> banners) {
        super(context, dataList);
        this.banners=banners;
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        if (viewType == ItemType.Item_banner.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bunner, parent, false);
            return new BannerVideoHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false);
            return new SelectHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        int position = i;
        if (viewHolder instanceof SelectHolder) {
            SelectHolder viewHolder1 = (SelectHolder) viewHolder;
            // Position 0 is the banner, so supplier rows shift by one: row 1 shows dataList item
            // 0, and the last row, dataList.size(), shows the last item.
            viewHolder1.tvBusinessName.setText("" + dataList.get(position - 1).getSupplierName());
            // Ids are compared as decimal strings. The stored "supplierId" defaults to 0, so with
            // nothing saved no row is marked unless a supplier has id 0.
            String current = String.valueOf((long) SpUtils.get("supplierId", 0L));
            String s = String.valueOf(dataList.get(position - 1).getSupplierId());
            if (current.equals(s)) {
                viewHolder1.imageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the check image's space in the row.
                viewHolder1.imageView.setVisibility(View.INVISIBLE);
            }
        } else {
            BannerVideoHolder bannerVideoHolder = (BannerVideoHolder) viewHolder;
            // The banner advances every 3000 ms with a 500 ms transition, and gets a new
            // SuppBannerAdapter each time this row is bound.
            bannerVideoHolder.rollPagerView.setPlayDelay(3000);
            bannerVideoHolder.rollPagerView.setAnimationDurtion(500);
            SuppBannerAdapter suppBannerAdapter=new SuppBannerAdapter(banners,context);
            bannerVideoHolder.rollPagerView.setAdapter(suppBannerAdapter);
            suppBannerAdapter.notifyDataSetChanged();

            if (banners.size()>0){
                bannerVideoHolder.rollPagerView.setVisibility(View.VISIBLE);
                // With banners present, the pager spans the screen width and is half as tall; for
                // example, a width of 1080 gives a height of 540.
                bannerVideoHolder.rollPagerView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(),DisplayUtils.getScreenWidth()/2));
            }else {
                bannerVideoHolder.rollPagerView.setVisibility(View.GONE);
            }
        }


    }

    /**
     * item类型
     */
    private enum ItemType {
        Item_banner, Item_supplier
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ItemType.Item_banner.ordinal();
        } else {
            return ItemType.Item_supplier.ordinal();
        }
    }

    @Override
    public int getItemCount() {

        // Adds one row for the banner, so an empty supplier list still yields a count of 1.
        return dataList.size() + 1;
    }


    class SelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_select)
        ImageView imageView;

        @BindView(R.id.business_name)
        TextView tvBusinessName;

        SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BannerVideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rollViewpager)
        RollPagerView rollPagerView;

        BannerVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
