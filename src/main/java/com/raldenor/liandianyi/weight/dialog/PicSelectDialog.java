/*
 * Offers a choice between taking a photo and picking from the album, passes the tapped view to a
 * PicSelectListener and then closes. A listener must be registered through addDestroyable before
 * either option is tapped, because both handlers call it directly.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;

public class PicSelectDialog extends MvpDialog {
    private PicSelectListener listener;

    public PicSelectDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_select);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_take_photo)
    public void takePhoto(View view) {
        // The listener runs before dismiss, so it acts while the dialog is still showing.
        listener.onTakePhoto(view);
        dismiss();
    }

    @OnClick(R.id.tv_from_album)
    public void openAlbum(View view) {
        listener.onOpenAlbum(view);
        dismiss();
    }

    public void addDestroyable(PicSelectListener listener) {
        this.listener = listener;
    }

    public interface PicSelectListener {
        //拍照
        void onTakePhoto(View view);

        //打开相册
        void onOpenAlbum(View view);
    }
}
