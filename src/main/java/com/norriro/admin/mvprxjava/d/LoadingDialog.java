/*
 * Loading dialog that inflates a custom layout holding a message line and an animated image. The
 * views are looked up in onCreate, which runs when the dialog is first shown, so setMessage only
 * works after show.
 */
package com.norriro.admin.mvprxjava.d;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldenor.liandianyi.R;

public class LoadingDialog extends AlertDialog {

    private TextView messageView;
    private ImageView loadingView;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the tvMsg and ivLoading views that are looked up next.
        setContentView(R.layout.progress_loading);

        messageView = (TextView) findViewById(R.id.tvMsg);
        loadingView = (ImageView) findViewById(R.id.ivLoading);
    }

    @Override
    public void setMessage(CharSequence message) {
        ((AnimationDrawable)loadingView.getBackground()).start();
        messageView.setText(message);
    }
}
