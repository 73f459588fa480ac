/*
 * Shows a dialog offering a new-shop coupon pack and asks a presenter to claim it when the user
 * taps the open button. onCreate inflates the layout, binds the views and creates the presenter
 * with this dialog as its view. A tap calls requestCoupons, which shows a loading indicator and
 * starts the request. The callback onDataLoaded hides the indicator, opens DialogGetSuccess with
 * the result, closes this dialog and stores 1 under newShopCoupon through SpUtils.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.NewShopCouponsData;
import com.raldenor.liandianyi.shop.NewShopCouponsContract;
import com.raldenor.liandianyi.presenter.shop.NewShopCouponsPresenter;
import com.raldenor.liandianyi.utils.SpUtils;

public class DialogGetCoupons extends MvpDialog implements NewShopCouponsContract.NewShopCouponsContractView{
    @BindView(R.id.btn_dialog_openAndGet)
    Button btnOpenAndGet;
    @BindView(R.id.im_dialog_close)
    ImageView imClose;


    Context context;


    public DialogGetCoupons(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_shop);
        ButterKnife.bind(this);

        newShopCouponsPresenter=new NewShopCouponsPresenter(this);
        newShopCouponsPresenter.accept(this);
    }

    private NewShopCouponsPresenter newShopCouponsPresenter;
    private void requestCoupons() {
        presenter.showLoading("正在加载");
        newShopCouponsPresenter.loadNewShopGifBag();
    }

    @Override
    public void show() {
        super.show();
    }





    @OnClick({R.id.btn_dialog_openAndGet, R.id.im_dialog_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_dialog_close:
                // This uses cancel rather than dismiss, so any cancel listener set on the dialog
                // also fires.
                this.cancel();
                break;
            case R.id.btn_dialog_openAndGet:
                requestCoupons();

                break;
        }
    }

    @Override
    public void onDataLoaded(BaseLatestBean<NewShopCouponsData> data) {
        presenter.hideLoading();
        // The success dialog opens only when a context is held, but the SpUtils write below runs
        // either way, so a null context still stores the claim flag.
        if (context!=null){
            new DialogGetSuccess(context,R.style.MyDialog, data).show();
            this.cancel();
        }
        SpUtils.put("newShopCoupon",1);

    }

    @Override
    public void loadData() {
        presenter.hideLoading();
    }
}
