/*
 * Shows one good of a shop and lets the user open the add dialog in three ways, or go to the pay
 * screen with the app-wide goods list. onCreate binds the views, creates the detail presenter and
 * hands this activity to it. It then calls loadGoodDetail, which reads goodId and shopId from the
 * intent extras and asks the presenter to load. The presenter answers through showGoodDetail,
 * which hides the loading indicator, stores the data and fills the texts, description images and
 * banner.
 */
package com.raldenor.liandianyi.activity.send.shoporder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.PayActivity;
import com.raldenor.liandianyi.adapter.ImageBannerAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.contract.send.GoodDetailContract;
import com.raldenor.liandianyi.presenter3.GoodsDetailPresenterImpl;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.dialog.SendGoodsAddDialog;

public class SendGoodsDetailActivity extends BaseActivity implements GoodDetailContract.GoodDetailView {
    @BindView(R.id.rlv_shopOrderGoodDetail)
    RollPagerView rollPagerView;
    @BindView(R.id.tv_shopOrderGoodDetail_goodBrand)
    TextView tvGoodBrand;
    @BindView(R.id.tv_shopOrderGoodDetail_goodName)
    TextView tvGoodName;
    @BindView(R.id.tv_shopOrderGoodDetail_goodPrice)
    TextView tvGoodPrice;
    @BindView(R.id.rl_shopOrderGoodDetail_goodNum)
    RelativeLayout rlGoodNum;
    @BindView(R.id.tv_shopOrderGoodDetail_goodIntegral)
    TextView tvGoodDetailIntegral;
    @BindView(R.id.tv_shopOrderGoodDetail_goodDesc)
    TextView tvGoodDesc;
    @BindView(R.id.tv_shopOrderGoodDetail_stock)
    TextView tvStock;
    @BindView(R.id.ll_shopOrderGoodDetail_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_shopOrderGoodDetail_add)
    Button btnAdd;
    /**
     * Set by showGoodDetail and null until the first load returns; every SendGoodsAddDialog
     * receives it as it stands at the moment of the tap.
     */
    private GoodDetailData goodDetail;
    private GoodsDetailPresenterImpl goodsDetailPresenter;
    /**
     * Stays 0 when the intent has no extras; it is reused by each dialog and by the cart screen.
     */
    private long shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_goods_detail);
        ButterKnife.bind(this);
        goodsDetailPresenter = new GoodsDetailPresenterImpl(this);
        goodsDetailPresenter.accept(this);
        loadGoodDetail();
    }

    private void loadGoodDetail() {
        // goodId stays 0 without extras, and Bundle.getLong also gives 0 for a missing key, so in
        // either case the request goes out with id 0.
        long goodId = 0;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            goodId = b.getLong("goodId");
            shopId = b.getLong("shopId");
        }
        // presenter is not declared in this class and is a different object from
        // goodsDetailPresenter; the loading indicator shown here is hidden in showGoodDetail.
        presenter.showLoading("正在加载");
        goodsDetailPresenter.loadGoodsDetail(goodId, shopId);
    }

    @Override
    public void showGoodDetail(BaseLatestBean<GoodDetailData> bean) {
        presenter.hideLoading();
        // goodDetail is kept for the click handlers, while the binding below reads bean.data
        // directly.
        goodDetail = bean.data;
        bindGoodDetail(bean);
    }

    @SuppressLint("SetTextI18n")
    private void bindGoodDetail(BaseLatestBean<GoodDetailData> bean) {
        tvGoodBrand.setText("品牌：" + bean.data.getGoodsBrand());
        tvGoodName.setText(bean.data.getGoodsName());
        tvGoodPrice.setText("¥" + bean.data.getPriceRange());
        tvGoodDetailIntegral.setText("购买可得" + TextFormatter.formatPrice(bean.data.getGoodsRoyalty()) + "提成");
        tvGoodDesc.setText(bean.data.getDescContents());
        tvStock.setText("库存：" + bean.data.getStockNum());
        loadDescImages(bean.data.getDescPicUrl());
        setupBanner(bean.data.getMainPicUrl());
    }

    /**
     * descPicUrl holds comma-separated image URLs, and each piece gets its own wrap-content
     * ImageView that Glide loads and that is appended to llDesc in order. For "a.jpg,b.jpg" two
     * views are added; earlier views are never removed, so each call adds to them.
     */
    private void loadDescImages(String descPicUrl) {
        String[] urls = descPicUrl.split(",");
        for (String url : urls) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideApp.with(this)
                    .load(url).into(imageView);
            llDesc.addView(imageView);
        }
    }

    /**
     * mainPicUrl is split the same way, with one banner page per URL; pages advance every 3000 ms,
     * with a 500 ms transition between them.
     */
    private void setupBanner(String mainPicUrl) {
        String[] urls = mainPicUrl.split(",");
        ImageBannerAdapter adapter = new ImageBannerAdapter(this, urls);
        rollPagerView.setAdapter(adapter);
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setAnimationDurtion(500);
    }

    /**
     * The three dialog handlers differ only in the integer passed to SendGoodsAddDialog: 4 here, 7
     * in buyNow and 5 in addShopCar. Each dialog is placed at the bottom of the window.
     */
    @OnClick(R.id.rl_shopOrderGoodDetail_goodNum)
    public void selectGood(View v) {
        SendGoodsAddDialog dialog = new SendGoodsAddDialog(this, R.style.MyFullDialog, this.goodDetail, 4, shopId);
        Window window = dialog.getWindow();
        if (window != null)
            window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Same dialog as selectGood, with 7 as the integer argument.
     */
    @OnClick(R.id.btn_shopOrderGoodDetail_buy)
    public void buyNow(View v) {
        SendGoodsAddDialog dialog = new SendGoodsAddDialog(this, R.style.MyFullDialog, this.goodDetail, 7, shopId);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Same dialog as selectGood, with 5 as the integer argument.
     */
    @OnClick(R.id.tv_shopOrderGoodDetail_add)
    public void addShopCar(View v) {
        SendGoodsAddDialog dialog = new SendGoodsAddDialog(this, R.style.MyFullDialog, this.goodDetail, 5, shopId);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @OnClick(R.id.tv_shopOrderGoodDetail_back)
    public void back(View v) {
        finish();
    }

    /**
     * Opens PayActivity with the global LianDianYi.goodList, a fixed "secKill" flag and the
     * current shopId. The list is serialized into the bundle as it stands at the time of the tap.
     */
    @OnClick(R.id.tv_shopOrderGoodDetail_shopCar)
    public void goShopCar(View v) {
        Intent intent = new Intent();
        intent.setClass(this, PayActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("goodlist", LianDianYi.goodList);
        b.putString("secKillFlag", "secKill");
        b.putLong("shopId", shopId);
        intent.putExtras(b);
        startActivity(intent);
    }
}
