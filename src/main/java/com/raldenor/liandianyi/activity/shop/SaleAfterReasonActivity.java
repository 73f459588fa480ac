/*
 * Lets the user submit an exchange request for one item. onCreate binds the views, creates a
 * SaleAfterApplyPresenter and attaches this activity to it, then fills in the item name and
 * picture from the ListBean passed under "good". Submit shows a loading indicator and asks the
 * presenter to apply with the goods id, the remark text and the value 1. When the presenter
 * reports back through showEmpty, the loading indicator is hidden, a toast is shown and the screen
 * closes.
 */
package com.raldenor.liandianyi.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.contract.mine.EmptyStateContract;
import com.raldenor.liandianyi.presenter4.SaleAfterApplyPresenter;

public class SaleAfterReasonActivity extends BaseActivity implements EmptyStateContract.EmptyStateView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_saleAfterReason_remark)
    EditText etRemark;
    @BindView(R.id.im_saleAfterReason_goodPic)
    ImageView imGoodPic;
    @BindView(R.id.tv_saleAfterReason_goodName)
    TextView tvGoodName;
    /**
     * Set in setupViews from the intent and read again by onClick for the goods id.
     */
    private SaleAfterData.ListBean good;

    /**
     * This field hides BaseActivity's presenter, which is why loading and toasts go through
     * super.presenter.
     */
    private SaleAfterApplyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_after_reason);
        ButterKnife.bind(this);
        presenter = new SaleAfterApplyPresenter(this);
        // Success comes back through the EmptyStateView callbacks, such as showEmpty.
        presenter.accept(this);
        setupViews();
    }

    private void setupViews(){
        // An empty toolbar title keeps the action bar from showing its own label. The visible
        // heading is the separate title text view.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(SaleAfterReasonActivity.this);
            }
        });
        title.setText("申请换货");
        // Requires extras that hold a SaleAfterData.ListBean under "good", which
        // SearchAfterMarketActivity puts there.
        good = (SaleAfterData.ListBean) getIntent().getExtras().getSerializable("good");
        tvGoodName.setText(good.getGoodsName());
        // Glide loads the thumbnail asynchronously, shows the app icon until it arrives, and crops
        // the image to fill the view.
        GlideApp.with(SaleAfterReasonActivity.this)
                .load(good.getThumbnail())
                .placeholder(R.mipmap.ic_launcher)
                .centerCrop()
                .into(imGoodPic);
    }

    @OnClick(R.id.btn_saleAfterReason_submit)
    public void onClick(View view){
        super.presenter.showLoading("正在加载");
        // The remark is sent exactly as typed, and it may be empty.
        presenter.applySaleAfter(good.getGoodsId(),etRemark.getText().toString(),1);
    }

    @Override
    public void showEmpty() {
        super.presenter.hideLoading();
        super.presenter.showToast("申请成功");
        finish();
    }
}
