/*
 * Copies assets from one or more source directories into the cache directory by starting a
 * SerialPreloader for each preload call. Running SerialPreloaders are kept in a list so that
 * cancel can stop them all. Each one removes itself from the list when it reports success or an
 * error. SerialPreloader searches the handles in array order.
 */
package com.obmebex.gdx.app.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.preload.PreloadListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import assets.AssetStore;
import app.config.DebugFlags;

public class LocalPreloader extends AbstractPreloader {
	/**
	 * A copy-on-write list lets the listener callbacks on the worker thread remove entries while
	 * cancel iterates, without a ConcurrentModificationException.
	 */
	private List<SerialPreloader> preloaders = new CopyOnWriteArrayList<SerialPreloader>();
	private FileHandle[] handles;

	/**
	 * @param handles 原始缓存路径
	 * @param cacheDir 改写的缓存目录
	 * @param verifier asset store
	 */
	public LocalPreloader(FileHandle[] handles, FileHandle cacheDir, AssetStore verifier) {
		super(cacheDir, verifier);
		this.handles = handles;
	}
	
	public LocalPreloader(FileHandle handle, FileHandle cacheDir, AssetStore verifier) {
		// Single-source form that wraps the handle in a one-element array.
		this(new FileHandle[] {handle}, cacheDir, verifier);
		
	}

	@Override
	public synchronized void preload(final AssetEntry[] asserts, final PreloadListener listener) {
		if (DebugFlags.LOG_ENABLED) {
			Gdx.app.log("PRELOAD", "preload asset files, size:" + asserts.length);
		}

		final SerialPreloader preloader = new SerialPreloader();
		preloader.preload(this, asserts, new PreloadListener() {
			@Override
			public void onError(String path, Throwable e) {
				listener.onError(path, e);
				// Removal comes after the caller's onError, so a cancel made inside that call
				// still stops this preloader.
				preloaders.remove(preloader);
			}

			@Override
			public void onProgress(float progress) {
				listener.onProgress(progress);
			}

			@Override
			public void onSuccess() {
				listener.onSuccess();
				preloaders.remove(preloader);
			}

		});
		preloaders.add(preloader);
	}

	@Override
	public synchronized void cancel() {
		if (DebugFlags.LOG_ENABLED) {
			Gdx.app.log("PRELOAD", "stop preload");
		}

		for (SerialPreloader preloader : preloaders) {
			preloader.stop();
		}
		// Clearing after stop drops every entry, including ones whose callbacks have not run yet.
		preloaders.clear();
	}

	public FileHandle[] getHandles() {
		return handles;
	}


}
