/*
 * Handles the answer to the OSS download-URL request made by requestUrlAndRun. On success it
 * caches the URL with the current time under the cache key and runs onUrlReady only if the plugin
 * is still active on the same generation. On failure it schedules UrlRetryTask after 10 seconds,
 * which repeats the request under the same checks.
 */
package com.obmebex.gdx.plugin;

import com.badlogic.gdx.Gdx;
import app.config.DebugFlags;
import app.storage.Storage;
import com.obmebex.ws.data.v3.OssUrl;
import callback.ResultCallback;

import java.util.Timer;

class UrlRequestCallback implements ResultCallback<OssUrl> {

    final DefaultDownloadableContentPlugin plugin;
    final String cacheKey;
    final int generation;
    final Runnable onUrlReady;
    final Storage storage;
    final String key;

    UrlRequestCallback(DefaultDownloadableContentPlugin plugin,
                       String cacheKey, int generation, Runnable onUrlReady,
                       Storage storage, String key) {
        this.plugin = plugin;
        this.cacheKey = cacheKey;
        this.generation = generation;
        this.onUrlReady = onUrlReady;
        this.storage = storage;
        this.key = key;
    }

    @Override
    public void onSuccess(OssUrl result) {

        String remoteZipUrl = result.getUrl();
        // CachedUrl is an inner class, so it is created through the plugin instance; the timestamp
        // starts its 30-minute expiry.
        DefaultDownloadableContentPlugin.CachedUrl cachedUrl = plugin.new CachedUrl(remoteZipUrl, System.currentTimeMillis());
        plugin.urlCache.put(cacheKey, cachedUrl);

        if (DebugFlags.verbose) {
            Gdx.app.log(DefaultDownloadableContentPlugin.TAG, "download url:" + remoteZipUrl);
        }

        // The URL stays cached even when this generation is stale, so a later download of the same
        // key can reuse it.
        if (plugin.active && plugin.generation == generation) {
            onUrlReady.run();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Timer timer = new Timer();
        timer.schedule(new UrlRetryTask(this), 10 * 1000);
    }
}
