/*
 * Runs a zip extraction on a new background thread and reports to an UnzipCallback. unzip starts
 * the extraction through ZipUtil.extractAsync into local storage and stores the returned
 * ProgressMonitor in extractTask. It then polls that monitor every POLL_INTERVAL_MS until
 * getState() no longer returns 1, reporting percent done on each pass. cancel, pause, resume and
 * isUnzipping act on that one shared handle from any thread, so they affect only the most recently
 * started extraction.
 */
package com.obmebex.gdx.zip;

import com.badlogic.gdx.Gdx;

import app.config.DebugFlags;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.progress.ProgressMonitor;

public class UnzipManager {

    static final String LOG_TAG = "UnzipManager";

    private static final int POLL_INTERVAL_MS = 100;

    /** 唯一实例 */
    private static UnzipManager instance;

    /** 解压缩任务句柄 */
    private ProgressMonitor extractTask;

    /**
     * 获取唯一实例
     */
    public static UnzipManager getInstance() {
        if (instance == null) {
            instance = new UnzipManager();
        }

        return instance;
    }

    public void cancel() {
        if (extractTask != null) {
            extractTask.cancelAllTasks();
        }
    }

    /**
     * 是否在解压缩中
     */
    public boolean isUnzipping() {
        // False before any unzip has started, and whenever the last stored handle's state is
        // anything other than 1.
        return extractTask != null && extractTask.getState() == 1;
    }

    public void pause() {
        if (extractTask != null) {
            extractTask.setPause(true);
        }
    }

    public void resume() {
        if (extractTask != null) {
            extractTask.setPause(false);
        }
    }

    /**
     * 解压缩文件
     */
    public void unzip(final String path, final UnzipCallback callback) {
        // Each call starts its own thread, so callbacks run off the calling thread and concurrent
        // calls poll separately.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (DebugFlags.logUnzip) {
                    Gdx.app.log(LOG_TAG, "start unzipping");
                }

                // Extracts to the local storage root with an empty password; the result is null
                // when ZipUtil caught a ZipException during setup.
                final ProgressMonitor extractTask = ZipUtil.extractAsync(path, Gdx.files.getLocalStoragePath(), "");
                // Published here so cancel, pause and resume reach this run; a later unzip
                // overwrites it, and it is cleared only after success and only if no later call
                // replaced it.
                UnzipManager.this.extractTask = extractTask;
                if (extractTask != null) {
                    for (; extractTask.getState() == 1; ) {
                        if (DebugFlags.logUnzip) {
                            Gdx.app.log(LOG_TAG, "unzip progress:" + extractTask.getPercentDone());
                        }

                        if (callback != null) {
                            callback.onProgress(path, extractTask.getPercentDone());
                        }

                        // InterruptedException is swallowed, so interrupting this thread does not
                        // stop the polling loop.
                        try {
                            Thread.sleep(POLL_INTERVAL_MS);

                        } catch (InterruptedException ignore) {

                        }
                    }

                    // A cancelled run or a nonzero result reports onError when the monitor holds
                    // an exception and onFailure otherwise; exactly one of onSuccess, onError or
                    // onFailure is called per run.
                    if (extractTask.isCancelAllTasks() || extractTask.getResult() != 0) {
                        if (extractTask.getException() != null) {
                            if (callback != null) {
                                callback.onError(path, extractTask.getException());
                            }

                        } else {
                            if (callback != null) {
                                callback.onFailure(path);
                            }
                        }

                    } else {
                        Gdx.app.log(LOG_TAG, "unzip completed");

                        if (callback != null) {
                            callback.onSuccess(path);
                        }

                        if (UnzipManager.this.extractTask == extractTask) {
                            UnzipManager.this.extractTask = null;
                        }
                    }

                } else {
                    // A null handle means ZipUtil caught a ZipException, so a new one is reported
                    // in its place.
                    if (callback != null) {
                        callback.onError(path, new ZipException("invalid zip file"));
                    }
                }
            }
        }).start();
    }
}
