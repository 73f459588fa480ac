package com.raldenor.liandianyi.activity.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.ImageActivity;
import com.raldenor.liandianyi.adapter.ImageBannerAdapter;
import com.raldenor.liandianyi.bean.newadd.ReturnGoodsDetailData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.contract2.ReturnGoodsDetailContract;
import com.raldenor.liandianyi.presenter6.ReturnGoodsPresenter;
import com.raldenor.liandianyi.utils.CommaJoiner;

public class ReturnGoodsDetailActivity extends BaseActivity implements ReturnGoodsDetailContract.View2 {
    @BindView(R.id.pageView)
    RollPagerView pageView;
    @BindView(R.id.tv_return_goodsDetail_attr)
    TextView tvAttr;
    @BindView(R.id.tv_return_goodsDetail_brand)
    TextView tvBrand;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_goodDetail_desc)
    LinearLayout llDesc;

    /**
     * This ReturnGoodsPresenter shadows BaseActivity's own presenter field, which is reached below
     * as super.presenter for the loading dialog.
     */
    private ReturnGoodsPresenter presenter;
    private long shopId;
    private long goodsId;
    private ReturnGoodsDetailData goodsData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_detail);
        presenter = new ReturnGoodsPresenter(this);
        presenter.accept(this);
        // Views are bound before loadDetail, so they exist by the time the detail callback fills
        // them.
        ButterKnife.bind(this);
        loadDetail();
    }

    private void loadDetail() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is still sent to the presenter.
        shopId = intent.getLongExtra("shopId", 0);
        goodsId = intent.getLongExtra("goodsId", 0);
        // The dialog is hidden again in both showReturnGoodsDetail and showLoading.
        super.presenter.showLoading("加载中...");
        presenter.loadReturnGoodsDetail(shopId, goodsId);

    }


    @OnClick({R.id.back, R.id.btn_return_goodsDetail_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_return_goodsDetail_return:
                // Before the detail has loaded, a tap on the return button is ignored.
                if (goodsData == null) {
                    break;
                }
                Intent intent = new Intent(this, ReturnConfirmActivity.class);
                intent.putExtra("shopId", shopId);
                // Each id is sent as text holding a single value, for example goodsId 42 becomes
                // "42" under the key "goodsIds".
                intent.putExtra("goodsIds", String.valueOf(goodsData.getGoodsId()));
                intent.putExtra("skuIds", String.valueOf(goodsData.getSkuId()));
                intent.putExtra("orderItemsIds", String.valueOf(goodsData.getOrderItemId()));
                intent.putExtra("goodsBrand",goodsData.getGoodsBrand());
                intent.putExtra("goodsName",goodsData.getGoodsName());
                intent.putExtra("goodsPic",goodsData.getPicture());
                // The three sku values go through CommaJoiner.joinNonEmpty and are passed on as
                // one string.
                intent.putExtra("attr",CommaJoiner.joinNonEmpty(goodsData.getGoodsSku1Value(),goodsData.getGoodsSku2Value(),goodsData.getGoodsSku3Value()).toString());
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showReturnGoodsDetail(ReturnGoodsDetailData goodsDetail) {
        // The data is stored so that onViewClicked can build the return intent from it later.
        goodsData=goodsDetail;
        addDescImages(goodsData.getDescPicUrl());
        // The URLs are split on commas, so "a.jpg,b.jpg" gives two banner pages.
        String[] imageUrls =goodsData.getMainPicUrl().split(",");
        ImageBannerAdapter adapter = new ImageBannerAdapter(this, imageUrls);
        pageView.setAdapter(adapter);
        // The banner waits 3000 ms between automatic page changes and animates each change over
        // 500 ms.
        pageView.setPlayDelay(3000);
        pageView.setAnimationDurtion(500);
        tvBrand.setText("品牌："+goodsData.getGoodsBrand());
        tvAttr.setText(goodsData.getGoodsName());
        // This closes the dialog opened in loadDetail.
        super.presenter.hideLoading();
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
    }


    /**
     * Each comma-separated URL becomes a full-width ImageView appended to llDesc. The method
     * appends rather than replaces, so each further call adds more images.
     */
    private void addDescImages(String strImages) {
        final String urls[] = strImages.split(",");
        for (int i = 0; i < urls.length; i++) {
            ImageView desc = new ImageView(this);
            // The index is copied to a final local, and urls is final, so that each listener opens
            // its own image.
            final int index = i;
            desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ReturnGoodsDetailActivity.this, ImageActivity.class);
                    intent.putExtra("url", urls[index]);
                    startActivity(intent);
                }
            });
            desc.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Glide loads the image into the view. The WRAP_CONTENT height lets the view take the
            // loaded image's height.
            GlideApp.with(this).load(urls[i]).into(desc);
            llDesc.addView(desc);

        }
    }


}
