/*
 * Keeps a process-wide singleton that allows one download at a time. start is ignored while a task
 * exists. Before the task is constructed, the target file and its directory are created. The
 * wrapping listener clears the task on completion or failure, then forwards the callback.
 */
package com.raldenor.liandianyi.update;

import java.io.File;
import java.io.IOException;

public class DownloadManager {

    private static DownloadManager instance = new DownloadManager();

    private DownloadTask task;

    public static DownloadManager getInstance() {
        return instance;
    }

    public void start(String path, final DownloadListener listener) {
        // A second call while a task is running neither restarts it nor replaces the caller's
        // listener.
        if (task != null) {
            return;
        }
        ensureFile(path);
        // The task is dropped when it ends, so a later start downloads again.
        task = new DownloadTask(path, new DownloadListener() {
            @Override
            public void onProgress(int progress, String progresss) {
                listener.onProgress(progress, progresss);
            }

            @Override
            public void onComplete(int progress, String progresss) {
                task = null;
                listener.onComplete(progress, progresss);
            }

            @Override
            public void onFailure() {
                task = null;
                listener.onFailure();
            }
        });
    }

    private void ensureFile(String path) {
        // For example, "/data/files/liandianyi.apk" gives "/data/files/", and mkdir creates only
        // that last directory, not any missing parents.
        File dir = new File(path.substring(0, path.lastIndexOf("/") + 1));
        if (!dir.exists()){
            dir.mkdir();
        }
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // A failure to create the file is only printed, and the task is still constructed.
                e.printStackTrace();
            }
        }
    }
}
