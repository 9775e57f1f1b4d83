/*
 * Copies assets one at a time on Plugins.threadExecutor, from the LocalPreloader's source
 * directories into its cache directory, and skips entries that canPreload already accepts. Each
 * entry is handled under a static LOCK shared by all instances. stop also takes that lock, so it
 * waits for the current file, and the loop ends before the next one. Progress is reported after
 * every entry, and onSuccess after the last.
 */
package com.obmebex.gdx.app.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.preload.PreloadListener;

import app.config.ScreenConfig;
import app.config.DebugFlags;
import app.config.GameState;

/**
 * 单线程注射
 */
public class SerialPreloader implements Preloader<LocalPreloader> {

    /**
     * Because the lock is static, two SerialPreloaders never copy at the same time; each entry
     * holds it for the whole copy.
     */
    private static final Object LOCK = new Object();

    private boolean running;

    @Override
    public void preload(final LocalPreloader preloader, final AssetEntry[] assetFiles, final PreloadListener listener) {
        // The flag is set before submitting, so a stop called right after preload returns is seen
        // by the worker.
        running = true;
        Plugins.threadExecutor.submit(new Runnable() {

            @Override
            public void run() {
                // An empty array never enters the loop, so no progress or success is sent and
                // running stays true.
                for (int count = 0; count < assetFiles.length; count++) {
                    synchronized (LOCK) {
                        if (!running) {
                            // A stopped run returns without calling onSuccess or onError.
                            return;
                        }
                        String fileName = assetFiles[count].path;
                        fileName = AssetPaths.toPlatformPath(fileName);

                        if (ScreenConfig.fullscreen && !AssetPaths.isValidAssetPath(fileName)) {
                            // The throw leaves the runnable, and no listener call follows it.
                            throw new AppRuntimeException(fileName + " is not a valid asset path"); // 调试参数
                        }

                        if (!preloader.canPreload(assetFiles[count].path)) {
                            if (DebugFlags.LOG_ENABLED) {
                                Gdx.app.log("PRELOAD", "preload asset file, path:" + fileName);
                            }
                            // 测试用，给注射进度一个延时
                            if (ScreenConfig.fullscreen) {
                                // This debug delay reads GameState.lastPlayedTime as milliseconds.
                                long delay = GameState.lastPlayedTime;
                                if (delay > 0) {
                                    try {
                                        Thread.sleep(delay);
                                    } catch (InterruptedException e) {
                                        ExceptionHandler.reportException(this, e);
                                    }
                                }
                            }

                            FileHandle destFile = preloader.getCacheDir().child(fileName);
                            // Parent directories are created so that copyTo has somewhere to
                            // write.
                            if (!destFile.parent().exists()) {
                                destFile.parent().mkdirs();
                            }
                            boolean found = false;
                            // 循环插入的缓存
                            for (FileHandle fileHandle : preloader.getHandles()) {
                                if (fileHandle.child(assetFiles[count].path).file().exists()) {
                                    fileHandle.child(assetFiles[count].path).copyTo(destFile);
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                // A missing source is only reported; the loop goes on, and the
                                // entry still counts toward progress.
                                ExceptionHandler.reportException(new AppRuntimeException(fileName + " does not exist"));
                            }
                        } else {
                            if (DebugFlags.LOG_ENABLED) {
                                Gdx.app.log("PRELOAD", "asset file is already preloaded, path:" + fileName);
                            }
                        }

                        if (listener != null) {
                            // Progress uses the index before the entry counts. With 4 entries it
                            // reports 0, 0.25, 0.5 and 0.75, and then onSuccess.
                            listener.onProgress((float) count / assetFiles.length);
                        }
                        // 最后一个文件处理完成后结束
                        if (count == assetFiles.length - 1) {
                            running = false;
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void stop() {
        // Taking LOCK makes stop wait until the entry being copied is finished.
        synchronized (LOCK) {
            running = false;
        }
    }
}
