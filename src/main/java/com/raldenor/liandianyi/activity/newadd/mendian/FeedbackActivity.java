/*
 * Lets the user write feedback, attach up to four photos and submit both through
 * StoreFeedbackPresenter. TakePhoto supplies the photos from the camera or the gallery, cropped
 * and compressed. takeSuccess decodes the result, saves a copy in app storage and adds its path to
 * imagePaths, which the FeedbackAdapter grid shows with a trailing "0" placeholder. Text-only
 * feedback is submitted at once. With photos, the presenter first fetches OSS parameters,
 * showOssParams uploads the paths on a background thread, and onUploadComplete joins the returned
 * names with "|" and submits them. Permission requests from TakePhoto and from this activity both
 * go through invoke and onRequestPermissionsResult.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.newadd.mendian.FeedbackAdapter;
import com.raldenor.liandianyi.contract2.OssParamsContract;
import com.raldenor.liandianyi.bean.newadd.OssParamsData;
import com.raldenor.liandianyi.presenter6.StoreFeedbackPresenter;
import com.raldenor.liandianyi.utils.BitmapSaver;
import com.raldenor.liandianyi.utils.OssUploader;
import com.raldenor.liandianyi.weight.dialog.PicSelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, OssParamsContract.View2, OssUploader.UploadCallback {
    /**
     * Created lazily by getTakePhoto. The dialog callbacks use this field directly, which works
     * only because onCreate has already called getTakePhoto.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call that is waiting on a permission request, so
     * onRequestPermissionsResult can pass it back to PermissionManager.
     */
    private InvokeParam invokeParam;
    private StoreFeedbackPresenter presenter;
    private FeedbackAdapter adapter;
    /**
     * Holds the saved photo paths, followed by a "0" placeholder while fewer than four photos are
     * held. After two photos it is [p1, p2, "0"], so a size of 1 means no photos.
     */
    private List<String> imagePaths;

    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.tv_feedback_imgTitle)
    TextView tvFeedbackImgTitle;
    @BindView(R.id.rv_feedback_imgList)
    RecyclerView rvFeedbackImgList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores TakePhoto's saved state before the layout is built.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        presenter = new StoreFeedbackPresenter(this);
        presenter.accept(this);
        setupImageList();
    }

    /**
     * 初始化图片控件
     */
    private void setupImageList() {
        imagePaths = new ArrayList<>();
        // The "0" entry marks the add-photo cell, and addImage depends on it being the last entry.
        imagePaths.add("0");
        adapter = new FeedbackAdapter(this, imagePaths);
        // The grid has four columns, matching the four-photo limit kept by addImage.
        rvFeedbackImgList.setLayoutManager(new GridLayoutManager(this, 4));
        rvFeedbackImgList.setAdapter(adapter);
        adapter.setListener(new FeedbackAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick() {
                PicSelectDialog dialog = new PicSelectDialog(FeedbackActivity.this);
                dialog.addDestroyable(new PicSelectDialog.PicSelectListener() {
                    @Override
                    public void onTakePhoto(View view) {
                        // The camera path checks storage permission first. capturePhoto runs
                        // either now or after the user grants the permission.
                        checkStoragePermission();
                    }

                    @Override
                    public void onOpenAlbum(View view) {
                        //打开相册
                        enableCompress(takePhoto);
                        setTakeOptions(takePhoto);
                        //先创建一个保存图片的文件 */temp/1234567890.jpg
                        File file = new File(Environment.getExternalStorageDirectory(),
                                "/temp/" + System.currentTimeMillis() + ".jpg");
                        // mkdirs creates the temp folder on first use so TakePhoto can write the
                        // cropped image there.
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        //传进去保存图片的路径，打开相册
                        Uri imageUri = Uri.fromFile(file);
                        takePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions());
                    }
                });
                dialog.show();
            }
        });
    }

    @OnClick({R.id.img_history_order_back, R.id.btn_feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_history_order_back:
                finish();
                break;
            case R.id.btn_feedback_submit:
                // A size of 1 means only the placeholder is present. With no photos and empty
                // text, only the prompt appears and neither branch below runs. With any photo, the
                // upload starts whatever the text holds.
                if (imagePaths.size() == 1 && "".equals(etFeedbackContent.getText().toString())) {
                    showMessage("请输入反馈内容");
                }
                // The presenter answers fetchToken by calling showOssParams, which starts the
                // upload.
                if (imagePaths.size() > 1) {
                    //有图片，获取凭证
                    presenter.fetchToken();
                }
                //没有图片
                if (imagePaths.size() == 1 && !"".equals(etFeedbackContent.getText().toString())) {
                    // Text-only feedback is sent with an empty picture string.
                    presenter.submitFeedback(etFeedbackContent.getText().toString(), "");
                }
                break;
        }
    }

    /**
     * Both overloads forward to TakePhoto so a photo in progress survives the activity being
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    // 下面是拍照和裁剪图片的内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the camera, gallery and crop results first, and then reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        onImagesSelected(result.getImages());
    }

    /**
     * 添加图片
     *
     * @param TImages 图片选择结果
     */
    private void onImagesSelected(ArrayList<TImage> TImages) {
        // Only the first image of the result is used. getCompressPath is the compressed copy set
        // up by enableCompress.
        Bitmap bitmap = BitmapFactory.decodeFile(TImages.get(0).getCompressPath());
        addImage(bitmap);
    }

    @SuppressLint("SetTextI18n")
    private void addImage(Bitmap bitmap) {

        //保存图片
        String filePath = BitmapSaver.saveBitmap(bitmap, this.getFilesDir().getPath(), String.valueOf(System.currentTimeMillis()));
        //添加图片
        if("0".equals(imagePaths.get(imagePaths.size() -1))){
            imagePaths.remove(imagePaths.size() -1);
            imagePaths.add(filePath);
            //更新标题
            tvFeedbackImgTitle.setText("上传问题图片("+imagePaths.size()+"/4)");
            // At four photos no placeholder is added back. This ends the grid's add cell and
            // blocks any further adds.
            if(imagePaths.size() < 4){
                imagePaths.add("0");
            }
        }

        adapter.notifyDataSetChanged();
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoInvocationHandler proxy sends each TakePhoto call through invoke, which
            // checks permissions first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 检查权限，拍照
     */
    public void checkStoragePermission() {
        //创建权限数组
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //6.0及以上动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = ContextCompat.checkSelfPermission(this, permissions[0]);
            // A denied check requests the permission with code 1, which onRequestPermissionsResult
            // matches below.
            if (result == PackageManager.PERMISSION_GRANTED) {
                //打开相机
                capturePhoto();
            } else {
                //授权
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // Below API 23, permissions are granted at install time, so the camera opens right
            // away.
            capturePhoto();
        }
    }

    /**
     * 调用相机拍照
     */
    private void capturePhoto() {
        //这里设置照片压缩
        enableCompress(takePhoto);
        setTakeOptions(takePhoto);
        //先创建一个保存图片的文件 */temp/1234567890.jpg
        File file = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // The photo is captured into the temp file and then cropped with the same 800x800 options
        // as the gallery path.
        takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
    }

    /**
     * 照片大小控制，不超过100Kb
     * 100kb=100*1024=102400b
     */
    private void enableCompress(TakePhoto takePhoto) {
        //压缩配置
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)//限制压缩后的图片大小为最大不超过100Kb
                .setMaxPixel(800)//限制压缩后图片的宽或高的最大值为800
                .enableReserveRaw(true)//是否保留原图
                .create();
        takePhoto.onEnableCompress(config, true);//启用压缩
    }

    /**
     * 裁剪参数
     */
    private CropOptions buildCropOptions() {
        //配置裁剪参数
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop output is a fixed 800x800.
        builder.setOutputX(800).setOutputY(800);//裁剪后的宽高
        builder.setWithOwnCrop(true);//true，用自带的裁剪工具；false，用系统裁剪工具
        return builder.create();
    }

    private void setTakeOptions(TakePhoto takePhoto) {
        //设置拍照参数
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // The options are the builder's defaults, with nothing changed.
        TakePhotoOptions takePhotoOptions = builder
                .create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);//拍照设置参数
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request has been shown. The call is kept so it can be resumed
        // when the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto's own pending request is resolved first. Code 1 is this activity's storage
        // request from checkStoragePermission.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

        if (requestCode == 1) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty grantResults array, as when the
            // request is cancelled, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                //权限申请成功，拍照
                capturePhoto();
            } else {
                Toast.makeText(this, "需要存储权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void showOssParams(OssParamsData ossParams) {
        showError("上传中");
        // The uploader is created, configured and started on a new thread, with this activity as
        // its callback. It receives the whole imagePaths list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OssUploader uploader = new OssUploader(FeedbackActivity.this);
                uploader.init(ossParams);
                uploader.setCallback(FeedbackActivity.this);
                uploader.uploadImages(imagePaths);
            }
        }).start();
    }

    @Override
    public void showUploadStart() {
        showMessage("上传失败");
    }

    @Override
    public void showUploadFinish() {
        // After the upload finishes, this opens the success screen and closes the feedback screen.
        startActivity(new Intent(this, FeedbackSuccessActivity.class));
        finish();
    }

    @Override
    public void showUploadFailure() {

    }

    @Override
    public void onUploadComplete(List<String> imgList) {
        Log.d("图片上传成功", "onUploadSuccess: " + imgList);
        String pictures = "";
        // Names are joined with "|". For example, ["a.jpg", "b.jpg"] becomes "a.jpg|b.jpg", and an
        // empty list gives "".
        for (int i = 0; i < imgList.size(); i++) {
            if (i == 0) {
                pictures = imgList.get(i);
            } else {
                pictures += "|" + imgList.get(i);
            }
        }
        presenter.submitFeedback(etFeedbackContent.getText().toString(), pictures);
        hideLoading2();
    }
}
