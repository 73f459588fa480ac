/*
 * Shows and edits a user's shop profile (shop name, real name, four-level address, detail address
 * and avatar) and offers a logout. onCreate sets up the TakePhoto helper, binds views, attaches a
 * ShopInfoPresenter and asks it for the profile and the province list; results come back through
 * showShopPerson and showProvinces. The address popup fills the province, city, area and town
 * fields, which submitInfo sends along with the text fields when a toolbar menu item is tapped.
 * Avatars are picked from the gallery or camera, cropped and compressed by TakePhoto, then saved
 * locally, shown and uploaded. Lifecycle and permission callbacks are forwarded to TakePhoto,
 * which needs them to complete a pick or capture.
 */
package com.raldenor.liandianyi.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.contract.main.ShopPersonContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ProvincesBean;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.raldenor.liandianyi.order.ShopInfoPresenter;
import com.raldenor.liandianyi.utils.BitmapSaver;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.config.GlideApp;
import de.hdodenhof.circleimageview.CircleImageView;
import com.raldenor.liandianyi.weight.addressview.AddressSelectListener;
import com.raldenor.liandianyi.weight.addressview.PickAddressView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HeadSculptureActivity extends BaseActivity
        implements TakePhoto.TakeResultListener, InvokeListener, ShopPersonContract.View2 {
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_head_name)
    LinearLayout llName;
    @BindView(R.id.ll_head_address)
    LinearLayout llAddress;
    @BindView(R.id.rl_head_quit)
    RelativeLayout rlQuit;
    /**
     * Created lazily by getTakePhoto; onCreate calls that before anything else, so the click
     * handlers can use this field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Set by invoke only when the permission check answers WAIT, then handed to
     * handlePermissionsResult together with the permission outcome.
     */
    private InvokeParam invokeParam;
    @BindView(R.id.im_head_exHead)
    CircleImageView imageView;
    @BindView(R.id.et_head_name)
    EditText etName;
    @BindView(R.id.et_head_shopName)
    EditText etShopName;
    @BindView(R.id.et_head_address)
    EditText etAddress;
    @BindView(R.id.et_head_addressDetail)
    EditText etAddressDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String shopName;
    private String realName;
    /**
     * The four address levels stay null until the loaded profile or the address picker fills them;
     * submitInfo sends them as they are, not the text shown in etAddress.
     */
    private String province;
    private String city;
    private String area;
    private String town;
    private String detailAddress;
    /**
     * A new popup is built on each tap of the address field; the picker callbacks dismiss
     * whichever one is current.
     */
    private PopupWindow addressPopup;
    @BindView(R.id.ll_addressdeatil)
    LinearLayout llAddressDetail;
    /**
     * Province tree from the presenter; null until showProvinces runs, and passed as is to the
     * address picker.
     */
    private List<ProvincesBean> provinces;
    private ShopInfoPresenter shopInfoPresenter;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of the takePhoto field, and receives the saved state so
        // TakePhoto can restore itself after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_sculpture);
        ButterKnife.bind(this);
        shopInfoPresenter = new ShopInfoPresenter(this);
        shopInfoPresenter.accept(this);
        initToolbar();
        // The loading indicator shown here is hidden in showShopPerson once the profile arrives.
        presenter.showLoading("正在加载");
        shopInfoPresenter.loadPersonInfo();
        shopInfoPresenter.loadCities(this);
    }

    @SuppressLint("SetTextI18n")
    private void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(HeadSculptureActivity.this);
            }
        });
        // Any menu item submits the form, since the listener ignores which item was tapped.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                submitInfo();
                return true;
            }
        });
        tvTitle.setText(R.string.self_data);
    }

    @OnClick(R.id.et_head_address)
    public void onClickAddress(final View view) {
        View pickView = createAddressView();
        // The popup takes a third of the screen height, e.g. a 1920 px screen gives 640 px.
        int height = DisplayUtils.getScreenHeight()/3;
        addressPopup = new PopupWindow(pickView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        addressPopup.setFocusable(true);
        // Anchored to the bottom of the window and offset 20 px upward.
        addressPopup.showAtLocation(view, Gravity.BOTTOM, 0, 20);
        // Dims the activity to half opacity while the picker is open.
        setWindowAlpha(0.5f);
        // Restores full opacity on any dismissal, including ones that bypass the picker callbacks,
        // such as touching outside the focusable popup.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    @OnClick({R.id.rl_head, R.id.rl_head_quit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("设置头像");
                // Item index 0 picks from the gallery and index 1 takes a photo, matching the
                // which values in the switch below.
                final String[] data = {"选择本地照片", "拍照"};
                builder.setNegativeButton("取消", null);
                builder.setItems(data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                enableCompress(takePhoto);
                                setTakeOptions(takePhoto);
                                // Names the output file by the current time in milliseconds under
                                // a temp folder on external storage, creating that folder if it
                                // does not exist yet.
                                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                Uri uri = Uri.fromFile(file);
                                // The cropped image is written to uri, and the result arrives
                                // later through takeSuccess.
                                takePhoto.onPickFromGalleryWithCrop(uri, buildCropOptions());
                                break;
                            case 1:
                                takePhotoWithPermission();
                                break;
                        }
                    }
                });
                builder.create().show();
                break;
            case R.id.rl_head_quit:
                new AlertDialog.Builder(this).setTitle("确认退出")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 点击"确认"按钮之后的操作
                                presenter.showLoading("正在加载");
                                // The logout outcome comes back through hideLoading, which clears
                                // the stored password and opens the login screen.
                                shopInfoPresenter.logout();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Follows the same compression, options and file naming as the gallery branch, but starts a
     * camera capture instead of a gallery pick.
     */
    private void takePhotoFromCamera() {
        enableCompress(takePhoto);
        setTakeOptions(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri uri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(uri, buildCropOptions());
    }

    public void takePhotoWithPermission() {
        //判断SDK版本是不是6.0或者高于6.0
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //先判断有没有权限
            if (ContextCompat.checkSelfPermission(this, permissions[0])
                    == PackageManager.PERMISSION_GRANTED) {
                takePhotoFromCamera();
            } else {
                // Request code 1 is matched in onRequestPermissionsResult, which starts the
                // capture if the user grants access.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            }
        } else {
            takePhotoFromCamera();
        }
    }

    private void saveAndShowAvatar(Bitmap headImage) {
        // Saves the bitmap into the app's internal files directory, named by the current time in
        // milliseconds; the returned path is what gets uploaded.
        String path = BitmapSaver.saveBitmap(headImage, getFilesDir().getPath(),
                String.valueOf(System.currentTimeMillis()));
        // Glide shows the in-memory bitmap directly, so the new avatar appears without waiting for
        // the upload.
        GlideApp.with(this)
                .load(headImage)
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imageView);
        uploadHead(path);
    }

    private void uploadHead(String path) {
        // An empty or null path skips the upload, so nothing is sent when no path was returned.
        if (!TextUtils.isEmpty(path)) {
            shopInfoPresenter.uploadHeadPortrait(path);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose items trigger submitInfo through the toolbar listener.
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return true;
    }

    private void submitInfo() {
        // The three text fields are read only at submit time, so edits made after loading are
        // included.
        shopName = etShopName.getText().toString();
        realName = etName.getText().toString();
        detailAddress = etAddressDetail.getText().toString();
        presenter.showLoading("正在加载");
        shopInfoPresenter.updatePersonInfo(shopName, realName,
                province, city, area, town, detailAddress);
    }

    @Override
    public void showProvinces(List<ProvincesBean> data) {
        provinces = data;
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        presenter.showToast("信息修改成功");
        finish();
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
        Intent intent = new Intent();
        ActivityStack.getInstance().finishAll();
        SpUtils.put("password", "");
        intent.setClass(HeadSculptureActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void showShopPerson(BaseLatestBean<ShopPersonData> bean) {
        // Fills the form from the loaded profile and keeps the four address levels in fields for a
        // later submit.
        presenter.hideLoading();
        ShopPersonData date = bean.data;
        etShopName.setText(date.getShopName());
        etName.setText(date.getRealName());
        province = date.getProvince();
        city = date.getCity();
        area = date.getArea();
        town = date.getTown();
        // Joins the levels with dashes, e.g. A, B, C, D gives "A-B-C-D"; a null level is written
        // as the text "null" by string concatenation.
        etAddress.setText(province + "-" + city + "-" + area + "-" + town);
        etAddressDetail.setText(date.getDetailAddr());
        // Loads the stored avatar through Glide, with the launcher icon as a placeholder until it
        // arrives.
        GlideApp.with(this)
                .load(date.getHeadPortrait())
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imageView);
    }

    private void enableCompress(TakePhoto photo) {
        // Limits the compressed image to 100 * 1024 = 102400 bytes and 800 px, matching the 800 x
        // 800 crop below.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).enableReserveRaw(true).create();
        photo.onEnableCompress(config, true);
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A square 800 x 800 output keeps the avatar fitting the circular image view.
        builder.setOutputX(800).setOutputY(800);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    /**
     * Cancelling leaves the current avatar in place.
     */
    @Override
    public void takeCancel() {
    }

    /**
     * A failed pick is ignored and the current avatar stays as it is.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeSuccess(TResult result) {
        onImagesSelected(result.getImages());
    }

    private void onImagesSelected(ArrayList<TImage> images) {
        // Only the first image is used, and it is decoded from the compressed file rather than the
        // original.
        saveAndShowAvatar(BitmapFactory.decodeFile(images.get(0).getCompressPath()));
    }

    private void setTakeOptions(TakePhoto photo) {
        // Uses default TakePhoto options, applied before each pick or capture.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        TakePhotoOptions photoOptions = builder.create();
        photo.setTakePhotoOptions(photoOptions);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending state in the same bundle that onCreate later passes
        // back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result lets TakePhoto finish a gallery pick, capture or crop and then
        // call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes TakePhoto calls through invoke below, so each call gets a
            // permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means permissions are being requested, so the call's parameters are kept
        // for the permission callback.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Serves both permission paths: TakePhoto's own requests through PermissionManager, and
        // request code 1 from takePhotoWithPermission.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        // A grant for request code 1 starts the capture; a denial or an empty result shows a toast
        // asking for storage permission.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhotoFromCamera();
        } else if (requestCode == 1) {
            Toast.makeText(this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("InflateParams")
    private View createAddressView() {
        View contentView = getLayoutInflater().inflate(R.layout.pick_address_view, null, false);
        PickAddressView pickAddressView = (PickAddressView) contentView.findViewById(R.id.pav_address);
        // Presets the picker with the current province and city; provinces may still be null if
        // the list has not loaded yet.
        pickAddressView.setData(province, city, provinces);
        pickAddressView.setOnTopClickListener(new AddressSelectListener() {
            @Override
            public void onAddressSelected(String serverAddress, String province, String city, String area, String town, List<ProvincesBean.ListBeanXX.ListBeanX.ListBean> futureTowns) {
                // Qualified with the outer instance because the callback parameters share the
                // field names.
                HeadSculptureActivity.this.province = province;
                HeadSculptureActivity.this.city = city;
                HeadSculptureActivity.this.area = area;
                HeadSculptureActivity.this.town = town;
                etAddress.setText(province + "-" + city + "-" + area + "-" + town);
                addressPopup.dismiss();
                setWindowAlpha(1f);
            }

            @Override
            public void onCancel() {
                // Cancelling keeps the previous address fields unchanged and only closes the
                // popup.
                addressPopup.dismiss();
                setWindowAlpha(1f);
            }
        });
        return contentView;
    }

    /**
     * 活动透明度
     */
    public void setWindowAlpha(float alpha) {
        // An alpha of 0.5 dims the whole activity window behind the popup, and 1 restores it
        // fully.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
