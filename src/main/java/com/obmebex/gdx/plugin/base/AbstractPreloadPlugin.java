/*
 * Forwards asset lists to a replaceable AssetPreloader and wraps the caller's listener to add
 * debug logging under DebugFlags.preload. The preloader starts as a NoopPreloader, and isEnabled
 * reports false until setPreloader installs another kind. The preloaded checks ask the same
 * preloader whether each path can be preloaded.
 */
package com.obmebex.gdx.plugin.base;

import app.config.DebugFlags;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.plugin.IPreloadPlugin;
import com.obmebex.gdx.preload.AssetPreloader;
import com.obmebex.gdx.preload.NoopPreloader;
import com.obmebex.gdx.preload.PreloadListener;

/**
 * 资源预加载服务
 */
public abstract class AbstractPreloadPlugin implements IPreloadPlugin {
	protected AssetPreloader preloader = new NoopPreloader();

	@Override
	public void loadAssets(AssetEntry[] list, final PreloadListener listener) {
		if (DebugFlags.preload) {
			Gdx.app.log("PRELOAD", "preload asset files, size:" + ((list != null) ? list.length : 0));
		}
		// A null or empty list succeeds at once without reaching the preloader.
		if (list == null || list.length == 0) {
			if (listener != null) {
				listener.onSuccess();
			}
			return;
		}

		PreloadListener inner = new PreloadListener() {
			@Override
			public void onSuccess() {
				if (DebugFlags.preload) {
					Gdx.app.log("PRELOAD", "preload success");
				}
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onProgress(float progress) {
				if (DebugFlags.preload) {
					// Progress is logged as a percentage, so 0.25 logs 25.0.
					Gdx.app.log("PRELOAD", "preload progress, progress:" + 100.0f * progress);
				}
				if (listener != null) {
					listener.onProgress(progress);
				}
			}

			@Override
			public void onError(String id, Throwable e) {
				if (DebugFlags.preload) {
					Gdx.app.log("PRELOAD", "preload failure, path:" + id);
				}
				if (listener != null) {
					listener.onError(id, e);
				}
			}
		};
		preloader.preload(list, inner);
	}

	@Override
	public void reset() {
		preloader.cancel();
	}

	@Override
	public boolean isEnabled() {
		return !(preloader instanceof NoopPreloader);
	}

	@Override
	public void setPreloader(AssetPreloader assetPreloader) {
		preloader = assetPreloader;
	}

	@Override
	public AssetPreloader getPreloader() {
		return preloader;
	}

	public boolean isPreloaded(String id, AssetEntry[] list) {
		// The id check runs first. With a null list only that check counts, and with a null id
		// only the list counts.
		if ((id != null) && !preloader.canPreload(id)) {
			return false;
		}
		if (list == null) {
			return true;
		}
		return areAssetsLoaded(list);
	}

	public boolean areAssetsLoaded(AssetEntry[] list) {
		// The list must not be null; an empty list gives true.
		for (AssetEntry file : list) {
			if (!preloader.canPreload(file.path)) {
				return false;
			}
		}
		return true;
	}

}
