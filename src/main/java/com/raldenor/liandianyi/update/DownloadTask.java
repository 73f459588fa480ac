/*
 * Starts a download in its constructor. The body returned by RetrofitClient.getApi().download() is
 * streamed to a file on an io thread, and {percent, bytes written} pairs are delivered on the
 * Android main thread to a DownloadListener. save writes 8 KB chunks and emits a pair only when
 * the whole-number percentage rises, so the listener gets one update per percentage step rather
 * than one per chunk. The observer turns each pair into a progress value and an average speed
 * measured from when the task object was built. Any error, from the request or from writing, ends
 * in onFailure, and a finished copy ends in onComplete.
 */
package com.raldenor.liandianyi.update;

import com.raldenor.liandianyi.retrfit.RetrofitClient;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Downloads the apk (RetrofitApi.download) into path as soon as it is built, and reports the
 * percentage and speed to the listener on the main thread.
 */
public class DownloadTask {

    /**
     * Taken when the object is constructed, before the request starts, so the speed average
     * includes connection time.
     */
    private final long startTime = System.currentTimeMillis();

    public DownloadTask(final String path, final DownloadListener listener) {
        RetrofitClient.getApi().download()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<long[]>>() {
                    @Override
                    public ObservableSource<long[]> apply(final ResponseBody body) {
                        // save runs when this inner Observable is subscribed, still on the io
                        // scheduler. Any exception it throws is passed on as onError.
                        return Observable.create(new ObservableOnSubscribe<long[]>() {
                            @Override
                            public void subscribe(ObservableEmitter<long[]> emitter) throws Exception {
                                save(body, path, emitter);
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<long[]>() {
                    // These keep the last values so onComplete can report the final speed. speed
                    // stays 0KB/s if no chunk arrived.
                    private int progress;
                    private String speed = "0KB/s";

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(long[] done) {
                        progress = (int) done[0];
                        // Elapsed whole seconds, floored at 1 so the first second does not divide
                        // by zero. For example, 2,500 ms gives 2, and 3,145,728 bytes / 1024 / 2 =
                        // 1536KB/s with integer division.
                        long seconds = Math.max(1, (System.currentTimeMillis() - startTime) / 1000);
                        speed = done[1] / 1024 / seconds + "KB/s";
                        listener.onProgress(progress, speed);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure();
                    }

                    @Override
                    public void onComplete() {
                        // Reports 100 even when the length was unknown and every emitted percent
                        // was 0.
                        listener.onComplete(100, speed);
                    }
                });
    }

    /** Emits {percent, bytes written} whenever the percentage grows. */
    private static void save(ResponseBody body, String path, ObservableEmitter<long[]> emitter) throws Exception {
        // OkHttp returns -1 when the length is unknown. In that case percent stays 0 and only the
        // first chunk triggers an update.
        long total = body.contentLength();
        long written = 0;
        // Starting below 0 makes the first chunk always emit, even at 0%.
        long lastPercent = -1;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // Example: 8,192 of 40,960 bytes gives 8192*100/40960 = 20. The multiply is done
                // in long before dividing.
                long percent = total > 0 ? written * 100 / total : 0;
                if (percent > lastPercent) {
                    lastPercent = percent;
                    emitter.onNext(new long[]{percent, written});
                }
            }
            // The finally block closes the file and the body even when reading or writing throws.
            out.flush();
        } finally {
            if (out != null) {
                out.close();
            }
            body.close();
        }
        // Reached only when the loop ended without an exception, after both streams are closed.
        emitter.onComplete();
    }
}
