/*
 * Shows the logged-in director's profile and lets them edit it, change the avatar and log out.
 * onCreateView binds views and creates a PersonPresenter, and each onResume reloads the profile,
 * which arrives in showPersonInfo. Avatar changes go through the TakePhoto library: a gallery or
 * camera pick with crop and compression ends in takeSuccess, which decodes the compressed file,
 * saves a copy in app storage, shows it and uploads that copy's path. The fragment passes state
 * saving, activity results and permission results on to TakePhoto.
 */
package com.raldenor.liandianyi.fragment.director;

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
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.raldenor.liandianyi.activity.LoginActivity;
import com.raldenor.liandianyi.activity.director.AlterDirUserActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirPersonData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.delivery.DirPersonContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.PersonPresenter;
import com.raldenor.liandianyi.utils.BitmapSaver;
import com.raldenor.liandianyi.utils.SpUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class DirectorSelfFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener, DirPersonContract.View2 {


    @BindView(R.id.im_dirHead_exHead)
    CircleImageView imageView;
    @BindView(R.id.tv_director_name)
    TextView tvDirName;
    @BindView(R.id.tv_director_mobile)
    TextView tvDirMobile;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    /**
     * Created by the first getTakePhoto call, which onCreateView makes, so the click paths that
     * read this field directly rely on onCreateView having run.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call TakePhoto was about to make when its permission check returned WAIT, so the
     * permission result handler can resume it.
     */
    private InvokeParam invokeParam;
    private PersonPresenter personPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // TakePhoto restores its own pending-pick state from the bundle; calling it here also
        // creates the instance before any click can reach the gallery branch or pickFromCamera.
        getTakePhoto().onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_director_self, container, false);
        ButterKnife.bind(this, view);
        personPresenter = new PersonPresenter(this);
        personPresenter.accept(this);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes made in the activities started by dirSelfJump
        // show up on return.
        personPresenter.loadPersonInfo();
    }


    @OnClick({R.id.ll_dir_userName, R.id.ll_dir_changePsd, R.id.ll_dir_changeMob})
    public void dirSelfJump(View v) {
        Intent intent = new Intent();

        // The row id picks the target activity; only the user-name row passes data, which is the
        // name currently shown.
        switch (v.getId()) {
            case R.id.ll_dir_userName:
                Bundle bundle = new Bundle();
                bundle.putString("name", tvDirName.getText().toString());
                intent.setClass(getContext(), AlterDirUserActivity.class);//修改用户资料
                intent.putExtras(bundle);
                break;
            case R.id.ll_dir_changePsd:
                intent.setClass(getContext(), AlterPasswordActivity.class);
                break;
            case R.id.ll_dir_changeMob:
                intent.setClass(getContext(), AlterMobActivity.class);
                break;
        }
        startActivity(intent);
    }

    @OnClick({R.id.im_dirHead_exHead, R.id.ll_dir_exit})
    public void alterHead(View v) {
        switch (v.getId()) {
            case R.id.ll_dir_exit:
                new AlertDialog.Builder(getActivity()).setTitle("确认退出")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // presenter is the inherited field, separate from personPresenter;
                                // its loading indicator is hidden again in onLoadFailed.
                                presenter.showLoading("正在加载");
                                personPresenter.logout4();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
                break;

            case R.id.im_dirHead_exHead:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("设置头像");
                String[] items = new String[]{"选择本地照片", "拍照"};
                builder.setNegativeButton("取消", null);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into items: 0 is the local gallery, 1 is the camera.
                        switch (which) {
                            case 0:
                                // Compression and options are applied before each pick, so gallery
                                // and camera picks use the same limits.
                                enableCompression(takePhoto);
                                applyTakePhotoOptions(takePhoto);
                                // The crop output goes to a file named by the current time under a
                                // temp folder in external storage, so successive picks get
                                // distinct names; mkdirs creates the folder on first use.
                                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" +
                                        System.currentTimeMillis() + ".jpg");
                                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                Uri imageUri = Uri.fromFile(file);

                                takePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions());
                                break;
                            case 1:
                                // The camera path checks storage permission first and may wait for
                                // the user's answer before opening.
                                checkStoragePermission();
                                break;
                        }
                    }
                });
                builder.create().show();
                break;
        }
    }

    public void checkStoragePermission() {
        String permission[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Runtime permissions exist only from API 23; below that the camera opens directly.
        // Request code 1 is matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission[0]) == PackageManager.PERMISSION_GRANTED) {
                this.pickFromCamera();
            } else {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            this.pickFromCamera();
        }
    }


    private void enableCompression(TakePhoto takePhoto) {
        // Compressed output is capped at 100 * 1024 = 102400 bytes and 800 pixels, and
        // enableReserveRaw keeps the uncompressed file as well.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024)
                .setMaxPixel(800).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop is fixed at 800 by 800 pixels, matching the compression pixel cap, and
        // setWithOwnCrop uses TakePhoto's built-in cropper.
        builder.setOutputX(800).setOutputY(800);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        handleImages(result.getImages());
    }

    /**
     * Failure and cancel leave the current avatar as it is and show nothing to the user.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Only the first image is used, read from its compressed path; an empty list throws
     * IndexOutOfBoundsException, and decodeFile returns null if the file cannot be decoded.
     */
    private void handleImages(ArrayList<TImage> images) {
        String avatarPath = images.get(0).getCompressPath();
        Bitmap avatarBitmap = BitmapFactory.decodeFile(avatarPath);
        saveAndShowAvatar(avatarBitmap);
    }

    private void applyTakePhotoOptions(TakePhoto takePhoto) {
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().create());
    }

    /**
     * TakePhotoInvocationHandler wraps the TakePhotoImpl in a proxy that consults invoke for
     * permissions, so the stored object is the proxy.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means permissions were requested and the call is pending; storing invokeParam lets
        // handlePermissionsResult continue it once the user answers. Other types are returned
        // unchanged.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to TakePhoto first, which resumes any call stored in invokeParam; then
        // request code 1 from checkStoragePermission is handled here. An empty grantResults counts
        // as denied and shows the toast.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.pickFromCamera();
        } else if (requestCode == 1) {
            Toast.makeText(getContext(), "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // TakePhoto receives the gallery, camera and crop results first and reports them through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void saveAndShowAvatar(Bitmap avatarBitmap) {
        // The bitmap is saved again in the app's private files folder under a time-based name, and
        // that saved path, not the crop file, is what gets uploaded.
        String path = getActivity().getFilesDir().getPath();
        String avatarPath = BitmapSaver.saveBitmap(avatarBitmap, path,
                String.valueOf(System.currentTimeMillis()));

        // The bitmap shows right away, before the upload finishes, with the same placeholder and
        // circle crop as showPersonInfo.
        GlideApp.with(getActivity())
                .load(avatarBitmap)
                .placeholder(R.mipmap.ic_launcher)
                .circleCrop()
                .into(imageView);
        uploadAvatar(avatarPath);

    }

    private void pickFromCamera() {

        // Same compression and options as the gallery branch in alterHead; this runs once storage
        // permission is confirmed, either directly or from onRequestPermissionsResult.
        this.enableCompression(this.takePhoto);
        this.applyTakePhotoOptions(this.takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
    }

    private void uploadAvatar(String avatarPath) {
        // A null or empty path skips the upload, while the avatar still shows locally.
        if (!TextUtils.isEmpty(avatarPath)) {
            personPresenter.uploadHeadPicture(avatarPath);

        }
    }

    // Called after logout: close all activities, clear the saved password and return to login
    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
        Intent intent = new Intent();
        ActivityStack stack = ActivityStack.getInstance();
        stack.finishAll();
        // The stored password is set to an empty string rather than removed.
        SpUtils.put("password", "");
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void showPersonInfo(BaseLatestBean<DirPersonData> bean) {
        presenter.hideLoading();
        // The real name fills both name views, and the mobile line gets a label prefix. The avatar
        // loads from the head portrait value, with the launcher icon as placeholder meanwhile.
        tvUserName.setText(bean.data.getRealName());
        tvDirName.setText(bean.data.getRealName());
        tvDirMobile.setText("手机号：" + bean.data.getMobile());

        GlideApp.with(getActivity())
                .load(bean.data.getHeadPortrait())
                .placeholder(R.mipmap.ic_launcher)
                .circleCrop()
                .into(imageView);
    }

    @Override
    public void onRetry() {
        // Only hides the loading indicator; the profile stays as last shown until the next
        // onResume.
        presenter.hideLoading();

    }
}
