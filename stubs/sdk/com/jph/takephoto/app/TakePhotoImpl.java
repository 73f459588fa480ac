// Stand-in for the TakePhoto library's implementation. The camera and the gallery are devices and
// are not rebuilt: a pick hands the image file named by the system property
// liandianyi.photo.image straight to takeSuccess (as both the original and the compressed path),
// or calls takeCancel when no image is set. Cropping and compression are left to the real library.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public class TakePhotoImpl implements TakePhoto {
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.listener = listener;
    }

    // No pick is in flight across a restart or an activity result: picks answer at once.
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        deliverImage();
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        deliverImage();
    }

    private void deliverImage() {
        String path = System.getProperty("liandianyi.photo.image");
        if (path == null) {
            listener.takeCancel();
        } else {
            listener.takeSuccess(TResult.of(new TImage(path)));
        }
    }
}
