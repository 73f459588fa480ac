/*
 * Supplies display-only banner pages from SuppBanner entries. Each page is an ImageView loaded by
 * Glide from the entry's URL and has no tap handler. FIT_CENTER keeps the whole image visible
 * inside a full-width view whose height is half the screen width.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.SuppBanner;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DisplayUtils;

import java.util.List;

public class SuppBannerAdapter extends com.jude.rollviewpager.adapter.StaticPagerAdapter{

    List<SuppBanner> banners;
    Context context;
    public SuppBannerAdapter(List<SuppBanner> banners,Context context){
        this.banners = banners;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        // posterbunner shows until the banner image has loaded.
        GlideApp.with(context).load(banners.get(position).getRbUrl()).placeholder(R.mipmap.posterbunner) .into(image);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenWidth() /2));
        return image;
    }

    @Override
    public int getCount() {
        // The page count is the list's size at each call.
        return banners.size();
    }
}
