/*
 * Shows one product's detail, fetched by the id passed in the launching intent. From here the user
 * can buy it, add it to the cart, open the selection dialog or toggle it as a favourite. onCreate
 * binds the views and starts the load. The presenter's showGoodDetail callback stores the returned
 * data in goodDetail and fills in the text, the banner and the description images. The user type
 * stored in SpUtils decides which prices, labels and actions appear or respond. The click handlers
 * build dialogs from goodDetail, so they rely on showGoodDetail having run first.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.ImageBannerAdapter;
import com.raldenor.liandianyi.contract.main.GoodDetailContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.order.GoodsDetailPresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.dialog.ShopGoodsAddDialog;

public class GoodDetailActivity extends BaseActivity implements GoodDetailContract.View2 {
    @BindView(R.id.rlv_goodDetail)
    RollPagerView rollPagerView;
    /**
     * Hides BaseActivity's presenter field. super.presenter is used for loading and toasts, and
     * this one for the product requests.
     */
    private GoodsDetailPresenter presenter;
    @BindView(R.id.tv_goodDetail_goodBrand)
    TextView tvGoodBrand;
    @BindView(R.id.tv_goodDetail_goodName)
    TextView tvGoodName;
    @BindView(R.id.tv_goodDetail_activity)
    TextView tvActivity;
    @BindView(R.id.tv_goodDetail_goodPrice)
    TextView tvGoodPrice;
    @BindView(R.id.rl_goodDetail_goodNum)
    RelativeLayout rlGoodNum;
    @BindView(R.id.tv_goodDetail_goodIntegral)
    TextView tvGoodDetailIntegral;
    @BindView(R.id.tv_goodDetail_goodDesc)
    TextView tvGoodDesc;
    @BindView(R.id.ll_goodDetail_desc)
    LinearLayout llDesc;
    @BindView(R.id.im_goodDetail_collection)
    ImageView imCollection;
    @BindView(R.id.ll_goodDetail_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_goodsDetail_stock)
    TextView tvStock;
    @BindView(R.id.tv_goodDetail_successPrice)
    TextView tvSucPrice;
    @BindView(R.id.tv_goodDetail_shopCar)
    TextView tvGoShopCar;

    /**
     * Null until showGoodDetail runs; after that, addCollection flips its collect flag locally.
     */
    private GoodDetailData goodDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        ButterKnife.bind(this);
        presenter=new GoodsDetailPresenter(this);
        presenter.accept(this);
        loadGoodDetail();
    }

    private void loadGoodDetail() {
        Intent intent=getIntent();
        Bundle b = intent.getExtras();
        // The id must arrive as a long extra under goodId. If that key is missing, getLong returns
        // 0.
        long id=b.getLong("goodId");
        super.presenter.showLoading("正在加载");
        presenter.loadGoodsDetail(id);
        int type = (int) SpUtils.get("userType",0);
        // User type 13 never sees the link to the shopping cart.
        if (13==type){
            tvGoShopCar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodDetail(BaseLatestBean<GoodDetailData> response) {
        super.presenter.hideLoading();
        goodDetail=response.data;
        bindGoodDetail(response);
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        if(goodDetail.getCollect()==0){
            super.presenter.showCenterToast("收藏取消");
        }else{
            super.presenter.showCenterToast("收藏成功");
        }

    }

    private void bindGoodDetail(BaseLatestBean<GoodDetailData> response) {
        GoodDetailData data=response.data;
        int type = (int) SpUtils.get("userType",0);
        // Type 12 gets the stock line; every other type has it removed from the layout.
        if (12==type){
            String stock="库存："+response.data.getStockNum();
            tvStock.setText(String.valueOf(stock));
            tvStock.setVisibility(View.VISIBLE);
        }else {
            tvStock.setVisibility(View.GONE);
        }

        // The suggested retail price has three cases. Exactly "0.00" shows the "none" text, an
        // empty string hides the line, and anything else gets a ¥ prefix, so "12.00-15.00" shows
        // as ¥12.00-15.00.
        if ("0.00".equals(response.data.getMsrPriceRange())){
            tvSucPrice.setText("建议零售价：无");
        } else if ("".equals(response.data.getMsrPriceRange())){
            tvSucPrice.setVisibility(View.GONE);
        }else {
            tvSucPrice.setText("建议零售价：¥"+response.data.getMsrPriceRange());
        }

        tvGoodBrand.setText("品牌："+response.data.getGoodsBrand());
        tvGoodName.setText(response.data.getGoodsName());
        tvGoodPrice.setText("¥"+response.data.getPriceRange());
        tvGoodDetailIntegral.setText("购买可得"+data.getIntegralRange()+"积分");
        tvGoodDesc.setText(response.data.getDescContents());
        // The activity note appears only when activityFlag is 1 and the user type is 21.
        if (1==response.data.getActivityFlag()&& 21==type){
            tvActivity.setVisibility(View.VISIBLE);
            tvActivity.setText(response.data.getActivityContent());
        }else {
            tvActivity.setVisibility(View.GONE);
        }
        addDescImages(response.data.getDescPicUrl());
        bindBanner(response.data.getMainPicUrl());
        if (response.data.getCollect()==0){
            imCollection.setImageResource(R.mipmap.ic_collection_nor);
        }else{
            imCollection.setImageResource(R.mipmap.ic_collection_pressed);
        }
        // INVISIBLE rather than GONE hides the bottom bar for types 11 and 13 but keeps its space
        // in the layout.
        if (11==type || 13==type){
            llBottom.setVisibility(View.INVISIBLE);
        }else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    // one full-width image per comma-separated URL; tapping opens it full screen
    private void addDescImages(String url) {
        // split gives one element per comma-separated part. An empty string still gives one
        // element, so one ImageView is added even then.
        String[] urls=url.split(",");
        for (int i = 0; i <urls.length ; i++) {
            ImageView im=new ImageView(this);
            im.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT ));
            // Final copy of the loop index for the listener, which passes that URL to
            // ImageActivity under "url".
            final int index=i;
            im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setClass(GoodDetailActivity.this,ImageActivity.class);
                    intent.putExtra("url",urls[index]);
                    startActivity(intent);
                }
            });
            GlideApp.with(this).load(urls[i]).into(im);
            llDesc.addView(im);
        }
    }

    private void bindBanner(String urls) {
            // Uses the same comma-separated format as the description URLs, with one banner page
            // per part.
            String[] banner=urls.split(",");
            ImageBannerAdapter imageBannerAdapter = new ImageBannerAdapter(this,banner);
            rollPagerView.setAdapter(imageBannerAdapter);
            // Pages change every 3000 ms, with a 500 ms transition.
            rollPagerView.setPlayDelay(3000);
            rollPagerView.setAnimationDurtion(500);
    }

    @OnClick({R.id.btn_goodDetail_buy})
    public void buyNow(View view){
        int type = (int) SpUtils.get("userType",0);
        // Types 11 and 13 get no dialog. The last constructor argument tells the callers apart: 1
        // here, 2 from addShopCar, and 3 or 8 from selectGood.
        if (11!=type && 13!=type){
            ShopGoodsAddDialog dialog=new ShopGoodsAddDialog(this, R.style.MyFullDialog,goodDetail,1);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    @OnClick({R.id.btn_goodDetail_addShopCar})
    public void addShopCar(View view){
        int type = (int) SpUtils.get("userType",0);
        if (11!=type && 13!=type){
            ShopGoodsAddDialog dialog=new ShopGoodsAddDialog(this, R.style.MyFullDialog,goodDetail,2);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    @OnClick({R.id.tv_goodDetail_shopCar})
    public void goShopCar(){
        int type = (int) SpUtils.get("userType",0);
        // Uses the same type gate as the buy actions. HomeActivity is started with the extra key
        // set to shopCar.
        if (11!=type && 13!=type){
            Intent intent=new Intent();
            intent.putExtra("key","shopCar");
            intent.setClass(this,HomeActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_goodDetail_back)
    public void back(View view){
        finish();
    }

    @OnClick(R.id.rl_goodDetail_goodNum)
    public void selectGood(View view){
        int type = (int) SpUtils.get("userType",0);
        // Type 13 gets mode 8, type 11 gets nothing, and every other type gets mode 3.
        if (13==type){
            ShopGoodsAddDialog dialog=new ShopGoodsAddDialog(this, R.style.MyFullDialog,goodDetail,8);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }else if (11!=type){
            ShopGoodsAddDialog dialog=new ShopGoodsAddDialog(this, R.style.MyFullDialog,goodDetail,3);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    @OnClick(R.id.ll_collection)
    public void addCollection(View view){
        super.presenter.showLoading("正在加载");
        // The local flag and icon flip right after the request is sent, before any reply arrives,
        // so showLoading reads the new value.
        presenter.addToCollection(goodDetail.getGoodsId());
        if(goodDetail.getCollect()==0){
            goodDetail.setCollect(1);
            imCollection.setImageResource(R.mipmap.ic_collection_pressed);
        }else{
            goodDetail.setCollect(0);
            imCollection.setImageResource(R.mipmap.ic_collection_nor);
        }
    }
}
