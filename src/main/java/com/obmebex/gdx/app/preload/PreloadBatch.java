/*
 * Represents one batch of remote assets: it keeps the remote base dir and file name that
 * AssetPreloader joins into the download URL, and tracks the loaders it has started. Each preload
 * call creates a new AssetPreloader and wraps the caller's listener, so the loader is dropped from
 * tasks once it reports error or success. cancel stops and forgets every tracked loader.
 */
package com.obmebex.gdx.app.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.preload.PreloadListener;

import java.util.ArrayList;
import java.util.List;

import app.config.DebugFlags;
import assets.AssetStore;

/**
 * 资源预加载的一个批次，具体的下载任务由 AssetPreloader 负责
 */
public class PreloadBatch extends AbstractPreloader {

    /**
     * Static, so all batches share it; it guards tasks against listener callbacks that run on
     * other threads.
     */
    private static final Object LOCK = new Object();

    private String baseDir; // 网络路径（远程）
    private String fileName; // 文件名称

    private List<Preloader> tasks; // 下载任务

    public PreloadBatch(String path, String name, FileHandle cacheDir, AssetStore verifier) {
        super(cacheDir, verifier);

        tasks = new ArrayList<Preloader>();
        baseDir = path;
        fileName = name;
    }

    @Override
    public void preload(AssetEntry[] entries, final PreloadListener listener) {
        if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "preload asset files, size:" + entries.length);

        final Preloader loader = new AssetPreloader();
        // The wrapper forwards each event to the caller before it updates tasks.
        loader.preload(this, entries, new PreloadListener() {
            @Override
            public void onError(String path, Throwable cause) {
                listener.onError(path, cause);

                synchronized (LOCK) {
                    tasks.remove(loader);
                }
            }

            @Override
            public void onProgress(float percentage) {
                listener.onProgress(percentage);
            }

            @Override
            public void onSuccess() {
                listener.onSuccess();

                synchronized (LOCK) {
                    tasks.remove(loader);
                }
            }
        });

        synchronized (LOCK) {
            tasks.add(loader);
        }
    }

    @Override
    public void cancel() {
        if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "stop preload");

        synchronized (LOCK) {
            // Each loader's stop clears its running flag and cancels its calls; the list is then
            // cleared without waiting for their callbacks.
            for (Preloader task : tasks) {
                task.stop();
            }
            tasks.clear();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public String getBaseDir() {
        return baseDir;
    }

}
