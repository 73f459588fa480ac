/*
 * Supplies the pages of a rolling banner from a list of banner beans, one ImageView per entry
 * filled by Glide from the entry's URL. A tap routes on the banner's skip way. A value of 5 opens
 * the coupon center. A value of 4 opens the trial goods screen unless the stored user type is 11.
 * A value of 3 does nothing. Every other value hands the skip title, way and id to
 * ModuleJumpActivity.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ModuleJumpActivity;
import com.raldenor.liandianyi.activity.coupons.CouponsCenterActivity;
import com.raldenor.liandianyi.activity.shop.TryUseGoodsActivity;
import com.raldenor.liandianyi.bean.HomeData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.List;

class HomeBannerAdapter extends com.jude.rollviewpager.adapter.StaticPagerAdapter{
    List<HomeData.BannerBean> banners;
    Context context;
    HomeBannerAdapter(Context context,List<HomeData.BannerBean> banners){
        this.banners = banners;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(context).load(banners.get(position).getRbUrl()).placeholder(R.mipmap.posterbunner).into(image);
        // The height is half the screen width, which gives a 2:1 banner; on a 1080-pixel-wide
        // screen that is 540 pixels.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenWidth() /2));
        // 图片的点击事件
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // getSkipWay is compared through String.valueOf, so the value's text form picks the
               // branch. A skip way of 3 enters this block but matches neither inner test, so the
               // tap has no effect.
               if("3".equals(String.valueOf(banners.get(position).getSkipWay())) || "4".equals(String.valueOf(banners.get(position).getSkipWay())) || "5".equals(String.valueOf(banners.get(position).getSkipWay()))){
                   if("5".equals(String.valueOf(banners.get(position).getSkipWay()))){
                       Intent intent = new Intent();
                       intent.setClass(context, CouponsCenterActivity.class);
                       context.startActivity(intent);
                   }else
                   if("4".equals(String.valueOf(banners.get(position).getSkipWay()))) /** 选择的是试用商品时，用户类别为 11 不可跳转 **/
                       if(11!=(int)SpUtils.get("userType",0)){
                           Intent intent = new Intent();
                           intent.setClass(context, TryUseGoodsActivity.class);
                           context.startActivity(intent);
                   }
               }else {
                   Intent intent = new Intent();
                   intent.setClass(context, ModuleJumpActivity.class);
                   // ModuleJumpActivity receives the three skip fields in a Bundle under the keys
                   // skipTitle, skipWay and skipId.
                   Bundle bundle = new Bundle();
                   bundle.putString("skipTitle",banners.get(position).getSkipTitle());
                   bundle.putInt("skipWay",banners.get(position).getSkipWay());
                   bundle.putString("skipId",banners.get(position).getSkipId());
                   intent.putExtras(bundle);
                   context.startActivity(intent);
               }

            }
        });

        return image;
    }

    @Override
    public int getCount() {
        // The page count is the banner list's size, read on each call.
        return banners.size();
    }
   }
