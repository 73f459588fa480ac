/*
 * Lets the user capture a photo or pick one from the gallery, then crops it to 800 by 800 and
 * compresses it with the TakePhoto library. getTakePhoto creates a single TakePhoto lazily as a
 * proxy that routes permission checks to invoke. The activity forwards its create, saved-state,
 * activity-result and permission-result callbacks to that instance. Each button press configures
 * compression and options afresh and names a new temp output file, and results come back through
 * takeSuccess, takeFail or takeCancel.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.view.View;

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

import java.io.File;
import java.util.ArrayList;

public class MyTakePhotoDemoActivity extends BaseActivity implements TakePhoto
        .TakeResultListener, InvokeListener {

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_take_photo_demo);
        ButterKnife.bind(this);
        takePhoto = getTakePhoto();
    }


    @OnClick(R.id.btn_takePhoto)
    public void takePhoto(View view) {
        configureCompress(takePhoto);
        configureTakeOptions(takePhoto);
        // Names the output file after the current time in milliseconds, inside a temp folder on
        // external storage; the folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" +
                System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
    }

    @OnClick(R.id.btn_selectPhoto)
    public void selectPhoto(View view) {
        configureCompress(takePhoto);
        configureTakeOptions(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" +
                System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions());
    }

    private void configureCompress(TakePhoto takePhoto) {
        // maxSize works out to 102400, that is 100 KB in bytes; the config also sets a max pixel
        // value of 800 and keeps the raw image.
        int maxSize = 1024 * 100;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(800)
                .enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setOutputX(800).setOutputY(800);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        handleImages(result.getImages());
    }

    private void handleImages(ArrayList<TImage> images) {
    }


    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    private void configureTakeOptions(TakePhoto takePhoto) {
        // Applies default TakePhotoOptions with nothing changed, which replaces any options set
        // for an earlier request.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 以下代码为处理动态权限所需
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Both overloads give the bundle to TakePhoto before calling super, so its state is
        // written into the same bundle the framework saves.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets TakePhoto process the camera, gallery and crop results of the requests it started;
        // it then reports through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Built on the first call only. TakePhotoInvocationHandler wraps the TakePhotoImpl, which
        // receives this activity as both context and result listener, so calls on the returned
        // proxy pass through the permission check in invoke.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl
                    (this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap
                .of(this), invokeParam.getMethod());
        // When the check returns WAIT, the call is kept in invokeParam so that
        // onRequestPermissionsResult can resume it after the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult
                (requestCode, permissions, grantResults);
        // Uses the stored invokeParam, so only the request saved by the latest WAIT in invoke is
        // resumed.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

}
