/*
 * Sender profile screen: ProfilePresenter supplies the real name and head portrait, and the user
 * can save an edited name, open the mobile and password screens, log out, or replace the portrait.
 * A new portrait comes from the gallery or the camera through the TakePhoto library, then flows
 * takeSuccess → loadFirstImage → uploadBitmap → uploadPath → the presenter. The TakePhoto instance
 * is created lazily by getTakePhoto, first from onCreate, and it must also receive this activity's
 * saved state, activity results and permission results. The presenter reports back through view
 * callbacks. showShopPerson fills the form, and the code here treats showEmpty as "changes saved"
 * and hideLoading as "logged out".
 */
package com.raldenor.liandianyi.activity.send;

import android.Manifest;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.AlterMobActivity;
import com.raldenor.liandianyi.activity.AlterPasswordActivity;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.LoginActivity;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.raldenor.liandianyi.contract.send.ShopPersonContract;
import com.raldenor.liandianyi.presenter3.ProfilePresenter;
import com.raldenor.liandianyi.utils.BitmapSaver;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class SenderSettingActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, ShopPersonContract.ShopPersonView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_sendSet_bighead)
    CircleImageView imHead;
    @BindView(R.id.tv_sendSet_name)
    EditText etName;
    private ProfilePresenter profilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This creates the takePhoto field. The dialog and capture code later read the field
        // directly instead of calling getTakePhoto, so they depend on this call.
        this.getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_sender_setting);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        profilePresenter=new ProfilePresenter(this);
        // The presenter gets this activity both in its constructor and through accept, and both
        // happen before initView requests any data.
        profilePresenter.accept(this);
        initView();
    }

    private void initView() {
        // The toolbar title is blanked so that only tvTitle shows a heading.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("个人资料");
        // The listener does not check which item was tapped, so every item in menu_poster saves
        // the name.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The current text is sent as it stands, including an empty string.
                profilePresenter.updateRealName(etName.getText().toString());
                return true;
            }
        });
        // The result arrives asynchronously in showShopPerson, which fills etName and imHead.
        profilePresenter.loadPersonInfo();
    }

    @OnClick({R.id.tv_sendSet_quit, R.id.ll_sendSet_alterMob, R.id.ll_sendSet_alterPsd})
    public void onClick(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.ll_sendSet_alterPsd:
                intent.setClass(this,AlterPasswordActivity.class);
                break;
            case R.id.ll_sendSet_alterMob:
                intent.setClass(this, AlterMobActivity.class);
                break;
            // Quit opens a confirmation dialog and returns early, so it never reaches
            // startActivity with an empty Intent.
            case R.id.tv_sendSet_quit:
                new AlertDialog.Builder(this).setTitle("确认退出")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The presenter reports a finished logout through hideLoading,
                                // which sends the user to the login screen.
                                profilePresenter.logout2();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
                return;
        }
        // Only the password and mobile cases get here, each with its target class already set.
        startActivity(intent);
    }

    @OnClick(R.id.im_sendSet_bighead)
    public void alterHead(View view){
        AlertDialog.Builder headDialog=new AlertDialog.Builder(this);
        headDialog.setTitle("设置头像");
        // The item index decides the source: 0 picks from the gallery and 1 uses the camera.
        String[] appCons = {"选择本地照片", "拍照"};
        // A null listener just closes the dialog.
        headDialog.setNegativeButton("取消", null);
        headDialog.setItems(appCons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch(item){
                    case 0:
                        // The gallery branch calls TakePhoto straight away. Only the camera branch
                        // goes through checkStoragePermission.
                        enableCompress(takePhoto);
                        setTakeOptions(takePhoto);
                        // Naming the file after the current time in milliseconds gives each pick
                        // its own file, for example temp/1700000000000.jpg under external storage.
                        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        // The temp folder is created on first use, so the cropped output has
                        // somewhere to be written.
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        takePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions());
                        break;
                    case 1:
                        checkStoragePermission();
                        break;
                }
            }
        });
        headDialog.create().show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return true;
    }

    @Override
    public void showShopPerson(BaseLatestBean<ShopPersonData> data) {
        // data.data is dereferenced without a check, so the presenter must supply a non-null
        // payload.
        etName.setText(data.data.getRealName());
        // The launcher icon shows until the portrait URL loads. dontAnimate skips the fade.
        GlideApp.with(this)
                .load(data.data.getHeadPortrait())
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imHead);
    }

    @Override
    public void showEmpty() {
        // Only a toast is shown; the presenter signals success through this otherwise unrelated
        // callback.
        presenter.showCenterToast("修改成功");
    }

    @Override
    public void hideLoading() {
        // finishAll closes every activity held by ActivityStack, and then LoginActivity is started
        // from this activity.
        presenter.showCenterToast("退出成功");
        Intent intent = new Intent();
        ActivityStack.getInstance().finishAll();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Same setup as the gallery branch, but it captures a new photo with the camera before
     * cropping.
     */
    private void capturePhoto() {
        enableCompress(takePhoto);
        setTakeOptions(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
    }


    /**
     * Request code 1 is matched in onRequestPermissionsResult, which calls capturePhoto once the
     * permission is granted. Below Android M permissions are granted at install, so it captures
     * directly.
     */
    public void checkStoragePermission() {
        String cam = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, cam) == PackageManager.PERMISSION_GRANTED) {
                capturePhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            capturePhoto();
        }
    }
    private void enableCompress(TakePhoto takePhoto) {
        // 102400 is 100 × 1024 and is passed to CompressConfig as its maximum size.
        int maxSize = 102400;
        int width = 800;
        int height = 800;
        // Width and height are both 800, so the ternary gives 800 as the maximum pixel size.
        // enableReserveRaw keeps the uncompressed file alongside the compressed one.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width >= height ? width : height).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }
    private CropOptions buildCropOptions() {
        int width = 800;
        int height = 800;
        CropOptions.Builder builder = new CropOptions.Builder();
        // Cropping to a square 800 by 800 output matches the round head image.
        builder.setOutputX(width).setOutputY(height);
        // This selects TakePhoto's own cropping screen instead of an external crop app.
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The result is a list, but only its first image is used.
        loadFirstImage(result.getImages());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    private void loadFirstImage(ArrayList<TImage> images) {
        // The compressed file is decoded, not the original. BitmapFactory.decodeFile returns null
        // if the file cannot be decoded.
        Bitmap compressedBmp = BitmapFactory.decodeFile(images.get(0).getCompressPath());
        uploadBitmap(compressedBmp);
    }

    private void uploadBitmap(Bitmap compressedBmp){
        // The bitmap is copied into app-private storage under a millisecond-based name, and that
        // path is what gets uploaded.
        String path=BitmapSaver.saveBitmap(compressedBmp,getFilesDir().getPath(),String.valueOf(System.currentTimeMillis()));
        // The new image is shown in imHead straight away, before the upload is done.
        GlideApp.with(this)
                .load(compressedBmp)
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imHead);
        uploadPath(path);
    }

    private void uploadPath(String path){
        // TextUtils.isEmpty also catches null, so a save that returned no path skips the upload.
        if(!TextUtils.isEmpty(path)){
            profilePresenter.uploadHeadPortrait(path);
        }
    }

    private void setTakeOptions(TakePhoto takePhoto){
        // The options are TakePhoto's defaults, because nothing is set on the builder.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        takePhoto.setTakePhotoOptions(builder.create());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state first, so a pick that is still running can be resumed
        // after the activity is recreated.
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, persistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the gallery or camera result lets TakePhoto crop and compress it and then
        // call takeSuccess, takeFail or takeCancel.
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * TakePhotoImpl is wrapped in a TakePhotoInvocationHandler proxy, so each call first passes
     * through invoke() for a permission check. This activity is both the result listener and the
     * InvokeListener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the check answers WAIT, the pending call is stored so handlePermissionsResult can
        // act on it once the user responds.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Both fields start null. takePhoto is filled by getTakePhoto, and invokeParam only when a
     * permission check has to wait.
     */
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto gets the result first and handles its own pending request through the saved
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        // grantResults can be empty when a request is interrupted, so its length is checked before
        // indexing. Code 1 is the storage request from checkStoragePermission.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capturePhoto();
        } else if (requestCode == 1) {
            Toast.makeText(this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }
}
