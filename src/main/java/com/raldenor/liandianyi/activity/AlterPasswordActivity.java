/*
 * Screen for changing the login password. Two eye icons switch each field between masked and plain
 * text. The submit button checks that both fields are filled, then passes the new and old password
 * to PasswordPresenter.changePassword. The presenter answers through ShopInfoContract.View2:
 * showLoading is the success path, which stores the new password under "password", shows a toast,
 * sets result code 1 and closes. hideLoading only hides the progress indicator. Each field's
 * visibility flag must stay in step with that field's transformation method and icon.
 */
package com.raldenor.liandianyi.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.contract.main.ShopInfoContract;
import com.raldenor.liandianyi.order.PasswordPresenter;
import com.raldenor.liandianyi.utils.SpUtils;

public class AlterPasswordActivity extends BaseActivity implements ShopInfoContract.View2 {
    @BindView(R.id.et_altPsd_oriPsd)
    EditText etOriginalPsd;
    @BindView(R.id.et_altPsd_nowPsd)
    EditText etNowPsd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PasswordPresenter passwordPresenter;
    private boolean oriPsdVisible = false; //记录原密码是否明文显示
    /**
     * Same role as oriPsdVisible, for the new-password field.
     */
    private boolean nowPsdVisible = false;
    @BindView(R.id.img_altPsd_showOriPsd)
    ImageView imShowOriginalPsd;
    @BindView(R.id.img_altPsd_showNowPsd)
    ImageView imShowNowPsd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_password);
        ButterKnife.bind(this);
        passwordPresenter = new PasswordPresenter(this);
        passwordPresenter.accept(this);


        initToolbar();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(AlterPasswordActivity.this);
            }
        });
        tvTitle.setText(R.string.self_alterPsd);
    }


    @OnClick({R.id.img_altPsd_showOriPsd, R.id.img_altPsd_showNowPsd, R.id.btn_altPsd_submit})
    public void alterPsd(View view) {
        // Both texts are read on every click, although only the submit case uses them.
        final String oriPsd = etOriginalPsd.getText().toString();
        final String nowPsd = etNowPsd.getText().toString();
        final int id = view.getId();
        switch (id) {
            // Both icon ids fall through to one call; toggleVisibility picks the field from the
            // id.
            case R.id.img_altPsd_showOriPsd:
            case R.id.img_altPsd_showNowPsd:
                toggleVisibility(id);
                break;
            case R.id.btn_altPsd_submit:
                // Rejects when either field is empty. Whitespace-only input passes, and no length
                // or match rule is checked here.
                if (etOriginalPsd.getText().toString().isEmpty() || etNowPsd.getText().toString().isEmpty()) {
                    presenter.showToast(getString(R.string.psdCanNotEmpty));
                } else {
                    // Arguments go new first, then old, which is the order submitPassword and
                    // changePassword take them.
                    submitPassword(nowPsd, oriPsd);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Flips one field. If it is shown, PasswordTransformationMethod masks it again and the
     * closed-eye icon is set; otherwise HideReturnsTransformationMethod shows the characters with
     * the open-eye icon. Because both flags start false, the first tap on an icon reveals its
     * field.
     */
    private void toggleVisibility(int id) {
        switch (id) {
            case R.id.img_altPsd_showOriPsd:
                if (oriPsdVisible) {
                    etOriginalPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oriPsdVisible = false;
                    Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_close_eye);
                    imShowOriginalPsd.setImageBitmap(bm);
                } else {
                    etOriginalPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhengyan2);
                    imShowOriginalPsd.setImageBitmap(bm);
                    oriPsdVisible = true;
                }

                break;

            case R.id.img_altPsd_showNowPsd:
                if (nowPsdVisible) {
                    etNowPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    nowPsdVisible = false;
                    Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_close_eye);
                    imShowNowPsd.setImageBitmap(bm);
                } else {
                    etNowPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    nowPsdVisible = true;
                    Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhengyan2);
                    imShowNowPsd.setImageBitmap(bm);
                }
        }
    }

    private void submitPassword(String nowPsd, String oriPsd) {
        // The indicator shown here is hidden by whichever callback the presenter invokes,
        // showLoading or hideLoading.
        presenter.showLoading("正在加载");
        passwordPresenter.changePassword(nowPsd, oriPsd);
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        // Reads the field again instead of using the submitted value, so it stores whatever the
        // field holds when the callback arrives.
        SpUtils.put("password",etNowPsd.getText().toString());
        presenter.showToast(getString(R.string.psdAlterSuccess));
        // Result code 1 is set only on this path. A caller waiting for a result sees 1 on success,
        // and the default RESULT_CANCELED when the screen is left any other way.
        setResult(1);
        finish();
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }
}
