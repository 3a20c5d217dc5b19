// Stands in for DownloadListener of Pump (com.huxq17:pump): a download's callbacks, run on the main thread until stop().
package com.huxq17.download.core;

import android.os.Handler;
import android.os.Looper;

import com.huxq17.download.Pump;

public class DownloadListener {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean listening = true;
    private Pump.DownloadInfo downloadInfo;

    public void onProgress(int progress) {
    }

    public void onSuccess() {
    }

    public void onFailed() {
    }

    public Pump.DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /** Stops listening: no later callback reaches this listener. */
    public void stop() {
        listening = false;
    }

    /** Used by Pump: runs one callback of the given download on the main thread, while listening. */
    public void post(final Pump.DownloadInfo info, final Runnable callback) {
        mainHandler.post(() -> {
            if (listening) {
                downloadInfo = info;
                callback.run();
            }
        });
    }
}
