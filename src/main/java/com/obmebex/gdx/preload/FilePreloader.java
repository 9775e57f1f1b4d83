/*
 * Loads nothing itself: it only checks that each asset is already available, either bundled in the
 * app package or as a local copy that the AssetStore verifies. Results reach the listener
 * synchronously, with no progress calls.
 */
package com.obmebex.gdx.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;

import assets.AssetStore;

public class FilePreloader implements AssetPreloader {
    private AssetStore assetCache;

    public FilePreloader(AssetStore assetCache) {
        this.assetCache = assetCache;
    }

    @Override
    public void preload(AssetEntry[] list, PreloadListener listener) {
        // Stops at the first entry that cannot be used, so onError fires once and onSuccess is
        // skipped; an empty list succeeds at once.
        for (AssetEntry entry : list) {
            if (!canPreload(entry.path)) {
                listener.onError(entry.path, new AppRuntimeException("Cannot preload asset with NoPreloader"));
                return;
            }
        }

        listener.onSuccess();
    }

    @Override
    public void cancel() {
        // do nothing
    }

    @Override
    public boolean canPreload(String path) {
        String localFileName = AssetPaths.toAssetPath(path);
        // 应用包里是否存在该资源
        FileHandle internalFile = Gdx.files.internal(localFileName);
        if (internalFile.exists()) {
            return true;
        }
        // A bundled file wins; otherwise the local copy must pass the store's content check for
        // the original path.
        return assetCache.verifyContent(path, Gdx.files.local(localFileName));
    }

    @Override
    public boolean exists(String path) {
        String localFileName = AssetPaths.toAssetPath(path);
        // 应用包里是否存在该资源
        FileHandle internalFile = Gdx.files.internal(localFileName);
        if (internalFile.exists()) {
            return true;
        }
        // Unlike canPreload, only presence is checked, so an unverified local copy still counts.
        return Gdx.files.local(localFileName).exists();
    }
}
