/*
 * Shows one product passed in the start extras as "good", together with a "mobile" string, lets
 * the user pick a quantity and sends that single item to SenderPayActivity. onCreate sets the
 * layout, binds the annotated fields through ButterKnife, makes the status bar transparent and
 * only then runs initViews, which reads those bound views and fills them from good. A text watcher
 * on the quantity enables the buy button only for a positive whole number, and goBuy refuses a
 * count of zero or less again before it starts the pay screen. Tapping the product image opens
 * ImageActivity with the picture's url.
 */
package com.raldenor.liandianyi.activity.send;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.ImageActivity;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.send.NewGoodSQuery;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.weight.CheckNumberLinearLayout;

import java.util.ArrayList;

public class SenderGoodsDetailActivity extends BaseActivity{
    @BindView(R.id.im_sendGoodDetail)
    ImageView imageBigGood ;
    @BindView(R.id.tv_sendGoodDetail_goodName)
    TextView tvGoodName;
    @BindView(R.id.tv_sendGoodDetail_goodUnit)
    TextView tvGoodUnit ;
    @BindView(R.id.tv_sendGoodDetail_goodKind)
    TextView tvGoodKind ;
    @BindView(R.id.tv_sendGoodDetail_goodBrand)
    TextView tvGoodBrand ;
    @BindView(R.id.tv_sendGoodDetail_goodDesc)
    TextView tvGoodDesc ;
    @BindView(R.id.tv_sendGoodDetail_goodPrice)
    TextView tvGoodPrice ;
    @BindView(R.id.tv_sendGoodDetail_goodOriPrice)
    TextView tvGoodOriginalPrice ;
    @BindView(R.id.tv_sendGoodDetail_integral)
    TextView tvIntegral ;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle ;
    @BindView(R.id.cll_sendGoodDetail_checkNumber)
    CheckNumberLinearLayout checkNumberLinearlayout ;
    @BindView(R.id.btn_sendGoodDetail_buy)
    Button goBuy ;


    /**
     * Set from the extras in initViews and read by the display code, goBuy and imageDetail without
     * a null check.
     */
    private NewGoodSQuery.RowsBean good ;
    /**
     * Reused across taps of the buy button; goBuy clears it each time so it holds exactly one
     * ShopGoods.
     */
    ArrayList<ShopGoods> goodsList  ;
    private String mobile ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sender_goods_detail);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        setStatusBarTransparent();
        initViews();
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void initViews(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(SenderGoodsDetailActivity.this);
            }
        });
        tvTitle.setText(R.string.goodsDetailactivity);

        // Keeps the buy button's enabled state in step with the quantity text.
        checkNumberLinearlayout.getTvNum().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero is stripped, so "05" becomes "5". A lone
                // "0" is left alone and disables the buy button below.
                if(s.toString().startsWith("0")&&s.toString().length() > 1){
                    // Editing the Editable inside afterTextChanged calls this method again with
                    // the new text, so "005" loses one zero per pass until "5" remains, and that
                    // last pass enables the button.
                    s.replace(0,1,"");
                }
                try {
                    // Empty or non-numeric text, or a number too large for int, throws
                    // NumberFormatException, which the catch turns into a disabled button.
                    int num = Integer.parseInt(s.toString()) ;
                    if(num >0){
                        goBuy.setEnabled(true);
                    }else{
                        goBuy.setEnabled(false);
                    }
                }catch (Exception e){
                    goBuy.setEnabled(false);
                }
            }
        });
        // Moves the cursor to the end of the current quantity text.
        checkNumberLinearlayout.getTvNum().setSelection(checkNumberLinearlayout.getTvNum().getText().length());
        // The count starts at zero; this runs after the watcher is attached, so any text it sets
        // passes through the watcher.
        checkNumberLinearlayout.setNum(0);

        // good is used below without a null check, so this screen needs a "good" extra in its
        // start intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            good = (NewGoodSQuery.RowsBean)bundle.getSerializable("good") ;
            mobile  =bundle.getString("mobile");
        }

        // The "" + concatenation shows a null name as the text "null" instead of passing null to
        // setText.
        tvGoodName.setText(""+good.getGoodsName());
        tvGoodUnit.setText(good.getUnit());
        // Points shown are the goods score multiplied by the rate, for example a score of 10 at a
        // rate of 2 shows 20.
        tvIntegral.setText(String.valueOf(good.getGoodsScore()*good.getRate()));
        tvGoodDesc.setText(""+good.getGoodsDesc());
        // The cast to long drops any fractional part of the price before TextFormatter formats it.
        tvGoodPrice.setText("¥"+ TextFormatter.formatPrice((long) good.getPrice()));
        tvGoodKind.setText(""+good.getCategoryName());
        tvGoodBrand.setText(good.getGoodsBrand());
        // Glide loads the picture asynchronously and shows the launcher icon until it arrives.
        GlideApp.with(this).
                load(good.getPicture())
                .placeholder(R.mipmap.ic_launcher)
                .into(imageBigGood);
    }

    @OnClick(R.id.btn_sendGoodDetail_buy)
    public void goBuy(View view){
        // Created on the first tap and kept for later taps.
        if(goodsList ==null){
            goodsList = new ArrayList<>();
        }
        goodsList.clear();
        ShopGoods shopGoods = new ShopGoods();
        shopGoods.setGoodName(good.getGoodsName());
        shopGoods.setGoodsId(good.getGoodsId()) ;
        // The count is read here, again for the item and again for the check below; the item
        // repeats the count and price so the pay screen has them per item.
        shopGoods.setGoodNum(checkNumberLinearlayout.getNum());
        shopGoods.setThumbnail(good.getThumbnail());
        shopGoods.setPicture(good.getPicture());
        shopGoods.setGoodsBrand(good.getGoodsBrand());
        shopGoods.setUnit(good.getUnit());
        shopGoods.setPrice(good.getPrice());
        // The pay screen's rows and total read the count and price from the goods' items.
        ShopGoods.GoodItem item = new ShopGoods.GoodItem();
        item.setGoodBuyNum(checkNumberLinearlayout.getNum());
        item.setPrice(good.getPrice());
        shopGoods.getList().add(item);
        goodsList.add(shopGoods) ;

        // The intent is always built, but it is only started when the count is positive.
        Intent intent = new Intent();
        intent.setClass(this,SenderPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodlist",goodsList);
        bundle.putString("mobile",mobile);
        intent.putExtras(bundle);

        // A second check beside the watcher, so a count of zero or less shows a toast instead of
        // opening the pay screen.
        if(checkNumberLinearlayout.getNum() <=0){
            presenter.showToast("商品数量小于0");
        }else{
            startActivity(intent);
        }
    }

    @OnClick({R.id.im_sendGoodDetail})
    public void imageDetail(View view){
        Intent intent = new Intent() ;
        intent.setClass(this, ImageActivity.class);
        Bundle bundle = new Bundle() ;
        // ImageActivity is handed the full picture, not the thumbnail, under the key "url".
        bundle.putString("url",good.getPicture());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * On API 21 and above, content is laid out under a transparent status bar. On 19 and 20, only
     * the translucent status flag is set.
     */
    @TargetApi(19)
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = getWindow().getDecorView();
                // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the layout extend under the status bar,
                // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take
                // effect.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR-ing adds the translucent flag while keeping the window flags already set.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }
}
