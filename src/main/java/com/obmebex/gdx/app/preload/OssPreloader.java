/*
 * Sends each asset that is not already present through the OSS plugin's uploadFile. Worker threads
 * pull entries from one shared queue, and progress is reported as files complete. Every entry,
 * whether skipped or finished by the plugin callback, passes through markLoaded. markLoaded bumps
 * a shared counter under countLock and fires onSuccess when the count equals the array length. A
 * plugin failure is reported and stops all loops by clearing the running flag.
 */
package com.obmebex.gdx.app.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.IOssPlugin;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.preload.PreloadCodes;
import com.obmebex.gdx.preload.PreloadListener;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.ScreenConfig;
import app.config.DebugFlags;
import app.config.GameState;
import app.config2.AppConfig;
import app.config2.Environment2;

public class OssPreloader implements Preloader<PreloadBatch> {

	/**
	 * These static locks are shared by every instance: countLock guards the completion count and
	 * progressLock guards polling the queue.
	 */
	private final static Object countLock = new Object();
	private final static Object progressLock = new Object();

	/**
	 * 是否运行
	 */
	private boolean running;

	/**
	 * 加载文件数
	 */
	private int loadedCount;

	/**
	 * 开始下载时间
	 */
	private float startTime;

	/**
	 * 下载文件数
	 */
	private int downloadCount;

	/**
	 * 下载文件总大小
	 */
	private float totalBytes;

	public OssPreloader() {
	}

	/**
	 * 处理失败原因
	 */
	private void reportFailure(PreloadListener listener, String url, Throwable e) {
		ExceptionHandler.reportException("PRELOAD", e);
		if (DebugFlags.LOG_ENABLED) {
			Gdx.app.log("PRELOAD", e.getMessage());
		}
		// Once the run has stopped, later failures are still logged and reported, but they no
		// longer reach the listener.
		if (running) {
			if (listener != null) {
				listener.onError(url, e);
			}
			stop();
		}
	}

	private void preloadBatch(AssetEntry[] assetFiles, final PreloadListener listener) {
		// Each successful plugin callback counts as one loaded file; the array is used only for
		// its length.
		markLoaded(assetFiles.length, listener);
	}

	private void downloadLoop(Queue queue, PreloadBatch preloader, AssetEntry[] assetFiles, PreloadListener listener) {
		while (running) {
			final AssetEntry file;
			synchronized (progressLock) {
				// Polling under progressLock hands each entry to exactly one thread, since
				// LinkedList is not thread-safe. A null result means the queue is empty, and the
				// thread exits.
				file = (AssetEntry) queue.poll();
				if (file == null) {
					break;
				}
			}
			String filePath = file.path;
			String fileName = AssetPaths.toPlatformPath(filePath);
			if (ScreenConfig.fullscreen && !AssetPaths.isValidAssetPath(fileName)) {
				// This throw ends only the current worker's loop; because the task runs in an
				// executor, the exception is held in the task's Future.
				throw new AppRuntimeException(fileName + " is not a valid asset path"); // 调试参数
			}
			// Entries that are already available count as loaded at once, without calling the
			// plugin.
			if (preloader.canPreload(filePath)) {
				if (DebugFlags.LOG_ENABLED) {
					Gdx.app.log("PRELOAD", "asset file is already preloaded, path:" + fileName);
				}
				markLoaded(assetFiles.length, listener);
				continue;
			}

			if (DebugFlags.LOG_ENABLED) {
				Gdx.app.log("PRELOAD", "preload asset file, path:" + fileName);
			}
			// 测试用，给注射进度一个延时
			if (ScreenConfig.fullscreen) {
				// The delay is read in milliseconds from GameState.progress and applies only in
				// fullscreen mode.
				int delay = GameState.progress;
				if (delay > 0) {
					try {
						Thread.sleep(delay);
					} catch (InterruptedException e) {
					}
				}
			}
			final FileHandle finalTempFile = preloader.getCacheDir().child(fileName);
			// The remote key is the file name without its first character, then a slash and the
			// original asset path; for example, "/pack" and "img/a.png" give "pack/img/a.png". The
			// loop moves on once uploadFile returns, and completion is counted only in the
			// callback.
			Plugins.ossPlugin.uploadFile(Environment2.bucket,preloader.getFileName().substring(1) + "/" + filePath,finalTempFile, new IOssPlugin.UploadCallback(){
				@Override
				public void onSuccess() {
					// These two values feed only the DOWNLOAD_STATS log line.
					downloadCount += 1;
					totalBytes += finalTempFile.length();
					runPreloadBatch(OssPreloader.this, assetFiles,listener);
				}

				@Override
				public void onFailure(Throwable e) {

					// The listener receives the platform path, while the message names the
					// original path.
					notifyFailure(OssPreloader.this, listener,fileName,  new AppRuntimeException(PreloadCodes.CODE_NONE, "Failed to download oss file, path:" + filePath, e));
				}
			});
		}
	}

	/**
	 * 标记文件加载完成
	 */
	private void markLoaded(int total, PreloadListener listener) {
		synchronized (countLock) {
			// Progress is loadedCount over the array length; for example, 3 of 12 gives 0.25. The
			// count equals the total only once, and at that point running is cleared and onSuccess
			// fires.
			int count = ++loadedCount;
			if (DebugFlags.LOG_ENABLED) {
				Gdx.app.log("PRELOAD", "asset files preloaded:" + count + "/" + total);
			}

			if (listener != null) {
				listener.onProgress((float) loadedCount / total);
			}

			if (loadedCount == total) {
				if (DebugFlags.DOWNLOAD_STATS && downloadCount > 0) {
					float time = Plugins.gameLauncher.getElapsedTime() - startTime;
					// Size is bytes / 1024 / 1024 (MB) and speed is bytes / 1024 / seconds (KB/s),
					// with time measured from when preload started.
					Gdx.app.log("DOWNLOAD", "download, duration:" + (int) time + "s, count:" + downloadCount + ", size: " + totalBytes / 1024f / 1024f + "MB, speed:" + totalBytes / 1024f / time + "KB/s");
				}

				running = false;
				if (listener != null) {
					listener.onSuccess();
				}
			}
		}
	}

	@Override
	public void preload(final PreloadBatch preloader, final AssetEntry[] assetFiles, final PreloadListener listener) {
		running = true;
		if (DebugFlags.DOWNLOAD_STATS) {
			startTime = Plugins.gameLauncher.getElapsedTime();
		}

		// One thread is used per started hundred entries, capped at 15 for the Speaker launch type
		// and 30 otherwise. For example, 250 entries give ceil(2.5) = 3 threads, and 5000 entries
		// give min(50, 30) = 30.
		int threadsLimit = (AppConfig.launchType == LaunchType.Speaker) ? 15 : 30; // 线程数上限
		int threadCount = Math.min((int) Math.ceil(assetFiles.length / 100f), threadsLimit); // 处理队列的线程数
		// An empty array gives zero threads, so success is reported at once without any progress
		// call.
		if (threadCount == 0) {
			running = false;
			if (listener != null) {
				listener.onSuccess();
			}
			return;
		}
		Queue queue = new LinkedList(Arrays.asList(assetFiles));
		ExecutorService executorService = Executors.newFixedThreadPool(threadCount);
		for (int i = 0; i < threadCount; i++) {
			executorService.submit(() -> {
				downloadLoop(queue, preloader, assetFiles, listener);
			});
		}
		// shutdown lets the submitted loops finish but accepts no new tasks, and preload returns
		// without waiting for them.
		executorService.shutdown();
	}

	static void notifyFailure(OssPreloader preloader, PreloadListener listener, String url, Throwable e) {
		preloader.reportFailure(listener, url, e);
	}

	static void runPreloadBatch(OssPreloader preloader, AssetEntry[] assetFiles, PreloadListener listener) {
		preloader.preloadBatch(assetFiles, listener);
	}

	@Override
	public void stop() {
		// This only clears the flag; each loop sees it before its next poll.
		running = false;
	}
}
