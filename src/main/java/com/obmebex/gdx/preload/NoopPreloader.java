/*
 * Treats every asset as present: preload reports success at once with no progress or error calls,
 * and canPreload and exists always return true.
 */
package com.obmebex.gdx.preload;

import com.obmebex.gdx.jade.AssetEntry;

public class NoopPreloader implements AssetPreloader {

    @Override
    public void preload(AssetEntry[] list, PreloadListener listener) {
        listener.onSuccess();
    }

    @Override
    public void cancel() {
        // do nothing
    }

    @Override
    public boolean canPreload(String path) {
        return true;
    }

    @Override
    public boolean exists(String path) {
        return true;
    }
}
