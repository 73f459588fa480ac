package com.raldenor.liandianyi.update;

import java.io.File;
import java.io.IOException;

public class DownloadManager {

    private static DownloadManager instance = new DownloadManager();

    private DownloadTask task;

    public static DownloadManager getInstance() {
        return instance;
    }

    public void start(String path, DownloadListener listener) {
        if (task != null) {
            return;
        }
        ensureFile(path);
        task = new DownloadTask(path, listener);
    }

    private void ensureFile(String path) {
        File dir = new File(path.substring(0, path.lastIndexOf("/") + 1));
        if (!dir.exists()){
            dir.mkdir();
        }
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
