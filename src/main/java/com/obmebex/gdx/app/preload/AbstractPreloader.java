/*
 * Answers whether an asset is already available by checking the bundled internal files first and
 * then a cache directory. canPreload falls back to the AssetStore's content check on the cached
 * copy, while exists only checks that a cached file is present. Subclasses reach the cache
 * directory and the store through the getters.
 */
package com.obmebex.gdx.app.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.preload.AssetPreloader;

import assets.AssetStore;

public abstract class AbstractPreloader implements AssetPreloader {

    private FileHandle cacheDir;

    private AssetStore verifier;

    public AbstractPreloader(FileHandle cacheDir, AssetStore verifier) {
        super();
        this.cacheDir = cacheDir;
        this.verifier = verifier;
    }

    @Override
    public boolean canPreload(String path) {
        String assetPath = AssetPaths.toAssetPath(path);
        if (Gdx.files.internal(assetPath).exists()) {
            return true;
        }
        // Cached copies live under the cache directory at the same converted asset path used for
        // the internal lookup.
        FileHandle handle = cacheDir.child(assetPath);
        return verifier.verifyContent(path, handle);
    }

    public AssetStore getVerifier() {
        return verifier;
    }

    public FileHandle getCacheDir() {
        return cacheDir;
    }

    @Override
    public boolean exists(String filePath) {
        filePath = AssetPaths.toAssetPath(filePath);
        FileHandle assetFile = Gdx.files.internal(filePath);
        if (assetFile.exists()) {
            return true;
        }
        FileHandle file = cacheDir.child(filePath);
        return file.exists();
    }
}
