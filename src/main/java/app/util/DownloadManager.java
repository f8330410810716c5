/*
 * Singleton downloader in which every call starts its own thread. One shared generation counter
 * ties a cancel to every transfer started before it. Each outcome is either a single main-thread
 * callback or a silent cleanup.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL into a file on a worker thread, writing name.part until the file is complete, so a
 * partial file never stands at the file's path; a body shorter than its Content-Length fails.
 * Progress is reported from that thread; success and failure arrive on the main thread. cancel
 * stops the downloads running and deletes their partial files without a callback.
 */
public class DownloadManager {

    private static final DownloadManager instance = new DownloadManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so worker threads see a cancel made on another thread; it is only ever incremented,
     * and each download compares it against its own snapshot.
     */
    private volatile int generation;

    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(File file);

        void onFailed(Exception e);
    }

    public static DownloadManager getInstance() {
        return instance;
    }

    public void download(String url, String dir, String name, DownloadListener listener) {
        // Read on the calling thread, so a cancel made after this line stops this download even if
        // its thread has not started yet.
        int started = generation;
        File file = new File(dir, name);
        File part = new File(dir, name + ".part");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                long length = connection.getContentLengthLong();
                // The parent folder is created before the .part file is opened, because
                // FileOutputStream throws when the folder is missing.
                file.getParentFile().mkdirs();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    // The generation check is in the loop condition, so a cancel is noticed after
                    // at most one more 8192-byte read, and that chunk is dropped.
                    for (int n; (n = in.read(buffer)) != -1 && started == generation; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // With a known length, 4096 of 8192 bytes reports 50; an unknown length of
                        // -1 reports 0 throughout.
                        listener.onProgress(length > 0 ? (int) (done * 100 / length) : 0);
                    }
                }
                if (started != generation) {
                    part.delete();
                    return;
                }
                // A body that ends early without a cancel counts as a failure, so the catch below
                // deletes the .part file.
                if (length > 0 && done < length) {
                    throw new IOException("Got " + done + " of " + length + " bytes from " + url);
                }
                part.renameTo(file);
                mainHandler.post(() -> listener.onSuccess(file));
            } catch (IOException e) {
                part.delete();
                mainHandler.post(() -> listener.onFailed(e));
            }
        }).start();
    }

    public void cancel() {
        generation++;
    }
}
