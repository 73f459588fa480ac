/*
 * Shows a form for a new store application. The user types the shop name, mobile number, contact
 * name and address detail, picks a province, city, area and town from a popup, and submit sends
 * everything through ShopApplyPresenter. onCreate binds the views and attaches this activity to
 * the presenter as its ProvincesView before initToolbar asks for the region list. The list comes
 * back through showProvinces, and a successful submit comes back through showEmpty. The four
 * region fields are state shared between onCreate, the picker callback and submit.
 */
package com.raldenor.liandianyi.activity.send;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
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
import com.raldenor.liandianyi.contract.send.ProvincesContract;
import com.raldenor.liandianyi.presenter3.ShopApplyPresenter;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.addressview.AddressSelectListener;
import com.raldenor.liandianyi.weight.addressview.PickAddressView;

import java.util.List;

public class ShopApplyActionActivity extends BaseActivity implements ProvincesContract.ProvincesView {

    /**
     * Empty strings rather than null, so the equality checks in submit work before any selection.
     * town stays empty until the picker reports a choice, so submit refuses the form until an
     * address is picked.
     */
    private String province = "", city = "", area = "" ,town = "";
    /**
     * Null until the presenter calls showProvinces; the picker receives whatever this holds at the
     * moment it opens.
     */
    private List<ProvincesBean> provinces;
    private ShopApplyPresenter shopApplyPresenter;
    private PopupWindow popupWindow;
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_apply_action);
        ButterKnife.bind(this);
        shopApplyPresenter = new ShopApplyPresenter(this);
        // The presenter must be attached before initToolbar runs, because initToolbar calls
        // loadProvinces on it.
        shopApplyPresenter.accept(this);
        initToolbar();
        // The "" defaults keep these non-null when nothing is stored. The values preselect the
        // picker, but town is not read here, so a picker choice is still required.
        province = (String) SpUtils.get("province","");
        city = (String) SpUtils.get("city","");
        area = (String) SpUtils.get("area","");

    }

    private void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ShopApplyActionActivity.this);
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent();
                intent.setClass(ShopApplyActionActivity.this, ShopApplyActivity.class);
                startActivity(intent);
                return true;
            }
        });
        title.setText("门店申请");
        shopApplyPresenter.loadProvinces(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shop_apply, menu);
        return true;
    }

    @OnClick(R.id.ll_shopApply_address)
    public void address(View view) {
        View contentView = createAddressView();
        // The popup is one third of the screen height, so a screen 1920 px tall gives 640 px. The
        // last argument makes it focusable, so it takes touches and the back key.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight()/3, true);
        popupWindow.setFocusable(true);
        // Placed at the bottom of the window, 20 px above the edge; view only supplies the window
        // to show it in.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 20);
        // Dims the whole activity while the popup is up; the dismiss listener below restores full
        // opacity however the popup closes.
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
        // Any empty value, including a region part that was never picked, shows a toast and sends
        // nothing. Otherwise a loading indicator stays up until showEmpty or hideLoading clears
        // it.
        if ("".equals(shopNames) || "".equals(shopNames) || "".equals(shopRealNames) || "".equals(mobs) ||
                "".equals(province) || "".equals(city) || "".equals(area) || "".equals(town) || "".equals(shopAddressDetails)) {
            presenter.showToast("请规范输入");
        } else {
            presenter.showLoading("正在加载");
            // The argument order differs from the form's order: mobile comes first, then the shop
            // name and the contact name.
            shopApplyPresenter.submitShopApply(mobs, shopNames, shopRealNames, province, city, area, town, shopAddressDetails);
        }
    }

    /**
     * Success callback from the presenter: it closes the loading indicator, opens the record list
     * and finishes this form, so back does not return to it.
     */
    @Override
    public void showEmpty() {
        presenter.hideLoading();
        presenter.showToast("操作成功");
        Intent intent = new Intent();
        intent.setClass(this, ShopApplyActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }

    @Override
    public void showProvinces(List<ProvincesBean> beans) {
        provinces = beans;
    }

    @SuppressLint("InflateParams")
    private View createAddressView() {
        View view = getLayoutInflater().inflate(R.layout.pick_address_view, null, false);
        PickAddressView pickAddressView = (PickAddressView) view.findViewById(R.id.pav_address);
        pickAddressView.setAddress(province, city, provinces);
        pickAddressView.setOnTopClickListener(new AddressSelectListener() {
            @Override
            public void onAddressSelected(String provinceId, String provinceName, String cityName, String areaName, String secondaryId, List<ProvincesBean.ListBeanXX.ListBeanX.ListBean> secondaryName) {
                // town stores secondaryId, and the label's fourth part shows that same id; the
                // secondaryName list is not used.
                province = provinceName;
                city = cityName;
                area = areaName;
                town = secondaryId;
                shopAddress.setText(provinceName + "-" + cityName + "-" + areaName + "-" + secondaryId);
                // dismiss fires the OnDismissListener set in address, which resets alpha too, so
                // the next line repeats that reset.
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
        // Alpha applies to the whole activity window: 0.5 dims everything under the popup and 1.0
        // undoes the dimming.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
