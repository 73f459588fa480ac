/*
 * Drives a home-screen RecyclerView made of five fixed sections followed by one row per
 * recommended good. getItemViewType maps position 0 to the banner, 1 to brands and messages, 2 to
 * seckill goods, 3 to hot categories, 4 to often-bought goods and every later position to a
 * recommended good. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * each section from the lists handed to the constructor, giving nested lists their own adapters.
 * The banner, seckill, brand and message adapters are made once and reused on every bind, while
 * the hot-category and often-buy adapters are rebuilt on each bind. refreshAll re-notifies the
 * outer adapter and the four kept ones after the caller changes the lists.
 */
package com.raldenor.liandianyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.activity.GoodsDetailActivity;
import com.raldenor.liandianyi.activity.intagral.IntegralActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.FeedbackActivity;
import com.raldenor.liandianyi.adapter.newadd.mendian.HotCategoryAdapter;
import com.raldenor.liandianyi.adapter.newadd.mendian.OftenBuyGoodsAdapter;
import com.raldenor.liandianyi.bean.HomeData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class PosterRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Nested adapters are built once in the constructor and reused on every bind; refreshAll
     * notifies all four of them.
     */
    PosterHotRecycleAdapter hotAdapter;
    BrandsRecycleAdapter brandsAdapter;
    RmdMessageAdapter messageAdapter;
    HomeBannerAdapter bannerAdapter;
    /**
     * Used to inflate item layouts, load images and start activities from click listeners.
     */
    private Context context;
    /**
     * The lists are kept by reference, so changes the caller makes to them are read on the next
     * bind; their sizes are checked in onBindViewHolder to hide empty sections.
     */
    private ArrayList<HomeData.GoodsSeckillBean> seckillGoods;
    private ArrayList<HomeData.RecommendBVOBean.RecommendBean> recommendGoods;
    private ArrayList<HomeData.InfoBean> infos;
    private ArrayList<HomeData.NavigateBean> navigates;
    private ArrayList<HomeData.RecommendCategorysBean> recommendCategories;
    private ArrayList<HomeData.OftenGoodsBean> oftenBuyGoods;
    private List<HomeData.BannerBean> banners;
    /**
     * Shown in the hot-category section; it is fixed at construction, and refreshAll does not
     * change it.
     */
    private long totalIntegral;

    public PosterRecycleAdapter(Context context, ArrayList<HomeData.GoodsSeckillBean> seckillGoods, List<HomeData.BannerBean> banners, ArrayList<HomeData.RecommendBVOBean.RecommendBean> recommendGoods, ArrayList<HomeData.InfoBean> infos, ArrayList<HomeData.NavigateBean> navigates, ArrayList<HomeData.RecommendCategorysBean> recommendCategorysBeans, ArrayList<HomeData.OftenGoodsBean> oftenBuyGoods, long totalIntegral) {
        this.context = context;
        this.seckillGoods = seckillGoods;
        this.banners = banners;
        this.recommendGoods = recommendGoods;
        this.infos = infos;
        this.navigates = navigates;
        this.recommendCategories = recommendCategorysBeans;
        this.oftenBuyGoods = oftenBuyGoods;
        this.totalIntegral = totalIntegral;
        // Each nested adapter is handed the same list reference that is stored above.
        bannerAdapter = new HomeBannerAdapter(context, banners);
        hotAdapter = new PosterHotRecycleAdapter(context, seckillGoods);
        brandsAdapter = new BrandsRecycleAdapter(context, navigates);
        messageAdapter = new RmdMessageAdapter(context, infos);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a ViewType ordinal as returned by getItemViewType, and each of the six
        // values it can return has a branch here.
        if (viewType == ViewType.ITEM_TYPE_Banner.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_bunner, parent, false);
            return new BannerVideoHolder(itemView);
        } else if (viewType == ViewType.ITEM_TYPE_secKill.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_hot, parent, false);
            return new SeckillViewHolder(itemView);
        } else if (viewType == ViewType.ITEM_TYPE_Rmd.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
            return new RmdVideoHolder(itemView);
        } else if (viewType == ViewType.ITEM_TYPE_Brand.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
            return new BrandViewHolder(itemView);

        } else if (viewType == ViewType.ITEM_TYPE_hotCategory.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_mendian_hot_category, parent, false);
            return new HotCategoryViewHolder(itemView);

        } else if (viewType == ViewType.ITEM_TYPE_often.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_often_buy_goods, parent, false);
            return new OftenBuyViewHolder(itemView);
        }

        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Dispatches on the holder class rather than on position; for recommended goods the
        // position is still used to pick the list entry.
        if (holder instanceof BannerVideoHolder) {
            BannerVideoHolder videoHolder = (BannerVideoHolder) holder;
            // Auto-plays every 3000 ms with a 500 ms page-change animation, all through the shared
            // bannerAdapter.
            videoHolder.rollPagerView.setPlayDelay(3000);
            videoHolder.rollPagerView.setAnimationDurtion(500);
            videoHolder.rollPagerView.setAdapter(bannerAdapter);
            if (banners.size() > 0) {
                videoHolder.rollPagerView.setVisibility(View.VISIBLE);
                // The banner is as wide as the screen and half as tall; for example, 1080 px wide
                // gives 1080 by 540.
                videoHolder.rollPagerView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(),DisplayUtils.getScreenWidth()/2));
            } else {
                videoHolder.rollPagerView.setVisibility(View.GONE);
            }

        } else if (holder instanceof SeckillViewHolder) {
            // A fresh horizontal layout manager is made on each bind, while hotAdapter is the
            // shared instance.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            SeckillViewHolder hotViewHolder = (SeckillViewHolder) holder;
            hotViewHolder.recyclerView.setLayoutManager(layoutManager);
            hotViewHolder.recyclerView.setAdapter(hotAdapter);
            // With no seckill goods, both the list and its header row are hidden; otherwise both
            // are set visible again, which a rebound holder needs.
            if (seckillGoods.size() == 0) {
                hotViewHolder.recyclerView.setVisibility(View.GONE);
                hotViewHolder.ll.setVisibility(View.GONE);
            } else {
                hotViewHolder.recyclerView.setVisibility(View.VISIBLE);
                hotViewHolder.ll.setVisibility(View.VISIBLE);
            }
            // Replaces the listener on the shared hotAdapter on each bind; a tap opens
            // GoodsDetailActivity with the tapped good's sskId under the key ssId.
            hotAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ssId", seckillGoods.get(position).getSskId());
                    intent.putExtras(bundle);
                    intent.setClass(context, GoodsDetailActivity.class);
                    context.startActivity(intent);
                }
            });


        } else if (holder instanceof RmdVideoHolder) {
            RmdVideoHolder rmdVideoHolder = (RmdVideoHolder) holder;
            // Adapter position p reads recommendGoods index p - 5, so position 5 reads index 0.
            rmdVideoHolder.goodName.setText(recommendGoods.get(position - 5).getGoodsName());
            // userType is read from SpUtils with 0 as the default; only the value 21 shows the
            // price and, further down, the activity badge.
            int userType = (int) SpUtils.get("userType", 0);
            if (21 == userType) {
                // The price text is a ¥ sign followed by TextFormatter.formatPrice of the good's
                // price.
                rmdVideoHolder.goodPrice.setText("¥" + TextFormatter.formatPrice(recommendGoods.get(position - 5).getGoodsPrice()));
                rmdVideoHolder.goodPrice.setVisibility(View.VISIBLE);
            } else {
                rmdVideoHolder.goodPrice.setVisibility(View.GONE);
            }

            rmdVideoHolder.goodBand.setText(recommendGoods.get(position - 5).getGoodsBrand());
            // Glide loads the thumbnail with a placeholder and center crop, but only when context
            // is non-null.
            if (context != null) {
                GlideApp.with(context).load(recommendGoods.get(position - 5).getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail).centerCrop().into(rmdVideoHolder.goodImage);
            }
            // The badge needs both userType 21 and an activityFlag of 1; any other combination
            // hides it.
            if (21 == userType && recommendGoods.get(position - 5).getActivityFlag() == 1) {
                rmdVideoHolder.imActivity.setVisibility(View.VISIBLE);
            } else {
                rmdVideoHolder.imActivity.setVisibility(View.GONE);
            }
            // The click handler uses the position captured at this bind, mapped to recommendGoods
            // index position - 5, and passes that good's goodsId as goodId to GoodDetailActivity.
            rmdVideoHolder.llPosterItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("goodId", recommendGoods.get(position - 5).getGoodsId());
                    intent.putExtras(bundle);
                    intent.setClass(context, GoodDetailActivity.class);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof BrandViewHolder) {
            // Brands are laid out in a four-column grid; the message container below is shown only
            // when infos has entries.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            if (infos.size() > 0) {
                ((BrandViewHolder) holder).llHpItemBrand.setVisibility(View.VISIBLE);
            } else {
                ((BrandViewHolder) holder).llHpItemBrand.setVisibility(View.GONE);
            }
            BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            // The MarqueeView gets a default LinearLayoutManager and the shared messageAdapter.
            brandViewHolder.message.setLayoutManager(new LinearLayoutManager(context));
            brandViewHolder.message.setAdapter(messageAdapter);

            // The grid is hidden only for 1 to 3 navigates: 0 and 4 pass the size % 4 == 0 test,
            // and 5 or more fail size <= 4, so all of those are shown.
            if (navigates.size() % 4 != 0 && navigates.size() <= 4) {
                brandViewHolder.recyclerView.setVisibility(View.GONE);
            } else {
                brandViewHolder.recyclerView.setVisibility(View.VISIBLE);
            }

            brandViewHolder.recyclerView.setLayoutManager(layoutManager);
            brandViewHolder.recyclerView.setAdapter(brandsAdapter);


        } else if (holder instanceof HotCategoryViewHolder) {
            HotCategoryViewHolder hotCategoryViewHolder = (HotCategoryViewHolder) holder;
            // A new HotCategoryAdapter is built on every bind, so refreshAll does not notify it;
            // instead, the outer notifyDataSetChanged rebinds this row and builds a fresh one.
            HotCategoryAdapter hotCategoryAdapter = new HotCategoryAdapter(context, recommendCategories);
            LinearLayoutManager hotLinearLayoutManager = new LinearLayoutManager(context);
            hotLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            hotCategoryViewHolder.rvHotCategoryList.setLayoutManager(hotLinearLayoutManager);
            hotCategoryViewHolder.rvHotCategoryList.setAdapter(hotCategoryAdapter);
            // The total integral is appended to the fixed label, so 120 gives the label followed
            // by 120; the text below it is a fixed string.
            hotCategoryViewHolder.tvTotalIntegral.setText("总积分" + totalIntegral);
            hotCategoryViewHolder.noArriveAccountIntegral.setText("0积分未到账");
            // Both rows open their screens with a plain Intent and no extras.
            hotCategoryViewHolder.rlFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FeedbackActivity.class);
                    context.startActivity(intent);
                }
            });

            hotCategoryViewHolder.rlIntegral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, IntegralActivity.class);
                    context.startActivity(intent);
                }
            });


        } else if (holder instanceof OftenBuyViewHolder) {
            OftenBuyViewHolder oftenBuyViewHolder = (OftenBuyViewHolder) holder;
            // An empty often-buy list hides both the grid and its title row.
            if (oftenBuyGoods.isEmpty()) {
                oftenBuyViewHolder.rvOftenBuyList.setVisibility(View.GONE);
                oftenBuyViewHolder.title.setVisibility(View.GONE);
            } else {
                oftenBuyViewHolder.rvOftenBuyList.setVisibility(View.VISIBLE);
                oftenBuyViewHolder.title.setVisibility(View.VISIBLE);
            }
            OftenBuyGoodsAdapter oftenBuyGoodsAdapter = new OftenBuyGoodsAdapter(context, oftenBuyGoods);
            // Three columns; nested scrolling is turned off so the inner grid moves with the outer
            // list instead of scrolling on its own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            oftenBuyViewHolder.rvOftenBuyList.setLayoutManager(gridLayoutManager);
            oftenBuyViewHolder.rvOftenBuyList.setNestedScrollingEnabled(false);
            oftenBuyViewHolder.rvOftenBuyList.setAdapter(oftenBuyGoodsAdapter);


        }


    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {//设置tab占全行
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set on the
        // RecyclerView when this adapter is attached; a layout manager set later does not get it.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every section type takes the full span count and only recommended goods take
                    // one span, so with a span count of 2 they sit two per row.
                    if (getItemViewType(position) == ViewType.ITEM_TYPE_Banner.ordinal()) {
                        return gridManager.getSpanCount();
                    } else if (getItemViewType(position) == ViewType.ITEM_TYPE_secKill.ordinal()) {
                        return gridManager.getSpanCount();
                    } else if (getItemViewType(position) == ViewType.ITEM_TYPE_Brand.ordinal()) {
                        return gridManager.getSpanCount();
                    } else if (getItemViewType(position) == ViewType.ITEM_TYPE_often.ordinal()) {
                        return gridManager.getSpanCount();
                    } else if (getItemViewType(position) == ViewType.ITEM_TYPE_hotCategory.ordinal()) {
                        return gridManager.getSpanCount();
                    } else {
                        return 1;
                    }

                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // These positions must stay in step with the 5 in getItemCount and the position - 5 offset
        // in onBindViewHolder; adding a section means changing all three.
        if (position == 0) {
            return ViewType.ITEM_TYPE_Banner.ordinal();
        } else if (position == 1) {
            return ViewType.ITEM_TYPE_Brand.ordinal();
        } else if (position == 2) {
            return ViewType.ITEM_TYPE_secKill.ordinal();
        } else if (position == 3) {
            return ViewType.ITEM_TYPE_hotCategory.ordinal();
        } else if (position == 4) {
            return ViewType.ITEM_TYPE_often.ordinal();
        } else {
            return ViewType.ITEM_TYPE_Rmd.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        // The five fixed sections (0 to 4) come before the recommended goods.
        return recommendGoods.size() + 5;
    }

    /**
     * Notifies the outer list and the banner, seckill, message and brand adapters; the
     * hot-category and often-buy adapters are rebuilt on the next bind instead.
     */
    public void refreshAll() {
        notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
        messageAdapter.notifyDataSetChanged();
        bannerAdapter.notifyDataSetChanged();
        brandsAdapter.notifyDataSetChanged();
    }

    /**
     * Only the ordinals are used as view type ints, so reordering the constants changes the ints
     * but keeps this adapter consistent; the constant order differs from the position order in
     * getItemViewType.
     */
    private enum ViewType {
        ITEM_TYPE_Banner,
        ITEM_TYPE_secKill,
        ITEM_TYPE_Rmd,
        ITEM_TYPE_Brand,
        ITEM_TYPE_often,
        ITEM_TYPE_hotCategory
    }


    class SeckillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poster_recyclerView1)
        RecyclerView recyclerView;
        @BindView(R.id.poster_ll_hot)
        LinearLayout ll;

        SeckillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_navigate)
        LinearLayout llHpItemBrand;
        @BindView(R.id.rv_item_navigate)
        RecyclerView recyclerView;
        @BindView(R.id.vtv_item_navigate_message)
        MarqueeView message;

        BrandViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its single view is bound once here, while the pager's delay, animation and adapter are set
     * again on every bind.
     */
    class BannerVideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rollViewpager)
        RollPagerView rollPagerView;


        BannerVideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflated from item_poster; llPosterItem is the whole-item click target set in
     * onBindViewHolder.
     */
    class RmdVideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_rmd)
        LinearLayout llPosterItem;
        @BindView(R.id.im_isActivity)
        ImageView imActivity;
        @BindView(R.id.im__item_rmd_goodImage)
        ImageView goodImage;
        @BindView(R.id.im__item_rmd_goodName)
        TextView goodName;
        @BindView(R.id.goodprice)
        TextView goodPrice;
        @BindView(R.id.im__item_rmd_goodBrand)
        TextView goodBand;

        RmdVideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Applies ViewUtils.applyTypeface to the inflated item using the adapter's context.
            ViewUtils.applyTypeface(context, view);
        }
    }

    class HotCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvHotCategoryList)
        RecyclerView rvHotCategoryList;
        @BindView(R.id.tv_totalIntegral)
        TextView tvTotalIntegral;
        @BindView(R.id.tv_feedback)
        TextView tvFeedback;
        @BindView(R.id.tv_no_arrive_account_integral)
        TextView noArriveAccountIntegral;
        @BindView(R.id.rl_feedback)
        RelativeLayout rlFeedback;
        @BindView(R.id.rl_integral)
        RelativeLayout rlIntegral;

        @BindView(R.id.ll_hotCategory_title)
        LinearLayout title;
        @BindView(R.id.ll_tag)
        LinearLayout tagContainer;

        public HotCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class OftenBuyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_oftenBuyList)
        RecyclerView rvOftenBuyList;
        @BindView(R.id.ll_oftenBuyTitle)
        LinearLayout title;

        public OftenBuyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
