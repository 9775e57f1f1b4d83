/*
 * Shows a sprite whose image is downloaded from a URL to a local path, and draws it only once that
 * file exists. The first draw call while idle starts the download through Plugins.httpService. A
 * successful download posts an unload and reload of the sprite onto Plugins.threadExecutor. The
 * state field moves from idle to loading and then to loaded or failed.
 */
package com.obmebex.gdx.drawable.web;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.drawable.async.AsyncSprite;
import com.obmebex.gdx.game.GameAsset;
import com.obmebex.gdx.plugin.HttpService;
import com.obmebex.gdx.plugin.Plugins;

import app.config.DebugFlags;

import app.layout.ResourceLoader;

/**
 * a sprite which can be loaded asynchronously
 */
public class WebSprite extends AsyncSprite implements ResourceLoader {

	private static final String TAG = "AsyncSprite";

	/**
	 * Caps the total attempts: the counter is pre-incremented on each error, so errors on attempts
	 * one to four trigger a retry and the fifth error reports failure, for at most five downloads
	 * per load.
	 */
	private static final int MAX_RETRY = 5;

	public static final int STATE_IDLE = 0;
	public static final int STATE_LOADING = 200;
	public static final int STATE_LOADED = 201;
	public static final int STATE_FAILED = 400;

	private String url;
	private int state;
	private int retryCount;

	/**
	 * 
	 * @param url url for the download
	 * @param path local path of the file
	 */
	public WebSprite(GameAsset game, String url, String path, TextureRegion region) {
		super(game, path, region);
		this.url = url;
	}

	public WebSprite(GameAsset game, String url, String path) {
		this(game, url, path, null);
	}

	public WebSprite(GameAsset game, String url, TextureRegion region) {
		// With no explicit path, the local file name is the decimal string of the URL's hash code.
		this(game, url, hashUrl(url), region);
	}

	public WebSprite(GameAsset game, String url) {
		this(game, url, hashUrl(url));
	}

	/**
	 * hash url to generate path
	 */
	private static String hashUrl(String url) {
		return String.valueOf(url.hashCode());
	}

	/**
	 * downloads the file to the local path, retrying up to MAX_RETRY times on error
	 */
	private void download(final LoadCallback callback) {
		Plugins.httpService.createDownload(url, path, new HttpService.DownloadListener() {

			@Override
			public void onSuccess() {
				if (callback != null) {
					callback.onSuccess();
				}
			}

			@Override
			public void onProgress(float progress) {
				// do nothing
			}

			@Override
			public void onError(String code, Throwable t) {
				if (++retryCount < MAX_RETRY) {
					download(callback);
				} else {
					if (callback != null) {
						callback.onError();
					}
				}
			}

			@Override
			public void onCancel() {
				// A cancel is reported as an error straight away, with no retry.
				if (callback != null) {
					callback.onError();
				}
			}

		});
	}

	@Override
	public void loadAsync(LoadCallback callback) {
		// Resets the counter so each load gets its full set of attempts.
		retryCount = 0;
		download(callback);
	}

	@Override
	public void draw(Batch batch) {
		// Until the file is present locally nothing is drawn, so the sprite stays invisible while
		// the download runs.
		if (Gdx.files.local(path).exists()) {
			super.draw(batch);
		}

		// Only the idle state starts a load; loading, loaded and failed all skip this, so later
		// draws never start a second download after a failure.
		if (state == STATE_IDLE) {
			state = STATE_LOADING;

			loadAsync(new LoadCallback() {

				@Override
				public void onSuccess() {
					state = STATE_LOADED;

					// unload() and load(null) run through Plugins.threadExecutor rather than inside
					// the download callback.
					Plugins.threadExecutor.post(() -> {
						unload();
						load(null);
					});
				}

				@Override
				public void onError() {
					state = STATE_FAILED;

					if (DebugFlags.debug) {
						Gdx.app.log(TAG, "fail to download web sprite, path:" + getPath());
					}
				}
			});
		}
	}

}
