/*
 * Installs downloadable packages. download() either unzips a zip already in local storage, or
 * fetches a time-limited OSS download URL, downloads the zip through DownloadManager2 and then
 * unzips it. A successful unzip writes the empty marker file that isDownloaded checks. The active
 * flag and the generation counter are shared with the listener, callback and retry classes: each
 * download() raises generation, and delayed retries act only while active is set and their
 * captured generation still matches, so cancelled or replaced downloads stop retrying. Progress
 * reaches the callback and the event bus, with downloading mapped onto 0 to 0.75 and unzipping
 * onto 0.75 to 1.
 */
package com.obmebex.gdx.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import app.config.DebugFlags;
import app.config.ScreenConfig;
import app.config2.Environment2;
import app.storage.Storage;
import com.obmebex.gdx.event.object.DLCInstallEvent;
import com.obmebex.gdx.net.download.DownloadManager2;
import com.obmebex.gdx.zip.UnzipCallback;
import com.obmebex.gdx.zip.UnzipManager;
import files.FileUtils;
import api.OssApi;
import response.FloatResult;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DefaultDownloadableContentPlugin implements DownloadService {

    public static final String TAG = "DefaultDownloadableContentPlugin";

    /**
     * Pairs a download URL with the time it was fetched; isExpired turns true once more than
     * URL_EXPIRY_MS (30 minutes) has passed since then.
     */
    class CachedUrl {
        String url;
        long timestamp;

        public CachedUrl(String url, long timestamp) {
            this.url = url;
            this.timestamp = timestamp;
        }

        public String getUrl() {
            return this.url;
        }

        public boolean isExpired() {
            return (System.currentTimeMillis() > (this.timestamp + URL_EXPIRY_MS));
        }
    }

    /**
     * Share of overall progress given to downloading, with unzipping taking the rest, so
     * downloading ends at 0.75 and unzipping spans 0.75 to 1.
     */
    static final float DOWNLOAD_WEIGHT = 0.75f;
    /**
     * 解压占总进度的权重
     */
    private static final float UNZIP_WEIGHT = 1f - DOWNLOAD_WEIGHT;
    /**
     * 进度换算阈值
     */
    private static final float PROGRESS_THRESHOLD = 0.05f;
    /**
     * 进度低于{@code PROGRESS_THRESHOLD}时的缩放比
     */
    private static final float SCALE = 2.0f;

    /**
     * active is cleared by cancel, pause and a successful unzip, and set by download and resume.
     * generation rises once per download() call, and retry tasks compare their captured copy
     * against it.
     */
    boolean active = false;
    int generation;

    /**
     * Keyed by "<storage name>-<packageKey>"; UrlRequestCallback writes it, and requestUrlAndRun
     * and downloadFile read it.
     */
    final Map<String, CachedUrl> urlCache = new HashMap<>();
    private static final float URL_EXPIRY_MS = 30 * 60 * 1000f;

    /**
     * Maps the raw download fraction to the overall progress.
     */
    float toDownloadProgress(float downloadProgress) {
        float d;
        // Below the threshold the fraction is doubled; above it, the rest is squeezed into 0.1
        // plus 0.9 per unit, so both branches meet at 0.1 for 0.05. For example, 0.04 gives 0.08 ×
        // 0.75 = 0.06, and 1.0 gives 0.955 × 0.75 ≈ 0.716, which is why DownloadCompleteTask
        // reports 0.75 itself.
        if (downloadProgress < PROGRESS_THRESHOLD) {
            d = downloadProgress * SCALE;
        } else {
            d = 0.1f + (downloadProgress - PROGRESS_THRESHOLD) * 0.9f;
        }

        return d * DOWNLOAD_WEIGHT;
    }

    private float toUnzipProgress(float unzipProgress) {
        // percent runs from 0 to 100 as given by UnzipCallback: 50 gives 0.5 × 0.25 + 0.75 =
        // 0.875, and 100 gives 1.0.
        return unzipProgress / 100.f * UNZIP_WEIGHT + DOWNLOAD_WEIGHT;
    }

    //region 存储
    private Storage[] items;
    /**
     * Most recent callback passed to download(); only cancel()'s branch with nothing running reads
     * it, while other paths use the callback passed to them.
     */
    private DownloadCallbacks callback;

    private void deleteZipFile(Storage item, String packageKey) {
        // 如果文件解压失败的话就把zip包删除
        String pkgFileName = zipFileName(item, packageKey);
        if (FileUtils.exists(Gdx.files.local(pkgFileName))) {
            Gdx.files.local(pkgFileName).delete();
        }
    }

    //endregion

    void downloadFile(final Storage item, final String packageKey, final int expectedGeneration, DownloadCallbacks callback) {
        String relativeZipPackage = item.resolve(packageKey);
        IWebSocketClient webSocketClient = Plugins.webSocketClient;
        // With no web socket client at all the download proceeds at once; only a present but
        // disconnected client defers it, rechecking every 5 seconds while active and on the same
        // generation.
        if (null != webSocketClient && !webSocketClient.isConnected()) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (active && generation == expectedGeneration) {
                        downloadFile(item, packageKey, expectedGeneration, callback);
                    }
                }
            }, 5000);
        } else {
            PackageDownloadListener downloadListener =
                    new PackageDownloadListener(this, callback, item, packageKey, expectedGeneration);
            String cacheKey = item.getName() + "-" + packageKey;
            String localZipFileName = zipFileName(item, relativeZipPackage);
            // Relies on requestUrlAndRun having stored this key's URL before onUrlReady led here.
            String remoteZipUrl = urlCache.get(cacheKey).getUrl();
            // An existing task for the same URL is cancelled so that the download runs with this
            // listener.
            if (DownloadManager2.getInstance().hasTask(remoteZipUrl)) {
                DownloadManager2.getInstance().cancel(remoteZipUrl);
            }
            DownloadManager2.getInstance().download(remoteZipUrl, localZipFileName, downloadListener);
        }
    }

    /**
     * Runs onUrlReady at once when an unexpired URL is cached for this storage and key, without
     * checking generation. Otherwise it requests a URL for the remote object path and lets
     * UrlRequestCallback cache it and run onUrlReady.
     */
    void requestUrlAndRun(Storage item, String packageKey, int expectedGeneration, Runnable onUrlReady) {
        String relativeZipPackage = item.resolve(packageKey);

        String cacheKey = item.getName() + "-" + packageKey;

        // 检查缓存,有效则直接执行
        if (urlCache.containsKey(cacheKey) && !urlCache.get(cacheKey).isExpired()) {
            onUrlReady.run();
        } else {
            String remoteZipFile = remoteZipUrl(item, relativeZipPackage);
            OssApi ossApi = PluginBase.typedCache.get(OssApi.class);
            ossApi.getOssDownloadUrl(
                    String.valueOf(PluginBase.accountService.getUserId()), Plugins.cloudService.getAppId(), remoteZipFile,
                    new UrlRequestCallback(this, cacheKey, expectedGeneration, onUrlReady, item, packageKey));
        }
    }

    /**
     * The academy title puts the storage name in front: for name n, key k and full path p this
     * gives "n-k-p.marker.txt", otherwise "k-p.marker.txt". isDownloaded and unzip success both
     * pass the resolved path, so they build the same name.
     */
    private String markerFileName(Storage item, String packageKey) {
        if (ScreenConfig.title.equals("academy")) {
            return item.getName() + "-" + packageKey + "-" + item.getFullPath(packageKey) + ".marker.txt";
        } else {
            // note: packageKey <=> relativeZipPackage
            return packageKey + "-" + item.getFullPath(packageKey) + ".marker.txt";
        }
    }

    /**
     * Object path without a host, "<name>/<rootPath>/package/<zip name>", which is sent to OssApi
     * to obtain a download URL.
     */
    private String remoteZipUrl(Storage item, String packageKey) {

        String pkgZipName = zipFileName(item, packageKey);
        return item.getName() + '/' + item.getRootPath() + "/package" + '/' + pkgZipName;
    }

    private String cachedPackagePath(Storage item, String packageKey) {
        String pkgZipName = zipFileName(item, packageKey);
        return Environment2.ossUrl + '/' + item.getName() + '/' + item.getRootPath() + "/package" + '/' + pkgZipName;
    }

    /**
     * Local zip name "<key>-<fullPath(key)>.zip", relative to local storage.
     */
    private String zipFileName(Storage item, String packageKey) {
        return packageKey + "-" + item.getFullPath(packageKey) + ".zip";
    }

    /**
     * Reads generation when it runs, not the value captured when download() started.
     */
    private void downloadFileNow(Storage item, String packageKey, DownloadCallbacks callback) {
        downloadFile(item, packageKey, generation, callback);
    }

    void unzipPackage(final Storage item, final String packageKey, final DownloadCallbacks callback) {
        String relativeZipPackage = item.resolve(packageKey);
        UnzipCallback unzipCallback = new UnzipCallback() {
            @Override
            public void onProgress(String zipFileName, int percent) {
                // Posted through postRunnable, so the callback and the event bus run on the libGDX
                // application thread, in order with the other posted progress updates.
                Gdx.app.postRunnable(new Runnable() {
                                         @Override
                                         public void run() {
                                             float unzipProgress = toUnzipProgress(percent);
                                             if (callback != null) {
                                                 callback.onProgress(unzipProgress);
                                             }

                                             // 发送解压进度事件
                                             Plugins.eventBus.publish(new FloatResult(unzipProgress));
                                         }
                                     }
                );
            }

            @Override
            public void onSuccess(String zipFileName) {
                if (DebugFlags.verbose) {
                    Gdx.app.log(TAG, "unzip complete");
                }

                // Cleared before the marker is written, so retry tasks of this generation no
                // longer act.
                active = false;

                try {
                    // 创建目录的标记文件，标记文件里什么都没有，只是一个空的文件
                    String markerFileName = markerFileName(item, relativeZipPackage);
                    // createNewFile returns false rather than failing when the marker already
                    // exists. Only an IOException sends this to onError, which deletes the zip and
                    // downloads again.
                    Gdx.files.local(markerFileName).file().createNewFile();

                    // 压缩包如果不用了就删除，节省空间
                    new File(zipFileName).delete();

                    // 更新资源状态
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess();
                            }

                            Plugins.eventBus.publish(new DLCInstallEvent());
                        }
                    });
                } catch (IOException e) {
                    onError(zipFileName, e);
                }
            }

            @Override
            public void onError(String zipFileName, Throwable throwable) {
                if (DebugFlags.errors) {
                    Gdx.app.log(TAG, "unzip failed");
                }

                Plugins.cloudService.showToast("文件解压缩失败");

                // 解压失败则删除压缩包
                deleteZipFile(item, relativeZipPackage);

                // Starts a fresh download; this raises generation and, with the zip deleted,
                // fetches the URL and the file again.
                download(item.getName(), packageKey, callback);
            }

            @Override
            public void onFailure(String zipFileName) {
                if (DebugFlags.verbose) {
                    Gdx.app.log(TAG, "unzip canceled");
                }

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                        Plugins.eventBus.publish(new DLCInstallEvent(new DLCInstallEvent.DLCInstallCancelledException()));
                    }
                });
            }
        };

        String zipFileName = zipFileName(item, relativeZipPackage);

        // Makes the path absolute, adding a separator only when the storage path lacks one,
        // because onSuccess deletes the file with java.io.File, which resolves relative paths
        // against the working directory.
        zipFileName = Gdx.files.getLocalStoragePath()
                + (Gdx.files.getLocalStoragePath().endsWith("/") ? "" : "/") + zipFileName;

        UnzipManager.getInstance().unzip(zipFileName, unzipCallback);
    }

    // region DownloadService

    @Override
    public void download(String item, String packageKey, final DownloadCallbacks callback) {
        final Storage savedItem = Plugins.storageManager.findStorage(item);
        String relativeZipPackage = savedItem.resolve(packageKey);

        // 检查下载状态
        if (active) {
            cancel();
        }

        active = true;
        this.callback = callback; // Save latest callback.
        // Raising generation makes pending retry tasks and URL callbacks of the older download do
        // nothing.
        ++generation; // Increase download generation.
        // The download starts: the caller hears of it (IapManager shows its download dialog).
        if (callback != null) {
            callback.onStart();
        }

        FileHandle zipFile = Gdx.files.local(zipFileName(savedItem, relativeZipPackage));
        // An existing local zip is unzipped without going to the network.
        if (FileUtils.exists(zipFile)) {
            unzipPackage(savedItem, packageKey, callback);
        } else {
            final int expectedGeneration = generation;
            final DefaultDownloadableContentPlugin plugin = this;
            requestUrlAndRun(savedItem, packageKey, expectedGeneration, new Runnable() {
                @Override
                public void run() {
                    plugin.downloadFileNow(savedItem, packageKey, callback);
                }
            });
        }
    }

    @Override
    public boolean isDownloaded(String item, String packageKey) {
        Storage savedItem = Plugins.storageManager.findStorage(item);
        String relativeZipPackage = savedItem.resolve(packageKey);
        // Packages that are not directories count as downloaded at once; directory packages need
        // the marker written after unzip.
        if (!savedItem.isDirectory(packageKey)) {
            return true;
        }

        String markerFileName = markerFileName(savedItem, relativeZipPackage);
        return FileUtils.exists(Gdx.files.local(markerFileName));
    }

    @Override
    public void cancel() {
        // Only one branch runs: active download tasks are cancelled, otherwise a running unzip is
        // cancelled, otherwise the cancel notice is posted here. cancelAll stops every task in
        // DownloadManager2, not just this plugin's.
        active = false;

        if (DownloadManager2.getInstance().hasActiveTasks()) {
            if (DebugFlags.verbose) {
                Gdx.app.log(TAG, "canceling download");
            }

            DownloadManager2.getInstance().cancelAll();
        }
        // 只在没有下载动作的情况下处理解压取消
        else if (UnzipManager.getInstance().isUnzipping()) {
            if (DebugFlags.verbose) {
                Gdx.app.log(TAG, "cancelling unzip");
            }

            UnzipManager.getInstance().cancel();
        }
        // 没有下载动作,直接回调
        else {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    Plugins.eventBus.publish(new DLCInstallEvent(new DLCInstallEvent.DLCInstallCancelledException()));
                }
            });
        }
    }

    @Override
    public void pause() {
        // Clearing active makes retry tasks that fire during the pause do nothing; unzipping is
        // not paused.
        active = false;

        if (DownloadManager2.getInstance().hasActiveTasks()) {
            if (DebugFlags.verbose) {
                Gdx.app.log(TAG, "pausing download");
            }

            DownloadManager2.getInstance().pauseAll();
        }
    }

    @Override
    public void resume() {
        // Setting active again lets later retries act; retries that fired while paused are not
        // rescheduled.
        active = true;

        if (DownloadManager2.getInstance().hasActiveTasks()) {
            if (DebugFlags.verbose) {
                Gdx.app.log(TAG, "resuming download");
            }

            DownloadManager2.getInstance().resumeAll();
        }
    }

    // endregion
}
