package com.raldenor.liandianyi.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.a.d_2;
import com.alibaba.sdk.android.a.f_2;
import com.raldenor.liandianyi.bean.newadd.OssParamsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads images one at a time and collects their URLs in uploadedUrls. That list is never
 * cleared, so a later batch on the same instance also reports earlier URLs.
 */
public class OssUploader {
    private Context context;
    private d_2 ossClient;
    private ArrayList<String> uploadedUrls;
    private UploadCallback callback;
    private String logTag = "uploadFeedbackImg";

    public OssUploader(Context context) {
        this.context = context;
        uploadedUrls = new ArrayList<>();
    }

    /**
     * Must run before uploadImages, because ossClient stays null until then. The credentials come
     * from the access key id, secret and security token in ossParamsData.
     */
    public void init(OssParamsData ossParamsData) {
        com.alibaba.sdk.android.a.b.a.g credentialProvider =
                new com.alibaba.sdk.android.a.b.a.g(ossParamsData.getAccessKeyId(),
                        ossParamsData.getAccessKeySecret(), ossParamsData.getSecurityToken());
        com.alibaba.sdk.android.a.a_2 conf = new com.alibaba.sdk.android.a.a_2();
        conf.c(15 * 1000);
        conf.b(15 * 1000);
        conf.a(8);
        conf.d(2);
        ossClient = new d_2(context.getApplicationContext(), "oss-cn-hangzhou.aliyuncs.com",
                credentialProvider, conf);
    }

    // Uploads the images one by one, collecting their URLs, then reports them to the callback
    public void uploadImages(final List<String> images) {
        // An empty list ends the chain. With no callback set, the URLs are still kept in
        // uploadedUrls.
        if (images.size() <= 0) {
            if (callback != null) {
                callback.onUploadComplete(uploadedUrls);
            }
            return;
        }
        // Empty or "0" entries are skipped without an upload.
        if (TextUtils.isEmpty(images.get(0)) || "0".equals(images.get(0))) {
            images.remove(0);
            uploadImages(images);
            return;
        }
        final com.alibaba.sdk.android.a.e.n request = new com.alibaba.sdk.android.a.e.n("example-bucket",
                DateUtils.formatDashDate(System.currentTimeMillis()), images.get(0));
        request.a(new com.alibaba.sdk.android.a.a.b_2<com.alibaba.sdk.android.a.e.n>() {
            @Override
            public void a(com.alibaba.sdk.android.a.e.n request, long currentSize, long totalSize) {
            }
        });

        // The next image starts only from inside this completion callback, so at most one upload
        // is in flight. The caller's list is emptied as the chain runs.
        ossClient.a(request, new com.alibaba.sdk.android.a.a.a_2<com.alibaba.sdk.android.a.e.n,
                com.alibaba.sdk.android.a.e.o>() {
            @Override
            public void a(com.alibaba.sdk.android.a.e.n request, com.alibaba.sdk.android.a.e.o result) {
                String url = "http://" + request.a() + ".oss-cn-hangzhou.aliyuncs.com/" + request.d();
                uploadedUrls.add(url);
                // The head is removed only after its upload finishes, so images.get(0) names the
                // current upload until then.
                images.remove(0);
                uploadImages(images);
            }

            @Override
            public void a(com.alibaba.sdk.android.a.e.n request,
                          com.alibaba.sdk.android.a.b_2 clientException,
                          f_2 serviceException) {
                // A failed image is dropped, not retried. The callback can therefore receive fewer
                // URLs than images given.
                images.remove(0);
                uploadImages(images);
                Log.e(logTag, "onFailure: ", serviceException);
                Log.e(logTag, "onFailure: ", clientException);
            }
        });
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public interface UploadCallback {
        void onUploadComplete(List<String> urls);
    }
}
