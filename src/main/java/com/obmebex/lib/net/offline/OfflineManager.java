/*
 * Keeps a directory of downloaded files in step with an in-memory map of OfflineAsset entries
 * keyed by asset key. The constructor scans the directory, then attaches a listener to the
 * downloader that moves each finished temp file to its final name and updates asset status and
 * size before forwarding to the OfflineListener. downloadAssetTo registers an asset and queues a
 * download into a temp file carrying DOWNLOAD_SUFFIX; the other methods query, sum, sort or delete
 * entries and their files, and start forwards to the downloader's initialize.
 */
package com.obmebex.lib.net.offline;

import android.content.Context;
import android.util.Log;

import com.obmebex.lib.net.download.BaseDownloader;
import com.obmebex.lib.net.download.DownloadListener;
import com.obmebex.lib.net.download.DownloadTask;
import com.obmebex.lib.net.download.ThinDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * OfflineManager负责管理指定目录下的文件并负责这些文件的下载与管理。
 */
public class OfflineManager {

    private static final String TAG = "OfflineManager";

    /**
     * Marks a file still being downloaded; the finished file has the same name without it.
     */
    public static final String DOWNLOAD_SUFFIX = ".download";

    private String directory;

    /**
     * Insertion-ordered, so getAllAssets and the scans below keep the order assets were found or
     * added.
     */
    private LinkedHashMap<String, OfflineAsset> assets;

    private FileNameResolver nameResolver;

    /**
     * transient keeps the downloader and listener out of Java serialization of this object.
     */
    private transient BaseDownloader downloader;

    private transient OfflineListener listener;

    /**
     * @param context context
     * @param directory 文件目录
     */
    public OfflineManager(Context context, String directory) {
        // Uses a DefaultFileNameResolver and, through the next constructor, a ThinDownloader.
        this(context, directory, new DefaultFileNameResolver());
    }

    public OfflineManager(Context context, String directory, FileNameResolver nameResolver) {
        // Uses a fresh ThinDownloader with the given resolver.
        this(context, directory, nameResolver, new ThinDownloader());
    }

    public OfflineManager(Context context, String directory, BaseDownloader downloader) {
        this(context, directory, new DefaultFileNameResolver(), downloader);
    }

    /**
     * @param context      context
     * @param directory    文件目录
     * @param downloader   自定义下载器
     * @param nameResolver 文件命名方式
     */
    public OfflineManager(Context context, String directory, FileNameResolver nameResolver, BaseDownloader downloader) {
        assets = new LinkedHashMap<String, OfflineAsset>();
        this.directory = directory;
        this.nameResolver = nameResolver;
        this.downloader = downloader;

        // The directory is created if missing; listFiles can still return null, for example on an
        // I/O error, which the check below guards.
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File[] files = dir.listFiles();
        // 初始化已有文件信息
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Sub-directories are skipped; only plain files become assets.
                if (files[i].isFile()) {
                    if (files[i].getName().endsWith(DOWNLOAD_SUFFIX)) {
                        OfflineAsset asset = new OfflineAsset(files[i], nameResolver);
                        DownloadTask task = downloader.getTaskByKey(asset.getKey());
                        // A temp file is kept as downloading only while the downloader already
                        // holds a task for its key in STATUS_DOWNLOADING; otherwise it is not
                        // added to the map.
                        if (task != null && task.getStatus() == DownloadTask.STATUS_DOWNLOADING) {
                            asset.setStatus(OfflineAsset.STATUS_DOWNLOADING);
                            assets.put(asset.getKey(), asset);
                        } else {
                            // 下载任务不存在或不在下载中时，移除该asset
                            removeAssetByKey(asset.getKey());
                        }
                    } else {
                        // Any other file counts as finished. Its lastModified comes from the file,
                        // and its size is the file's length.
                        OfflineAsset asset = new OfflineAsset(files[i], nameResolver);
                        asset.setSize(files[i].length());
                        asset.setStatus(OfflineAsset.STATUS_READY);
                        assets.put(asset.getKey(), asset);
                    }
                }
            }
        }
        // Each callback expects an entry for the task's key, as downloadAssetTo creates before
        // queuing.
        downloader.setListener(new DownloadListener() {

            @Override
            public void onComplete(DownloadTask task) {
                OfflineAsset asset = assets.get(task.getKey());
                File file = new File(task.getPath());
                // Moves the temp file, e.g. dir/a.zip.download, to its final name dir/a.zip.
                if (file.renameTo(getAssetFile(asset))) {
                    asset.setStatus(OfflineAsset.STATUS_READY);
                } else {
                    // 文件重命名失败时，认为该asset下载失败
                    asset.setStatus(OfflineAsset.STATUS_FAILED);
                }
                // Size is 0 only if no progress callback set totalBytes, so it is then read from
                // the final file.
                if (asset.getSize() == 0) {
                    asset.setSize(getAssetFile(asset).length());
                }
                // 记录文件修改时间
                asset.setLastModified(getAssetFile(asset).lastModified());
                // The OfflineListener hears onComplete even when the rename failed and the asset
                // is marked STATUS_FAILED.
                if (listener != null) {
                    OfflineManager.this.listener.onComplete(task.getKey());
                }
            }

            @Override
            public void onError(DownloadTask task, int code, String message) {
                // Failed assets stay in the map until removeFailedAssets drops them along with any
                // file.
                assets.get(task.getKey()).setStatus(OfflineAsset.STATUS_FAILED);
                if (listener != null) {
                    listener.onError(task.getKey(), code, message);
                }
            }

            @Override
            public void onProgress(DownloadTask task, long totalBytes, long downloadedBytes) {
                OfflineAsset asset = assets.get(task.getKey());
                asset.setStatus(OfflineAsset.STATUS_DOWNLOADING);
                // Size becomes the expected total, not the bytes received so far.
                asset.setSize(totalBytes);
                if (listener != null) {
                    listener.onProgress(task.getKey(), totalBytes, downloadedBytes);
                }
            }

        });
    }

    /**
     * 获取Offline文件
     *
     * @param asset asset
     */
    public File getAssetFile(OfflineAsset asset) {
        if (asset != null) {
            // Always directory plus file name, whether or not the file exists yet.
            String path = directory + "/" + asset.getFileName();
            return new File(path);
        }
        return null;
    }

    /**
     * 根据key获取Offline文件
     *
     * @param key 文件标识
     */
    public File getAssetFileByKey(String key) {
        // Returns null for an unknown key.
        return getAssetFile(assets.get(key));
    }

    /**
     * 获取文件列表
     */
    public LinkedHashMap<String, OfflineAsset> getAssets() {
        // Returns the live map, so callers' changes affect this manager.
        return assets;
    }

    /**
     * 获取asset
     */
    public OfflineAsset getAsset(String key) {
        return assets.get(key);
    }

    /**
     * 获取回调接口
     */
    public OfflineListener getListener() {
        return listener;
    }

    /**
     * 设置模型列表
     */
    public void setAssets(LinkedHashMap<String, OfflineAsset> models) {
        // Replaces the map wholesale; callbacks and queries then use the new one.
        this.assets = models;
    }

    /**
     * 获取未下载完成的模型列表
     */
    public List<OfflineAsset> getUnfinishedAssets() {
        List<OfflineAsset> models = new ArrayList<OfflineAsset>();
        // Copied to an array so the loop walks a fixed snapshot.
        OfflineAsset[] tempAssets = assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < tempAssets.length; i++) {
            OfflineAsset asset = tempAssets[i];
            int status = asset.getStatus();
            // FAILED and CANCELLED assets are left out, and READY ones count as finished.
            if (status == OfflineAsset.STATUS_NONE || status == OfflineAsset.STATUS_DOWNLOADING) {
                models.add(asset);
            }
        }
        return models;
    }

    /**
     * 获取下载进度
     */
    public float getProgress(String key) {
        // Progress comes from the downloader's task, which exists only for keys it has queued;
        // unknown keys give 0.
        DownloadTask task = downloader.getTaskByKey(key);
        if (task != null) {
            return task.getProgress();
        }
        return 0;
    }

    /**
     * 获取可用文件总大小
     */
    public long getTotalAssetSize() {
        long size = 0;
        OfflineAsset[] tempAssets = assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < tempAssets.length; i++) {
            OfflineAsset asset = tempAssets[i];
            int status = asset.getStatus();
            // Only FAILED and CANCELLED are excluded, so a downloading asset counts at its
            // expected full size.
            if (status == OfflineAsset.STATUS_NONE
                    || status == OfflineAsset.STATUS_DOWNLOADING
                    || status == OfflineAsset.STATUS_READY) {
                // The log index is 1-based.
                Log.d(TAG, "offline asset, index:" + (i + 1) +
                        ", size:" + asset.getSize());
                size += tempAssets[i].getSize();
            }
        }
        return size;
    }

    public void setListener(OfflineListener listener) {
        this.listener = listener;
    }

    /**
     * 按最后修改时间排序 <br>
     * 从小到大排序，最后修改时间靠前的则为old file
     */
    public <T extends OfflineAsset> void sortByLastModified(List<T> assets) {
        Collections.sort(assets, new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                // Ascending, so the oldest file comes first; Long.compare avoids the overflow that
                // subtracting two longs could cause.
                return Long.compare(lhs.getLastModified(), rhs.getLastModified());
            }
        });
    }

    /**
     * 在后台线程删除模型文件
     */
    public void deleteAsset(final OfflineAsset asset) {
        // Deletion runs on a new thread, so this returns at once and onDeleted is called from that
        // thread, not the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (asset != null) {
                    File file = getAssetFile(asset);
                    if (file.exists()) {
                        file.delete();
                    }
                    // The entry is removed even if the file did not exist or could not be deleted.
                    assets.remove(asset.getKey());
                }
                if (listener != null && asset != null) {
                    listener.onDeleted(asset.getKey());
                }
            }
        }).start();
    }

    public void deleteAssetByKey(String key) {
        deleteAsset(assets.get(key));
    }

    public void cancelDownload(String key) {
        // The asset is then marked FAILED, not CANCELLED, so removeFailedAssets will later clear
        // it.
        downloader.cancelKey(key);
        // 手动将状态设为失败
        assets.get(key).setStatus(OfflineAsset.STATUS_FAILED);
    }

    /**
     * 开始
     */
    public void start() {
        // 初始化下载管理器
        downloader.initialize();
    }

    public void removeFailedAssets() {
        // Keys are copied first because entries are removed while looping.
        String[] keys = assets.keySet().toArray(new String[0]);
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            OfflineAsset asset = assets.get(key);
            if (asset.getStatus() == OfflineAsset.STATUS_FAILED) {
                assets.remove(key);
                // removeAsset deletes the file and fires onDeleted; its own map removal finds
                // nothing left.
                removeAsset(asset);
            }
        }
    }

    /**
     * 删除模型文件
     */
    public boolean removeAsset(OfflineAsset asset) {
        // True only when a file existed and was deleted; a missing file yields false, yet the
        // entry is still removed and onDeleted still fires.
        boolean result = false;
        if (asset != null) {
            File file = getAssetFile(asset);
            if (file.exists()) {
                result = file.delete();
            }
            assets.remove(asset.getKey());
        }

        // A null asset gives false with no callback.
        if (listener != null && asset != null) {
            listener.onDeleted(asset.getKey());
        }
        return result;
    }

    public boolean removeAssetByKey(String key) {
        return removeAsset(assets.get(key));
    }

    /**
     * 删除文件
     *
     * @param asset asset
     */
    public void deleteAssetFile(OfflineAsset asset) {
        // Removes only the file; the map entry and its status stay as they were, and no callback
        // fires.
        if (asset != null) {
            if (getAssetFile(asset).exists()) {
                getAssetFile(asset).delete();
            }
        }
    }

    /**
     * 根据key删除文件
     */
    public void deleteAssetFileByKey(String key) {
        deleteAssetFile(assets.get(key));
    }

    /**
     * 删除临时文件
     *
     * @param asset asset
     */
    public void deleteTempFile(OfflineAsset asset) {
        if (asset != null) {
            // Same name as the download target, e.g. dir/a.zip.download.
            String path = directory + "/" + asset.getFileName() + DOWNLOAD_SUFFIX;
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void deleteTempFileByKey(String key) {
        deleteTempFile(assets.get(key));
    }

    /**
     * 下载文件
     *
     * @param key 文件标识
     */
    public void downloadAsset(String key) {
        // The key doubles as the download URL.
        downloadAssetTo(key, key);
    }

    /**
     * 下载文件
     *
     * @param url url
     * @param key 文件标识
     */
    public void downloadAssetTo(String key, String url) {
        OfflineAsset asset = new OfflineAsset(key, nameResolver);
        // Replaces any existing entry for the key with a fresh one in STATUS_NONE.
        assets.put(key, asset);
        // Downloads into the temp name; onComplete renames it to the final file.
        downloader.enqueue(key, url, directory + "/" + asset.getFileName() + DOWNLOAD_SUFFIX);
    }

    /**
     * 文件是否存在
     *
     * @param asset asset
     * @return true如果存在
     */
    public boolean hasAssetFile(OfflineAsset asset) {
        if (asset != null) {
            // Same check as hasCompletedFile; neither looks at the asset's status.
            return getAssetFile(asset).exists();
        }
        return false;
    }

    /**
     * 已下载完成文件是否存在
     *
     * @return true if exists
     */
    public boolean hasCompletedFile(OfflineAsset asset) {
        if (asset != null) {
            // Checks only the final path; the temp file is checked by hasTempFile.
            String path = directory + "/" + asset.getFileName();
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 已下载完成文件是否存在
     *
     * @return true if exists
     */
    public boolean hasCompletedFileByKey(String key) {
        return hasCompletedFile(assets.get(key));
    }

    /**
     * 临时文件是否存在
     *
     * @return true if exists
     */
    public boolean hasTempFile(OfflineAsset asset) {
        if (asset != null) {
            String path = directory + "/" + asset.getFileName() + DOWNLOAD_SUFFIX;
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasTempFileByKey(String key) {
        return hasTempFile(assets.get(key));
    }

    /**
     * 获取文件路径
     *
     * @param asset asset
     */
    public String getAssetPath(OfflineAsset asset) {
        if (asset != null) {
            // The same path getAssetFile builds, as a string; a null asset gives null.
            return directory + "/" + asset.getFileName();
        }
        return null;
    }

    /**
     * 获取文件路径
     */
    public String getAssetPathByKey(String key) {
        return getAssetPath(assets.get(key));
    }

    /**
     * 获取所有asset信息
     *
     * @return asset list
     */
    public List<OfflineAsset> getAllAssets() {
        // A copy in insertion order; changing the list does not touch the map.
        return new ArrayList<OfflineAsset>(assets.values());
    }

    /**
     * 获取已下载完成文件总大小
     *
     * @return size in bytes
     */
    public long getCompletedSize() {
        long size = 0;
        OfflineAsset[] assets = this.assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < assets.length; i++) {
            // Only READY assets count, using the size stored on the asset rather than the file on
            // disk.
            if (assets[i].getStatus() == OfflineAsset.STATUS_READY) {
                size += assets[i].getSize();
            }
        }
        return size;
    }

    public String getDirectory() {
        return directory;
    }

    /**
     * 获取已下载完成文件列表
     */
    public List<OfflineAsset> getCompletedAssets() {
        List<OfflineAsset> assets = new ArrayList<OfflineAsset>();
        OfflineAsset[] tempAssets = this.assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < tempAssets.length; i++) {
            OfflineAsset asset = tempAssets[i];
            if (asset.getStatus() == OfflineAsset.STATUS_READY) {
                assets.add(asset);
            }
        }
        // Oldest first, by the lastModified recorded at scan or completion.
        sortByLastModified(assets);
        return assets;
    }

}
