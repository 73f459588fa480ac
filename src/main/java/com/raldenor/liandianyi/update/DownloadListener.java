/*
 * Callback contract through which a download reports percentage progress, completion and failure.
 */
package com.raldenor.liandianyi.update;

public interface DownloadListener {

    /**
     * 监听进度
     *
     * @param progress 当前进度，按百分比算
     */
    void onProgress(int progress, String progresss);

    void onComplete(int progress, String progresss);

    /**
     * 下载失败
     */
    void onFailure();
}
