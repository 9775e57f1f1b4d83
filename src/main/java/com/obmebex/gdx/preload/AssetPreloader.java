package com.obmebex.gdx.preload;

import com.obmebex.gdx.jade.AssetEntry;

/**
 * Preload results arrive through the listener, not through a return value.
 */
public interface AssetPreloader {

    void preload(AssetEntry[] list, PreloadListener listener);

    void cancel();

    boolean canPreload(String path);

    boolean exists(String path);
}
