/*
 * Shows one flash-sale item. onCreate binds views, registers with a SecKillDetailPresenter and
 * requests the item whose id comes from the "ssId" extra. When the presenter calls
 * showSecKillDetail, the activity starts a countdown to the sale's start or end and fills text,
 * description images and a rolling banner from the data; onError only hides the loading indicator.
 * The buy button, the quantity row and the bottom bar are all withheld for userType 11 read from
 * SpUtils.
 */
package com.raldenor.liandianyi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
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
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SecKillDetailData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.contract4.SecKillDetailContract;
import com.raldenor.liandianyi.order.SecKillDetailPresenter;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.TimerTextView;
import com.raldenor.liandianyi.weight.dialog.ShopSecKillGoodsAddDialog;

import java.util.Date;

/**
 * 商品秒杀详情（限时抢购商品详情）
 */

public class GoodsDetailActivity extends BaseActivity implements SecKillDetailContract.View2{

    //秒杀详情
    private SecKillDetailPresenter secKillDetailPresenter;

    /**
     * Filled by the binder in onCreate; each id must exist in activity_goods_detail or binding
     * fails.
     */
    @BindView(R.id.ll_goodDetail_desc)LinearLayout llDesc;
    @BindView(R.id.rlv_goodDetail)RollPagerView rollPagerView;
    @BindView(R.id.tv_goodDetail_goodBrand)TextView tvGoodBrand;
    @BindView(R.id.tv_goodDetail_goodName)TextView tvGoodName;
    @BindView(R.id.tv_goodDetail_goodPrice)TextView tvGoodPrice;
    @BindView(R.id.tv_goodDetail_maxNum)TextView maxNum;
    @BindView(R.id.tv_goodDetail_goodDesc)TextView tvGoodDesc;
    @BindView(R.id.rl_goodDetail_goodNum)RelativeLayout rlGoodNum;
    @BindView(R.id.ttv_goodDetail_time)TimerTextView timerTextView;
    @BindView(R.id.tv_goodDetail_timeDesc)TextView tvRemainTime;
    @BindView(R.id.tv_goodDetail_remain)TextView tvRemain;
    @BindView(R.id.rl_goodDetail_bottom)LinearLayout llBottom;
    @BindView(R.id.tv_goodDetail_oriPrice)TextView tvOriPrice;
    @BindView(R.id.tv_goodDetail_successPrice)TextView tvSucPrice;

    /**
     * Null until the first successful response; goBuy and selectGood do nothing while it is null.
     */
    private SecKillDetailData detail;
    //当前时间差（毫秒）
    long timeDiff;

    private long seckillId;

    /**
     * ButterKnife.bind must precede loadData, which sets llBottom's visibility right after
     * starting the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        secKillDetailPresenter = new SecKillDetailPresenter(this);
        secKillDetailPresenter.accept(this);
        loadData();
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void loadData() {
        seckillId = getIntent().getExtras().getLong("ssId");
        presenter.showLoading("正在加载");
        // The result arrives later through showSecKillDetail or onError, both of which hide the
        // loading indicator shown here.
        secKillDetailPresenter.loadSecKillDetail(seckillId);

        // 用户类型 11 不显示购买栏
        if(11 != (int)SpUtils.get("userType", 0)){
            // Any userType other than 11, including the default 0, shows the bar; 11 makes it
            // INVISIBLE, so it still takes layout space.
            llBottom.setVisibility(View.VISIBLE);
        }else {
            llBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 倒计时
     */
    private void updateCountdown(SecKillDetailData msg){
        // Before the start time it counts down to the start; otherwise it counts down to the end;
        // past the end it shows an ended label instead.
        Date now =new Date();
        if(msg.getStartTime() - now.getTime() > 0){//开始时间大于当前时间，则没开始
            // For example, with start 5000 ms after now, timeDiff is -5000 and the timer gets
            // 5000.
            timeDiff = now.getTime() - msg.getStartTime();
            if(timeDiff < 0){
                timerTextView.setTimes(-timeDiff);
                tvRemainTime.setText("距离活动开始仅剩下");
                tvRemainTime.setVisibility(View.VISIBLE);
                // The timer is started only if not already running, so a later response just
                // updates the remaining time.
                if(!timerTextView.isRunning())
                    timerTextView.start();
            }
        }else {
            // With end 60000 ms after now, timeDiff is 60000 and the label switches to the
            // time-until-end text.
            timeDiff = msg.getEndTime() - now.getTime();
            if(timeDiff > 0){
                tvRemainTime.setText("距离结束时间仅剩下");
                timerTextView.setTimes(timeDiff);
                if(!timerTextView.isRunning())
                    timerTextView.start();
            } else {
                tvRemainTime.setVisibility(View.INVISIBLE);
                timerTextView.setText("活动结束");
            }
        }
    }

    /**
     * Opens the item dialog at the bottom of the window with 0 and the item's max buy number as an
     * int; selectGood differs only in passing -1.
     */
    @OnClick(R.id.btn_goodDetail_buy)
    public void goBuy(View view){
        if(detail != null && 11 != (int)SpUtils.get("userType", 0)){
            ShopSecKillGoodsAddDialog dialog = new ShopSecKillGoodsAddDialog(this, R.style.MyFullDialog
                    ,detail,0,(int)detail.getMaxBuyNum());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    @OnClick(R.id.rl_goodDetail_goodNum)
    public void selectGood(View view){
        if(detail != null && 11 != (int)SpUtils.get("userType", 0)){
            ShopSecKillGoodsAddDialog dialog = new ShopSecKillGoodsAddDialog(this, R.style.MyFullDialog
                    ,detail,-1,(int)detail.getMaxBuyNum());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_buycar, menu);
        return true;
    }

    @OnClick(R.id.tv_goodDetail_back)
    public void back(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the activity is destroyed.
        timerTextView.stop();
    }

    @Override
    public void showSecKillDetail(BaseLatestBean<SecKillDetailData> t) {
        // updateCountdown reads the response directly, so it runs before fillData assigns detail.
        presenter.hideLoading();
        updateCountdown(t.data);
        fillData(t);
    }

    @Override
    public void onError() {
        presenter.hideLoading();
    }

    private void fillData(BaseLatestBean<SecKillDetailData> msg){
        detail = msg.data;
        // A "0.00" value shows a no-price label, any other non-empty value gets a yen sign, and an
        // empty string hides the view.
        if("0.00".equals(msg.data.getMsrPriceRange())){
            tvSucPrice.setText("建议零售价：无");
        }else if(!"".equals(msg.data.getMsrPriceRange())){
            tvSucPrice.setText("建议零售价：" + "\u00A5" +msg.data.getMsrPriceRange());
        }
        else {
            tvSucPrice.setVisibility(View.GONE);
        }
        tvGoodBrand.setText("品牌："+msg.data.getGoodsBrand());
        tvGoodName.setText(msg.data.getGoodsName());
        tvGoodPrice.setText("\u00A5"+TextFormatter.formatPrice(msg.data.getSsPrice()));
        tvRemain.setText("剩余:"+msg.data.getSsedNum()+msg.data.getUnit());
        tvGoodDesc.setText(msg.data.getDescContents());
        tvOriPrice.setText("\u00A5"+msg.data.getPriceRange());
        maxNum.setText("限购"+msg.data.getMaxBuyNum() +msg.data.getUnit());
        showDescImages(msg.data.getDescPicUrl());
        String[] resources;
        // Comma-separated list; "a.jpg,b.jpg" gives two banner pages.
        resources = msg.data.getMainPicUrl().split(",");
        ImageBannerAdapter adapter = new ImageBannerAdapter(GoodsDetailActivity.this,resources);
        rollPagerView.setAdapter(adapter);
        // Pages advance every 3000 ms with a 500 ms transition.
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setAnimationDurtion(500);
    }

    /**
     * Appends one full-width ImageView per comma-separated URL to llDesc, loading each with Glide;
     * tapping one opens ImageActivity with that URL as the "url" extra.
     */
    private void showDescImages(String str){
        String[] urls = str.split(",");
        for (int i = 0; i< urls.length; i++){
            ImageView imageView = new  ImageView(this);
            // A final copy of the index lets each listener pick its own URL.
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(GoodsDetailActivity.this, com.raldenor.liandianyi.activity.ImageActivity.class);
                    intent.putExtra("url",urls[position]);
                    startActivity(intent);
                }
            });
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            GlideApp.with(this).load(urls[i]).into(imageView);
            llDesc.addView(imageView);
        }
    }
}
