/*
 * Lets a user confirm the return of one product, choose one of three product types and submit the
 * return through YwyReturnPresenter. onCreate binds the views and creates the presenter, passing
 * this screen to it through accept. It then runs loadIntentData, which stores the identifiers and
 * fills in the product details. The next-step click reads the chosen type and the current count
 * and calls submitYwyReturn. showYwySubmitReturn, the contract callback that carries the result,
 * shows a message and closes the screen.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.bean.newadd.YwySubmitReturnData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.contract2.YwySubmitReturnContract;
import com.raldenor.liandianyi.presenter6.YwyReturnPresenter;
import com.raldenor.liandianyi.weight.CountView;

public class ReturnConfirmActivity extends BaseActivity implements YwySubmitReturnContract.View2 {

    @BindView(R.id.img_return_confirm_goodsPic)
    ImageView imgGoodsPic;
    @BindView(R.id.tv_return_confirm_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_return_confirm_brand)
    TextView tvBrand;
    @BindView(R.id.tv_return_confirm_attr)
    TextView tvAttr;
    @BindView(R.id.countView)
    CountView countView;
    @BindView(R.id.tv_return_confirm_desc)
    TextView tvDesc;
    @BindView(R.id.cb_return_order_checkBox)
    CheckBox orderCheckBox;
    @BindView(R.id.cb_return_puTong_checkBox)
    CheckBox puToneCheckBox;
    @BindView(R.id.cb_return_linQi_checkBox)
    CheckBox linQiCheckBox;

    /**
     * Receives this activity both in its constructor and through accept.
     */
    private YwyReturnPresenter ywyReturnPresenter;

    private long shopId;
    private String goodsIds;
    private String goodsNums;
    private String skuIds;
    private String orderItemsIds;
    private String goodsBrand;
    private String goodsName;
    private String goodsPic;
    private String attr;
    /**
     * Product type last sent to the presenter, 1, 2 or 3 as returned by getSelectedType; it stays
     * 0 until a submit.
     */
    private int selectedType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_confirm);
        ButterKnife.bind(this);
        ywyReturnPresenter = new YwyReturnPresenter(this);
        ywyReturnPresenter.accept(this);
        loadIntentData();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        // A missing shopId defaults to 0; goodsIds, skuIds and orderItemsIds are stored as given
        // and forwarded unchanged when submitting.
        shopId = intent.getLongExtra("shopId", 0);
        goodsIds = intent.getStringExtra("goodsIds");
        goodsNums = intent.getStringExtra("goodsNums");
        skuIds = intent.getStringExtra("skuIds");
        orderItemsIds = intent.getStringExtra("orderItemsIds");

        goodsBrand = intent.getStringExtra("goodsBrand");
        goodsName = intent.getStringExtra("goodsName");
        goodsPic = intent.getStringExtra("goodsPic");
        attr = intent.getStringExtra("attr");

        // The return quantity starts at 1, and the value submitted is read back from the CountView
        // at click time.
        countView.setCurCount(1);

        tvAttr.setText(attr);
        tvBrand.setText("品牌：" + goodsBrand);
        tvGoodsName.setText(goodsName);
        GlideApp.with(this).load(goodsPic).into(imgGoodsPic);

        // The three listeners make the boxes act like a radio group: checking one unchecks the
        // other two. Unchecking fires the other listeners with isChecked false, which do nothing,
        // so the calls do not cascade. Unchecking the checked box directly leaves none selected,
        // which getSelectedType reports as 0.
        orderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    puToneCheckBox.setChecked(false);
                    linQiCheckBox.setChecked(false);
                }
            }
        });
        puToneCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    orderCheckBox.setChecked(false);
                    linQiCheckBox.setChecked(false);
                }
            }
        });
        linQiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    orderCheckBox.setChecked(false);
                    puToneCheckBox.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_return_confirm_nextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_return_confirm_nextStep:
                // Type 0 means no box is checked, so submission is blocked and a prompt asks for a
                // product type.
                if (getSelectedType() == 0) {
                    showMessage("请选择商品类型");
                }else {
                    selectedType = getSelectedType();
                    // The quantity is sent as text, so a count of 3 becomes "3"; the last argument
                    // is always an empty string here.
                    ywyReturnPresenter.submitYwyReturn(shopId, goodsIds, "" + countView.getCurCount(), skuIds, orderItemsIds, selectedType, "");
                }
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showYwySubmitReturn(YwySubmitReturnData data) {
        // Called with the submission result; this screen only confirms and closes.
        showMessage("退货成功");
        finish();
    }

    /**
     * 获取退货商品类型
     */
    private int getSelectedType() {
        // Boxes are checked in order 1, 2, 3 and the first checked one wins, so the order matters
        // only if several were checked at once.
        if (orderCheckBox.isChecked()) {
            return 1;
        }
        if (puToneCheckBox.isChecked()) {
            return 2;
        }
        if (linQiCheckBox.isChecked()) {
            return 3;
        }
        return 0;
    }

}
