package com.obmebex.gdx.net.download;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 1.维护一个专门用作下载管理的线程池，可设置该下载线程池并发数
 * 2.维护一个hashMap，该map使用下载地址url作为key，使用DownloadTask对象作为value
 * 3.定义一多参数的enqueue函数，用于向hashMap中添加对象
 * 4.定义多参数的download函数，用于发起下载
 * 5.定义多个方法，用于控制下载，包括结束、暂停等
 * 6.定义一些get/set方法，用于获取一些当前下载的信息
 * 7.定义一些get/set方法，用于设置下载限制相关字段
 */

public class DownloadManager2 {
    /**
     * Must equal the ".download" suffix DownloadTask appends for its temp path, because
     * OfflineAsset uses this constant to find and name partial files.
     */
    public static final String DOWNLOAD_SUFFIX = ".download";

    static String TAG = "DownloadManager";

    /**
     *设置默认限制，超时时间和线程数
     */
    private static int DEFAULT_TIMEOUT = 5000;
    public static int DEFAULT_THREAD_COUNT = 5;
    public static int UNLIMITED_THREADS = Integer.MAX_VALUE;

    private int priority;
    private int threadCount;

    private ExecutorService executor;

    /**
     * 将url作为键，将DownloadTask对象作为value
     */
    private HashMap<String, DownloadTask> tasks;

    private HashMap<String, Future<?>> futures = new HashMap<String, Future<?>>();

    /**
     * 单例模式，维持一个DownloadManager对象
     */
    private static DownloadManager2 instance;

    /**
     * Created lazily on the first call. OfflineAsset always goes through this shared instance.
     */
    public static DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2();
        }

        return instance;
    }

    public DownloadManager2() {
        priority = DEFAULT_TIMEOUT;
        tasks = new HashMap<String, DownloadTask>();
        // threadCount starts at 0, so this first call always builds an executor.
        setThreadCount(DEFAULT_THREAD_COUNT);
    }

    /*
    统一停止用户正在下载的任务
     */
    public void cancelAll() {
        // cancel() fires onCancel only for tasks that are still running. The map is cleared either
        // way.
        for (DownloadTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
        futures.clear();

    }
    /*
    用户发起下载任务
     */
    public DownloadTask download(String url, String path,
                                 DownloadListener listener) {
        return download(url, path, new IdentityUrlResolver(), listener);
    }

    /**
     * Starts a download.
     *
     * @param url      The URL to download
     * @param path     The absolute target file path in local storage
     * @param resolver The URL resolver to perform tasks such as CDN URL to local URL translation
     * @param listener A listener to be notified of download events
     * @return A new download task
     */
    public DownloadTask download(String url, String path, UrlResolver resolver,
                                 DownloadListener listener) {
        return enqueue(url, path, resolver, null, listener);
    }
    /*
    定义一个下载队列
     */
    public DownloadTask enqueue(String url, String path, UrlResolver resolver,
                                ResponseValidator validator,
                                DownloadListener listener) {

        /*
        去除所有已不在运行的下载任务
         */
        for (Iterator<Map.Entry<String, DownloadTask>> iterator = tasks.entrySet().iterator(); iterator
                .hasNext(); ) {
            Map.Entry<String, DownloadTask> entry = iterator.next();
            DownloadTask task = entry.getValue();
            Future<?> future = futures.get(entry.getKey());
            // running becomes true only when run() starts and false only through cancel() or
            // stop(), so the submitted future is also checked to keep tasks still waiting in the
            // executor queue in the map.
            if (!task.isRunning() && (future == null || future.isDone())) {
                iterator.remove();
                futures.remove(entry.getKey());
            }
        }

        DownloadTask task = new DownloadTask(url, path, resolver, validator);
        // A second task for the same URL replaces the map entry without stopping the earlier task,
        // which is why OfflineAsset.start pauses first.
        tasks.put(url, task);

        // Priority is only stored on the task. The executor still takes tasks in submission order.
        task.setPriority(priority);
        task.setListener(listener);
        futures.put(url, executor.submit(task));

        return task;
    }


    /**
     * Returns the download task by URL.
     *
     * @param url The URL to search for
     * @return The download task or null if not found
     */
    public DownloadTask getTask(String url) {
        return tasks.get(url);
    }

    /**
     * Returns the max amount of threads that can be running at the same time.
     *
     * @return The thread count
     */
    public int getThreadCount() {
        return threadCount;
    }

    /**
     * Returns the default priority of the subsequent download tasks.
     *
     * @return The default priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Checks if a download task exists.
     *
     * @param url The URL to search for
     * @return true if exists, false otherwise
     */
    public boolean hasTask(String url) {
        return tasks.containsKey(url);
    }

    /**
     * Checks if there are running tasks.
     *
     * @return true if there is at least one running task, false otherwise
     */
    public boolean hasActiveTasks() {
        for (Iterator<DownloadTask> iterator = tasks.values().iterator(); iterator
                .hasNext(); ) {
            DownloadTask task = iterator.next();

            // Only tasks still in the map are counted, so pruned or cancelled tasks do not count.
            if (task.isRunning()) {
                return true;
            }
        }

        return false;
    }
    ///
    /// Pauses all active tasks
    /// 定义多个不同函数，用于暂停或继续下载
    ///

    public void pauseAll() {
        // Paused tasks keep their connection open and poll once a second until resumed.
        for (DownloadTask task : tasks.values()) {
            task.pause();
        }
    }

    public void resumeAll() {
        for (DownloadTask task : tasks.values()) {
            task.resume();
        }
    }

    /**
     * Sets the max amount of threads that can be running at the same time.
     *
     * @param threads The max amount of threads that can run
     */
    public void setThreadCount(int threads) {
        // The executor is rebuilt only when the count changes, and tasks already submitted stay on
        // the old executor. threads must be at least 1 because newFixedThreadPool rejects zero or
        // less.
        if (threadCount != threads) {
            threadCount = threads;

            if (threadCount == UNLIMITED_THREADS) {
                executor = Executors.newCachedThreadPool();
            } else if (threadCount == 1) {
                executor = Executors.newSingleThreadExecutor();
            } else {
                executor = Executors.newFixedThreadPool(threads);
            }
        }
    }

    /**
     * Sets the default priority of the subsequent download tasks.
     *
     * @param priority The priority to set
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void cancel(String url) {
        DownloadTask task = tasks.get(url);
        if (task != null) {
            // stop() fires no listener, so callers such as OfflineAsset.pause set their own state.
            task.stop();
        }
        tasks.remove(url);
        futures.remove(url);
    }
}
