/*
 * Shows the personal-center screen: the profile header, balances, counters and shortcut rows, each
 * of which opens another activity. onCreateView inflates the layout, binds the views and creates
 * the presenter. Every onResume then shows a loading indicator and asks the presenter for data.
 * The presenter answers through onDataLoaded, which stores the result and fills the views, or
 * through loadData, which only hides the indicator. Two click handlers turn a tapped view id into
 * an Intent. Some of these intents carry the stored data or a fixed key value.
 */
package com.raldenor.liandianyi.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.AlterMobActivity;
import com.raldenor.liandianyi.activity.AlterPasswordActivity;
import com.raldenor.liandianyi.activity.HeadSculptureActivity;
import com.raldenor.liandianyi.activity.MyAftermarketOrderActivity;
import com.raldenor.liandianyi.activity.coupons.MyCouponsActivity;
import com.raldenor.liandianyi.activity.intagral.IntegralActivity;
import com.raldenor.liandianyi.activity.shop.BankOfCardActivity;
import com.raldenor.liandianyi.activity.shop.MessCenterActivity;
import com.raldenor.liandianyi.activity.shop.MyAftermarketActivity;
import com.raldenor.liandianyi.activity.shop.MyCollectionActivity;
import com.raldenor.liandianyi.activity.shop.MyOrderActivity;
import com.raldenor.liandianyi.activity.shop.MyWalletActivity;
import com.raldenor.liandianyi.activity.shop.TryUseGoodsActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.PersonalCenterData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.contract3.PersonalCenterContract;
import com.raldenor.liandianyi.presenter5.PersonalCenterPresenter;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import de.hdodenhof.circleimageview.CircleImageView;

public class MyselfFragment extends BaseFragment implements PersonalCenterContract.PersonalCenterContractView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_integralAndCoupons)
    LinearLayout llIntegralAndCoupons;
    @BindView(R.id.ll_myorder)
    LinearLayout myOrder;
    @BindView(R.id.ll_myaftermarket)
    LinearLayout myAftermarket;
    @BindView(R.id.ll_myaftermarketorder)
    LinearLayout myAftermarketOrder;
    @BindView(R.id.ll_alterpsd)
    LinearLayout alterPsd;
    @BindView(R.id.ll_altermob)
    LinearLayout alterMob;
    @BindView(R.id.ll_coupons)
    RelativeLayout llCoupons;
    @BindView(R.id.ll_integral)
    RelativeLayout llIntegral;
    @BindView(R.id.tv_self_name)
    TextView tvName;
    @BindView(R.id.tv_self_mobile)
    TextView tvMobile;
    @BindView(R.id.im_bighead)
    CircleImageView imageView;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.ll_bankCard)
    LinearLayout llBankCard;
    @BindView(R.id.tv_self_vip)
    TextView tvVip;

    /**
     * This private field hides the presenter inherited from BaseFragment. The unqualified name
     * refers to the personal-center presenter, while super.presenter refers to the base one that
     * drives the loading indicator.
     */
    private PersonalCenterPresenter presenter;
    /**
     * This stays null until the first onDataLoaded call. The wallet click checks for null, but the
     * avatar and settings clicks pass the value on as it is.
     */
    private PersonalCenterData personalCenterData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View inflate = inflater.inflate(R.layout.fragment_myself,container,false);
        // Binding must happen before the presenter is created, since any later callback writes
        // into the bound fields.
        ButterKnife.bind(this, inflate);
        presenter =new PersonalCenterPresenter(this);
        presenter.accept(this);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so the screen reloads after the user
        // returns from any activity launched here.
        loadData2();
    }


    private void bindPersonalData(PersonalCenterData data) {
        // The toolbar is given full width and a fixed height of 56dp, converted to pixels for the
        // current screen density.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(56.0F));
        // Push the toolbar below the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The top margin equals the status bar height, so the toolbar's content starts where
            // the status bar ends.
            linearParams.setMargins(0, DisplayUtils.getStatusBarHeight(), 0, 0);
        } else {
            linearParams.setMargins(0, 0, 0, 0);
        }
        toolbar.setLayoutParams(linearParams);
        tvTitle.setText(R.string.selfactivity);
        // The user type comes from stored preferences rather than the loaded data, and defaults to
        // 0 when it is absent.
        int userType = (int) SpUtils.get("userType", 0);
        String headPortrait = data.getHeadPortrait();
        // The placeholder image is shown until Glide delivers the avatar, and dontAnimate swaps
        // the image in without a transition.
        GlideApp.with(this).load(headPortrait).placeholder(R.mipmap.touxiang1).dontAnimate().into(imageView);

        tvName.setText(data.getShopName());
        // The checks run in order and the first match wins. A level containing "黄金" gets the gold
        // badge even if it also contains another keyword. A level matching none of the three
        // leaves the background as it was.
        if (data.getUserLevel().contains("黄金")) {
            tvVip.setBackgroundResource(R.mipmap.pic_vip_gold);
        } else if (data.getUserLevel().contains("铂金")) {
            tvVip.setBackgroundResource(R.mipmap.pic_vip_platinum);
        } else if (data.getUserLevel().contains("钻石")) {
            tvVip.setBackgroundResource(R.mipmap.pic_vip_diamond);
        }
        // For example, a count of 3 shows "3" and makes the badge visible. A count of 0 hides the
        // badge and takes it out of the layout.
        if (data.getMessageCount() != 0) {
            tvMessageNum.setText(String.valueOf(data.getMessageCount()));
            tvMessageNum.setVisibility(View.VISIBLE);
        } else tvMessageNum.setVisibility(View.GONE);
        tvMobile.setText(data.getMobile());
        tvCollection.setText(String.valueOf(data.getCollectNum()));
        tvWallet.setText(TextFormatter.formatPrice(data.getAccountBalance()));
        // Only user type 21 reveals the order, password and mobile rows and fills in points and
        // coupons. For other types those views keep whatever state they already had, because
        // nothing here hides them.
        if (21 == userType) {
            myOrder.setVisibility(View.VISIBLE);
            alterPsd.setVisibility(View.VISIBLE);
            alterMob.setVisibility(View.VISIBLE);
            tvIntegral.setText(String.valueOf(data.getIntegralScore()));
            tvCoupons.setText(String.valueOf(data.getCouponNum()));
        }
        // Whether the bank-card row appears depends on a stored count, not on the loaded data. For
        // example, a count of 2 shows the row and a count of 0 removes it from the layout.
        int count = (int) SpUtils.get("bankCard", 0);
        if (count > 0) {
            llBankCard.setVisibility(View.VISIBLE);
        } else {
            llBankCard.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_myaftermarket, R.id.ll_myaftermarketorder, R.id.ll_myorder, R.id.ll_alterpsd, R.id.ll_wallet,
            R.id.ll_coupons, R.id.ll_bankCard, R.id.ll_integral, R.id.ll_collection, R.id.im_bighead,
            R.id.ll_altermob, R.id.im_myself_setting, R.id.im_myself_msg, R.id.ll_myself_tryUse})
    public void mySelf(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_myaftermarket:
                intent.setClass(getContext(), MyAftermarketActivity.class);
                break;
            case R.id.ll_myaftermarketorder:
                intent.setClass(getContext(), MyAftermarketOrderActivity.class);
                // The after-sale order screen always receives "t" set to 0 from this entry point.
                intent.putExtra("t", 0);
                break;
            case R.id.ll_myorder:
                intent.setClass(getContext(), MyOrderActivity.class);
                break;
            case R.id.ll_alterpsd:
                intent.setClass(getContext(), AlterPasswordActivity.class);
                break;
            case R.id.ll_wallet:
                // If the first load has not finished, the tap is ignored and no activity starts.
                if (personalCenterData == null) {
                    return;
                }
                intent.putExtra("balance", personalCenterData.getAccountBalance());
                intent.setClass(getContext(), MyWalletActivity.class);
                break;
            case R.id.ll_coupons:
                intent.setClass(getContext(), MyCouponsActivity.class);
                break;
            case R.id.ll_bankCard:
                intent.setClass(getContext(), BankOfCardActivity.class);
                break;
            case R.id.ll_integral:
                intent.setClass(getContext(), IntegralActivity.class);
                break;
            case R.id.ll_collection:
                intent.setClass(getContext(), MyCollectionActivity.class);
                break;
            // The avatar and the settings icon both open the same activity and pass the whole
            // loaded object under "person". That object is still null if tapped before the first
            // load.
            case R.id.im_bighead:
            case R.id.im_myself_setting:
                Bundle bundle = new Bundle();
                bundle.putSerializable("person", personalCenterData);
                intent.putExtras(bundle);
                intent.setClass(getContext(), HeadSculptureActivity.class);
                break;
            case R.id.im_myself_msg:
                intent.setClass(getContext(), MessCenterActivity.class);
                break;
            case R.id.ll_altermob:
                intent.setClass(getContext(), AlterMobActivity.class);
                break;
            case R.id.ll_myself_tryUse:
                intent.setClass(getContext(), TryUseGoodsActivity.class);
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    @OnClick({R.id.tv_myself_notSend, R.id.tv_myself_sent, R.id.tv_myself_accepted, R.id.tv_myself_paid, R.id.tv_myself_end})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_myself_notSend:
                intent.putExtra("key", "key1");
                intent.setClass(getContext(), MyOrderActivity.class);
                break;
            case R.id.tv_myself_sent:
                intent.putExtra("key", "key2");
                intent.setClass(getContext(), MyOrderActivity.class);
                break;
            case R.id.tv_myself_paid:
                intent.putExtra("key", "key4");
                intent.setClass(getContext(), MyOrderActivity.class);
                break;
            case R.id.tv_myself_accepted:
                intent.putExtra("key", "key3");
                intent.setClass(getContext(), MyOrderActivity.class);
                break;
            case R.id.tv_myself_end:
                intent.putExtra("key", "key5");
                intent.setClass(getContext(), MyOrderActivity.class);
                break;
        }
        startActivity(intent);


    }

    private void loadData2() {
        // The indicator is shown through the base class's presenter, while the request goes
        // through this fragment's own presenter.
        super.presenter.showLoading("正在加载");
        presenter.loadPersonalCenter();
    }

    @Override
    public void onDataLoaded(BaseLatestBean<PersonalCenterData> data) {
        // The indicator is hidden before the data is bound, so the spinner is gone when the views
        // update.
        super.presenter.hideLoading();
        // The data is kept so later clicks can pass it on: the wallet row sends its balance, and
        // the avatar and settings icon send the whole object.
        personalCenterData = data.data;
        bindPersonalData(personalCenterData);
    }

    @Override
    public void loadData() {
        // Only the loading indicator is hidden here. The displayed data and the stored
        // personalCenterData stay as they were.
        super.presenter.hideLoading();
    }
}
