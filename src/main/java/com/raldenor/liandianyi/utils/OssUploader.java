/*
 * Uploads a list of local image files to object storage one at a time and reports the collected
 * URLs through a callback. init builds the storage client from temporary token credentials and
 * must run before uploadImages, since ossClient is only assigned there. uploadImages takes the
 * head of the list and starts an asynchronous put; the success or failure callback then removes
 * that head and calls uploadImages again. Only one upload is in flight at a time, and the list
 * drains in order until the empty case fires onUploadComplete.
 */
package com.raldenor.liandianyi.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.raldenor.liandianyi.bean.newadd.OssParamsData;

import java.util.ArrayList;
import java.util.List;

public class OssUploader {
    private Context context;
    private OSSClient ossClient;
    /**
     * Grows across every uploadImages call on this instance and is the same list object handed to
     * onUploadComplete.
     */
    private ArrayList<String> uploadedUrls;
    private UploadCallback callback;
    private String logTag = "uploadFeedbackImg";

    public OssUploader(Context context) {
        this.context = context;
        uploadedUrls = new ArrayList<>();
    }

    public void init(OssParamsData ossParamsData) {
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(ossParamsData.getAccessKeyId(),
                        ossParamsData.getAccessKeySecret(), ossParamsData.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most 8 concurrent requests and 2 retries for a
        // failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(8);
        conf.setMaxErrorRetry(2);
        // The endpoint can be overridden through the liandianyi.oss.endpoint system property.
        ossClient = new OSSClient(context.getApplicationContext(),
                System.getProperty("liandianyi.oss.endpoint", "oss-cn-hangzhou.aliyuncs.com"),
                credentialProvider, conf);
    }

    // Uploads the images one by one, collecting their URLs, then reports them to the callback
    public void uploadImages(final List<String> images) {
        // An empty list ends the chain; if no callback is set, the collected URLs are just kept.
        if (images.size() <= 0) {
            if (callback != null) {
                callback.onUploadComplete(uploadedUrls);
            }
            return;
        }
        // Empty or "0" entries are dropped without an upload; because entries are removed, the
        // caller must pass a modifiable list and expect it to be emptied.
        if (TextUtils.isEmpty(images.get(0)) || "0".equals(images.get(0))) {
            images.remove(0);
            uploadImages(images);
            return;
        }
        // The object key is a file stamp of the current time plus .jpg, and the upload source is
        // the file path at the head of the list.
        final PutObjectRequest request = new PutObjectRequest("example-bucket",
                DateUtils.formatFileStamp(System.currentTimeMillis()) + ".jpg", images.get(0));
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is built from the finished request's bucket and key, then the head is
                // removed before recursing so the next image starts.
                String url = ossClient.presignPublicObjectURL(request.getBucketName(), request.getObjectKey());
                uploadedUrls.add(url);
                images.remove(0);
                uploadImages(images);
            }

            @Override
            public void onFailure(PutObjectRequest request,
                          ClientException clientException,
                          ServiceException serviceException) {
                // A failed image is skipped and adds no URL, so the reported list can be shorter
                // than the input.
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
