/*
 * Reopens an earlier store application for editing and resubmission. initToolbar reads the record
 * from the intent's "data" extra, copies its four region parts into fields and fills the form with
 * its values. The presenter, attached as the RegionView, loads the region list into provinces
 * through showRegions. The address popup overwrites the same four fields, and submit sends them
 * with the record's register id through ShopApplyAgainPresenter; showEmpty closes the screen on
 * success.
 */
package com.raldenor.liandianyi.activity.send;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.bean.ProvincesBean;
import com.raldenor.liandianyi.bean.send.ShopApplyListData;
import com.raldenor.liandianyi.contract.send.RegionContract;
import com.raldenor.liandianyi.presenter3.ShopApplyAgainPresenter;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.weight.addressview.AddressSelectListener;
import com.raldenor.liandianyi.weight.addressview.PickAddressView;

import java.util.List;

public class ShopApplyAgainActivity extends BaseActivity implements RegionContract.RegionView {

    /**
     * No defaults: these take the values from the intent's record, and the picker replaces them.
     */
    private String province , city , area , town;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_shopApply_shopRealName)
    EditText shopRealName;
    @BindView(R.id.et_shopApply_shopMob)
    EditText shopMob;
    @BindView(R.id.et_shopApply_shopName)
    EditText shopName;
    @BindView(R.id.tv_shopApply_shopAddress)
    TextView shopAddress;
    @BindView(R.id.et_shopApply_shopAddressDetail)
    EditText shopAddressDetail;
    private ShopApplyAgainPresenter shopApplyAgainPresenter;
    private List<ProvincesBean> provinces;
    private PopupWindow popupWindow;
    private ShopApplyListData.ListBean listBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the layout of the first-time application form, so the same view ids are bound.
        setContentView(R.layout.activity_shop_apply_action);
        ButterKnife.bind(this);
        shopApplyAgainPresenter = new ShopApplyAgainPresenter(this);
        // The presenter must be attached before initToolbar calls loadProvinces on it.
        shopApplyAgainPresenter.accept(this);
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ShopApplyAgainActivity.this);
            }
        });
        title.setText("重新申请");
        // Called before the intent is read, so the region request is already under way while the
        // form is being filled.
        shopApplyAgainPresenter.loadProvinces(this);
        Intent intent = getIntent();// 接收Intent
        // The intent must carry extras holding a Serializable ShopApplyListData.ListBean under
        // "data"; getExtras returns null when there are no extras, and the next line would then
        // throw.
        Bundle shopData = intent.getExtras();
        listBean = (ShopApplyListData.ListBean) shopData.getSerializable("data");
        province = listBean.getProvince();
        city = listBean.getCity();
        area = listBean.getArea();
        town = listBean.getTown();
        shopName.setText(listBean.getShopName());
        shopMob.setText(listBean.getShopMobile());
        shopRealName.setText(listBean.getShopManage());
        shopAddressDetail.setText(listBean.getDetailAddr());
        // Built the same way as after a picker choice: four region parts joined with "-".
        shopAddress.setText(listBean.getProvince() + "-" + listBean.getCity() + "-" + listBean.getArea() + "-" + listBean.getTown());
    }

    @OnClick(R.id.ll_shopApply_address)
    public void address(View view) {
        View contentView = createAddressView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight()/3, true);
        popupWindow.setFocusable(true);
        // Unlike the first-time form, the popup appears directly below the address row, 20 px
        // lower.
        popupWindow.showAsDropDown(view, 0, 20);
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    @OnClick(R.id.btn_shopApply_submit)
    public void submit(View view) {
        String shopNames = shopName.getText().toString();
        String mobs = shopMob.getText().toString();
        String shopRealNames = shopRealName.getText().toString();
        String shopAddressDetails = shopAddressDetail.getText().toString();
        // The checks test only for empty strings, so a record whose pre-filled values are
        // non-empty can be resubmitted without opening the picker.
        if ("".equals(shopNames) || "".equals(shopNames) || "".equals(shopRealNames) || "".equals(mobs) ||
                "".equals(province) || "".equals(city) || "".equals(area) || "".equals(town) || "".equals(shopAddressDetails)) {
            presenter.showToast("请补全信息");
        } else {
            presenter.showLoading("正在加载");
            // The original record's register id goes first, ahead of the same fields the
            // first-time form sends.
            shopApplyAgainPresenter.submitShopApplyAgain(listBean.getShopRegisterId(), mobs, shopNames, shopRealNames, province, city, area, town, shopAddressDetails);
        }
    }

    /**
     * On success the screen only finishes and returns to whichever screen started it, unlike the
     * first-time form, which opens the record list.
     */
    @Override
    public void showEmpty() {
        presenter.hideLoading();
        presenter.showToast("操作成功");
        this.finish();
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }

    @Override
    public void showRegions(List<ProvincesBean> beans) {
        provinces = beans;
    }
    @SuppressLint("InflateParams")
    private View createAddressView() {
        View view = getLayoutInflater().inflate(R.layout.pick_address_view, null, false);
        //省市联动地址选择
        PickAddressView pickAddressView = (PickAddressView) view.findViewById(R.id.pav_address);
        // Preselects the current province and city; provinces is still null if showRegions has not
        // run yet.
        pickAddressView.setAddress(province, city, provinces);
        pickAddressView.setOnTopClickListener(new AddressSelectListener() {
            @Override
            public void onAddressSelected(String provinceId, String provinceName, String cityName, String areaName, String secondaryId, List<ProvincesBean.ListBeanXX.ListBeanX.ListBean> secondaryName) {
                province = provinceName;
                city = cityName;
                area = areaName;
                // town takes secondaryId, and the label's fourth part shows that same id.
                town = secondaryId;
                shopAddress.setText(provinceName + "-" + cityName + "-" + areaName + "-" + secondaryId);
                // Dismissing fires the listener set in address, which already restores alpha.
                popupWindow.dismiss();
                setWindowAlpha(1.0f);
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
                setWindowAlpha(1.0f);
            }
        });
        return view;
    }
    /** 处理窗口透明度
     *
     * @param alpha 透明度
     */
    public void setWindowAlpha(float alpha) {
        // Changes the whole window's alpha: 0.5 dims the form behind the popup and 1.0 restores
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

}
