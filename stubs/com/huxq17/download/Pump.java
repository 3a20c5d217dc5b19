// Stands in for Pump (com.huxq17:pump): downloads a URL through OkHttp into a file, reporting progress, speed and
// sizes to a DownloadListener on the main thread, with retries, and stop and delete by id. One connection per download.
package com.huxq17.download;

import com.huxq17.download.core.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Pump {
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Map<String, DownloadInfo> downloads = new ConcurrentHashMap<>();

    public static DownloadGenerator newRequest(String url, String filePath) {
        return new DownloadGenerator(url, filePath);
    }

    /** Stops the download with this id; it reports nothing more. */
    public static void stop(String id) {
        DownloadInfo info = downloads.get(id);
        if (info != null)
            info.stop();
    }

    /** Stops the download with this id, forgets it and deletes its file. */
    public static void deleteById(String id) {
        DownloadInfo info = downloads.remove(id);
        if (info != null) {
            info.deleted = true;
            info.stop();
            info.file.delete();
        }
    }

    public static class DownloadInfo {
        private final String id;
        private final File file;
        private volatile long completedSize, contentLength = -1, bytesPerSecond;
        private volatile boolean stopped, deleted;
        private volatile Call call;

        DownloadInfo(String id, File file) {
            this.id = id;
            this.file = file;
        }

        public String getId() {
            return id;
        }

        public long getCompletedSize() {
            return completedSize;
        }

        public long getContentLength() {
            return contentLength;
        }

        public String getSpeed() {
            return bytesPerSecond / 1024 + "KB/s";
        }

        private void stop() {
            stopped = true;
            Call c = call;
            if (c != null)
                c.cancel();
        }
    }

    public static class DownloadGenerator {
        private final String url, filePath;
        private String id;
        private Request.Builder requestBuilder = new Request.Builder();
        private DownloadListener listener = new DownloadListener();
        private boolean forceReDownload;
        private int retryCount, retryDelayMillis;

        DownloadGenerator(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
            this.id = url;
        }

        public DownloadGenerator setRequestBuilder(Request.Builder requestBuilder) {
            this.requestBuilder = requestBuilder;
            return this;
        }

        public DownloadGenerator listener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        /** true downloads again even when the file is already there. */
        public DownloadGenerator forceReDownload(boolean forceReDownload) {
            this.forceReDownload = forceReDownload;
            return this;
        }

        /** Accepted for the caller; this stand-in uses one connection per download. */
        public DownloadGenerator threadNum(int threadNum) {
            return this;
        }

        public DownloadGenerator setId(String id) {
            this.id = id;
            return this;
        }

        /** Tries again up to retryCount times after a failure, waiting retryDelayMillis between tries. */
        public DownloadGenerator setRetry(int retryCount, int retryDelayMillis) {
            this.retryCount = retryCount;
            this.retryDelayMillis = retryDelayMillis;
            return this;
        }

        public void submit() {
            final DownloadInfo info = new DownloadInfo(id, new File(filePath));
            DownloadInfo previous = downloads.put(id, info);
            if (previous != null)
                previous.stop();
            final Request request = requestBuilder.url(url).build();
            final DownloadListener l = listener;
            if (!forceReDownload && info.file.exists()) {
                info.completedSize = info.contentLength = info.file.length();
                l.post(info, l::onSuccess);
                return;
            }
            executor.execute(() -> {
                for (int attempt = 0; ; attempt++) {
                    try {
                        download(info, request, l);
                        if (!info.stopped)
                            l.post(info, l::onSuccess);
                        return;
                    } catch (IOException e) {
                        if (info.stopped) {
                            // A file that the stopped transfer may have created after deleteById.
                            if (info.deleted)
                                info.file.delete();
                            return;
                        }
                        if (attempt >= retryCount) {
                            l.post(info, l::onFailed);
                            return;
                        }
                    }
                    try {
                        Thread.sleep(retryDelayMillis);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
        }
    }

    private static void download(DownloadInfo info, Request request, DownloadListener listener) throws IOException {
        info.call = client.newCall(request);
        if (info.stopped)
            throw new IOException("stopped");
        try (Response response = info.call.execute()) {
            if (!response.isSuccessful())
                throw new IOException("HTTP " + response.code());
            ResponseBody body = response.body();
            info.contentLength = body.contentLength();
            info.completedSize = 0;
            long start = System.currentTimeMillis();
            int lastProgress = -1;
            // Each try rewrites the file from its first byte; Pump itself resumes a broken
            // download from where it stopped.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(info.file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    info.completedSize += n;
                    info.bytesPerSecond = info.completedSize * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    final int progress = info.contentLength > 0 ? (int) (info.completedSize * 100 / info.contentLength) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.post(info, () -> listener.onProgress(progress));
                    }
                }
            }
        }
    }
}
