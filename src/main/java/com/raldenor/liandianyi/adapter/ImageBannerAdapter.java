/*
 * Turns an array of image URLs into banner pages. Each page is a square, full-width ImageView
 * filled by Glide, and a tap opens ImageActivity with that image's URL under the extra key url.
 * The page count is the array length.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ImageActivity;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DisplayUtils;

public class ImageBannerAdapter extends com.jude.rollviewpager.adapter.StaticPagerAdapter{

    private Context context;
    private String[] imageUrls;

    public ImageBannerAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public View getView(ViewGroup viewGroup, final int position) {
        ImageView image = new ImageView(viewGroup.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // dontAnimate drops Glide's transition, so the loaded image replaces the placeholder
        // directly.
        GlideApp.with(context).load(imageUrls[position]).dontAnimate().placeholder(R.mipmap.pic_place_holder).into(image);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DisplayUtils.getScreenWidth()));
        // 图片的点击事件
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, ImageActivity.class);
                // The position is captured when the page is built, so the tap sends the URL of the
                // page that was built.
                intent.putExtra("url",imageUrls[position]);
                context.startActivity(intent);
            }
        });

        return image;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }
}
