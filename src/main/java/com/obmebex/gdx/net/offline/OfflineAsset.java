/*
 * Tracks one remotely downloaded file kept under the OfflineManager's directory, with a state code
 * updated from download callbacks. An asset is built either from a URL, starting idle, or from a
 * file found on disk, where a ".download" name marks an unfinished download. start() enqueues a
 * DownloadTask with DownloadManager2 through a wrapping listener. That listener updates state,
 * size and lastModified before forwarding to the caller's listener and the manager's listener.
 * pause() and delete() cancel the manager's task for the URL, and delete() also removes the files
 * and drops the asset from the manager's map.
 */
package com.obmebex.gdx.net.offline;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.net.download.DownloadListener;
import com.obmebex.gdx.net.download.DownloadManager2;
import com.obmebex.gdx.net.download.DownloadTask;
import com.obmebex.gdx.net.download.ResponseValidator;
import com.obmebex.gdx.net.download.UrlResolver;
import files.FileUtils;

/**
 * 用于获取、管理、封装offline方法
 * 1.这个类基于OfflineManager类
 * 2.使用KeyResolver和UrlResolver
 *
 */
public class OfflineAsset {

    /**
     * State codes stored in state; OfflineManager filters its lists and size totals by them.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_DELETED = 5;

    private OfflineManager manager;
    private String fileName;
    private int state;
    private ResponseValidator validator;
    private String url;
    private UrlResolver resolver;
    private long size, lastModified;

    /**
     * Creates a new offline asset.
     * @param url 下载资源的URL
     * @param resolver URL解析器
     */
    protected OfflineAsset(OfflineManager manager, String url, KeyResolver nameResolver, UrlResolver resolver) {
        this.manager = manager;
        this.url = url;
        this.fileName = nameResolver.toFileName(url);
        this.resolver = resolver;
        this.state = STATE_IDLE;

    }

    /**
     * 从本地存储中已有的文件初始化。
     * 如果结尾是.download，视为未完成的下载，根据当前下载任务设置state
     * 否则视为已完成的下载
     * @param file 文件处理器
     */
    protected OfflineAsset(OfflineManager manager, FileHandle file, KeyResolver nameResolver, UrlResolver resolver) {
        this.manager = manager;
        this.resolver = resolver;
        String fileName = file.name();
        if (fileName.endsWith(DownloadManager2.DOWNLOAD_SUFFIX)) {
            // Strips the suffix before turning the name back into a URL, e.g. "clip.bin.download"
            // becomes "clip.bin".
            this.fileName = fileName.substring(0, fileName.length() - DownloadManager2.DOWNLOAD_SUFFIX.length());
            this.url = nameResolver.toUrl(this.fileName);

            // 优先以当前下载信息为准
            DownloadTask task = DownloadManager2.getInstance().getTask(url);
            // A running task in DownloadManager2 for the same URL marks the asset as downloading;
            // otherwise the partial file waits idle until start() resumes it.
            if (task != null && task.isRunning()) {
                this.state = STATE_DOWNLOADING;
            } else {
                this.state = STATE_IDLE;
            }
        } else {
            this.fileName = fileName;
            this.url = nameResolver.toUrl(fileName);
            this.state = STATE_COMPLETED;
            // A finished file's size is read from disk, so completed sizes are known without
            // downloading.
            this.size = file.length();
        }
        // For a temp file, size is not set here and stays 0 until a download reports progress or completes.
        this.lastModified = file.lastModified();
    }

    /**
     * 新建线程去删除asset文件
     */
    public void deleteInBackground() {
        // The task is cancelled first so a running download stops writing before the files are
        // removed.
        if (DownloadManager2.getInstance().hasTask(url)) {
            DownloadManager2.getInstance().cancel(url);
        }
        // The files are removed on a new thread. The delete() posted through Gdx.app.postRunnable
        // then runs on the libGDX application thread, where it drops the asset from the manager's
        // map and fires onDeleted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getFile().delete();
                getTempFile().delete();
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        delete();
                    }
                });
            }
        }).start();
    }

    /**
     * 删除本地文件和临时文件，从管理器中移除并回调监听器
     * @return 删除成功{@code true}或{@code false}
     */
    public boolean delete() {
        if (DownloadManager2.getInstance().hasTask(url)) {
            DownloadManager2.getInstance().cancel(url);
        }
        FileHandle file = getFile();
        // result ends as the outcome of the last delete attempted: the temp file's if it exists,
        // otherwise the main file's, and false when neither exists.
        boolean result = false;
        if (FileUtils.exists(file)) {
            result = file.delete();
        }
        FileHandle tempFile = getTempFile();
        if (FileUtils.exists(tempFile)) {
            result = tempFile.delete();
        }
        // Removes the asset from the manager map and fires onDeleted. Any DownloadTask for this
        // URL was cancelled above.
        manager.getAssetMap().remove(url);
        if (manager.getListener() != null) {
            manager.getListener().onDeleted(this);
        }
        setState(STATE_DELETED);
        return result;
    }

    /**
     * 开始下载，不设置监听器
     * @see #start(DownloadListener)
     */
    public void start() {
        start(null);
    }

    /**
     * 开始从远程URL下载文件。
     * 如果正在下载，先暂停当前任务再重新加入下载队列
     * @param listener 下载监听器
     */
    public void start(final DownloadListener listener) {
        // Except for onCancel, which fires on the thread calling DownloadTask.cancel(), these
        // callbacks arrive on the DownloadManager2 executor thread, so the state changes and
        // listener calls below happen off the application thread.
        DownloadListener callback = new DownloadListener() {
            @Override
            public void onComplete(String url) {
                FileHandle file = getFile();
                setState(STATE_COMPLETED);
                if (getSize() == 0) {
                    // A size reported by onProgress is kept. When no progress came in, as on the
                    // 416 already-complete path, the size is read from the finished file.
                    size = file.length();
                }
                lastModified = file.lastModified();
                if (listener != null) {
                    listener.onComplete(url);
                }
                if (manager.getListener() != null) {
                    manager.getListener().onCompleted(OfflineAsset.this);
                }
            }

            @Override
            public void onError(String url, Throwable error) {
                setState(STATE_FAILED);
                if (listener != null) {
                    listener.onError(url, error);
                }
                if (manager.getListener() != null) {
                    manager.getListener().onFailed(OfflineAsset.this, error);
                }
            }

            @Override
            public void onProgress(String url, long total, long progress) {
                setState(STATE_DOWNLOADING);
                size = total;
                if (listener != null) {
                    listener.onProgress(url, total, progress);
                }
                if (manager.getListener() != null) {
                    manager.getListener().onProgress(OfflineAsset.this, total, progress);
                }
            }

            @Override
            public void onCancel(String url) {
                // Only DownloadTask.cancel() fires onCancel. pause() goes through
                // DownloadManager2.cancel, which stops the task without callbacks, so pause() sets
                // STATE_PAUSED itself.
                setState(STATE_PAUSED);
                if (listener != null) {
                    listener.onCancel(url);
                }
            }
        };

        // A running download is stopped before a new task is enqueued for the same URL; the new
        // task resumes from the temp file through its Range header.
        if (isDownloading()) {
            pause();
        }
        DownloadManager2.getInstance().enqueue(url, getFilePath(), resolver, validator, callback);
    }

    /**
     * 返回任务下载响应验证器
     * @return 下载响应验证器，或NULL未设置
     */
    public ResponseValidator getValidator() {
        return validator;
    }

    /**
     * 返回一个文件句柄指向本地文件
     * @return 文件句柄
     *
     */
    public FileHandle getFile() {
        String path = getFilePath();
        return Gdx.files.local(path);
    }

    /**
     *
     * @return 文件名-本地文件名
     */
    public String getFileName() {
        return this.fileName;
    }

    /**
     *
     * @return long的最后修改时间
     */
    public long getLastModified() {
        return lastModified;
    }

    /**
     * Returns a file handle pointing to the local temporary file.
     *
     * @return 临时文件的句柄
     */
    public FileHandle getTempFile() {
        String path = getFilePath() + DownloadManager2.DOWNLOAD_SUFFIX;
        return Gdx.files.local(path);
    }

    /**
     * 返回路径
     * @return 本地文件路径-包括目录和文件名
     */
    public String getFilePath() {
        // e.g. directory "system/offline" and name "clip.bin" give "system/offline/clip.bin".
        // DownloadTask receives this path, so its temp file matches getTempFile().
        return manager.getDirectory() + "/" + getFileName();
    }

    /**
     * @return 获取下载的文件大小（字节）
     */
    public long getSize() {
        return size;
    }

    /**
     *
     * @return 当前资产状态
     */
    public int getState() {
        return state;
    }

    /**
     *
     * @return 远程下载地址URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * Checks if the local file is complete.
     *
     * @return true if the asset is complete, false otherwise
     */
    public boolean isComplete() {
        // Checks the disk rather than the state: true whenever the finished file exists, unlike
        // isCompleted().
        if (FileUtils.exists(getFile())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasTempFile() {
        if (FileUtils.exists(getTempFile())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return {@code true}已完成下载，{@code false}否则
     */
    public boolean isCompleted() {
        return state == STATE_COMPLETED;
    }

    /**
     * @return {@code true}下载文件，{@code false}否则
     */
    public boolean isDownloading() {
        return state == STATE_DOWNLOADING;
    }

    /**
     * 暂停当前的下载任务
     */
    public void pause() {
        // Does nothing when DownloadManager2 has no task for this URL, so the state is then left
        // unchanged.
        if (DownloadManager2.getInstance().hasTask(url)) {
            DownloadManager2.getInstance().cancel(url);
            setState(STATE_PAUSED);
        }
    }

    /**
     * 设置下载请求的响应验证器。
     * @param validator 一个响应验证器，或null移除校验器
     */
    public void setValidator(ResponseValidator validator) {
        this.validator = validator;
    }

    /**
     * Sets the download state of the asset.
     *
     * @param newState The new offline state of the asset
     */
    public void setState(int newState) {
        this.state = newState;
    }
}
