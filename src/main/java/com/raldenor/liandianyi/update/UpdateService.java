/*
 * Downloads an APK into the app's files directory through DownloadManager, shows progress in a
 * single notification, and launches the package installer on completion. onCreate sets the
 * notification manager and the path. onStartCommand then posts the start notification and begins
 * the download. Each listener callback updates the same notification. The two build methods set
 * the file mode to 644, then target a FileProvider content URI on Android N and later, or a file
 * URI before that.
 */
package com.raldenor.liandianyi.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.raldenor.liandianyi.R;

import java.io.File;
import java.io.IOException;

public class UpdateService extends Service {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    private String apkPath;


    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // getFilesDir is app-private, which is why the install path changes the file mode and uses
        // FileProvider.
        apkPath = getFilesDir() + "/liandianyi.apk";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips the start notification but still calls startDownload, which does
        // nothing if a download is already running.
        if (intent != null) {
            showNotification("开始下载", "开始下载", 0);
        }

        startDownload();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startDownload() {
        DownloadManager.getInstance().start(apkPath, new DownloadListener() {

            @Override
            public void onProgress(int finished, String speed) {
                showNotification("正在下载", "正在下载", finished);
            }

            @Override
            public void onComplete(int finished, String speed) {
                // buildInstallIntent posts the completed notification again with progress 100,
                // which attaches the tap-to-install PendingIntent. Its FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work from a Service.
                showNotification("下载完成", "下载完成", finished);
                startActivity(buildInstallIntent());
            }

            @Override
            public void onFailure() {
                showNotification("下载失败", "下载失败", 0);
            }
        });
    }

    private void showNotification(String ticker, String title, int progress) {

        NotificationCompat.Builder builder = getOrCreateBuilder();
        builder.setContentTitle(title);

        // Values outside 0 to 100, such as -1, clear the progress bar instead of showing it.
        if (progress >= 0 && progress <= 100) {
            builder.setProgress(100, progress, false);

        } else {
            builder.setProgress(0, 0, false);
        }

        // Only the completion notification gets a content intent, and tapping it opens the
        // installer.
        if (progress == 100 && "下载完成".equals(ticker)) {
            builder.setContentIntent(buildInstallPendingIntent());
        }

        // Both branches post under id 0, so each call replaces the previous notification rather
        // than adding a new one.
        if (progress < 100 && progress % 3 == 0) {
            Notification notification = builder.build();
            notificationManager.notify(0, notification);
        } else {
            Notification notification = builder.build();
            notificationManager.notify(0, notification);
        }
    }

    private NotificationCompat.Builder getOrCreateBuilder() {
        // The builder is cached for the service's lifetime, so the channel is created once, and an
        // earlier content intent stays attached on later calls.
        if (notificationBuilder != null) {
            return notificationBuilder;
        }

        // Android O and later do not show notifications without a registered channel, and the
        // builder below uses the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id_1", "channel_name_1", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationBuilder = new NotificationCompat.Builder(this, "channel_id_1");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        // Auto-cancel removes the notification when the user taps it.
        notificationBuilder.setAutoCancel(true);
        return notificationBuilder;
    }

    public PendingIntent buildInstallPendingIntent() {
        File apkFile = new File(apkPath);
        // chmod 644 gives owner read-write and read for group and others, which lets the installer
        // read the file through the plain file URI.
        changeFileMode("644",apkPath);
        Intent pushIntent = new Intent(Intent.ACTION_VIEW);
        pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(this, "com.raldenor.liandianyi.apk", apkFile.getAbsoluteFile());
            // 为这个新的uri授予临时访问权限
            pushIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pushIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            pushIntent.setDataAndType(Uri.parse("file://" + apkFile.getAbsolutePath()), "application/vnd.android.package-archive");
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching existing PendingIntent and
        // updates its extras.
        return PendingIntent.getActivity(this, 0, pushIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }


    /**
     * It differs from buildInstallPendingIntent only in posting the completed notification and
     * returning the plain Intent for startActivity.
     */
    public Intent buildInstallIntent() {
        File apkFile = new File(apkPath);
        changeFileMode("644",apkPath);
        Intent pushIntent = new Intent(Intent.ACTION_VIEW);
        pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        showNotification("下载完成", "下载完成", 100);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.raldenor.liandianyi.apk", apkFile.getAbsoluteFile());
            // 为这个新的uri授予临时访问权限
            pushIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pushIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            pushIntent.setDataAndType(Uri.parse("file://" + apkFile.getAbsolutePath()), "application/vnd.android.package-archive");
        }

        return pushIntent;
    }

    public static void changeFileMode(String mode, String path) {
        Runtime runtime = Runtime.getRuntime();
        try {

            String command = "chmod " + mode + " " + path;
            // Runs the chmod command as a child process, and Runtime.exec splits the command
            // string on whitespace into arguments.
            Process process = runtime.exec(command);
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                // This restores the interrupt flag so callers still see the interruption, and the
                // finally block destroys the process either way.
                Thread.currentThread().interrupt();
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
