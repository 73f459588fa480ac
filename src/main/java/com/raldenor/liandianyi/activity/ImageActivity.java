/*
 * Shows one image loaded with GlideApp from the "url" intent extra, with a placeholder while it
 * loads. A tap on the image closes the screen through ActivityStack, the same way the app's other
 * screens close.
 */
package com.raldenor.liandianyi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.config.GlideApp;

/**
 * Shows the one image whose address the caller puts under the "url" extra; a tap closes it.
 */
public class ImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ImageView imImage = (ImageView) findViewById(R.id.im_image);
        GlideApp.with(this).load(getIntent().getStringExtra("url")).placeholder(R.mipmap.pic_place_holder).into(imImage);
        imImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ImageActivity.this);
            }
        });
    }
}
