/*
 * Contract for a strategy that loads an array of asset entries through a given AssetPreloader,
 * reports to a listener, and can be stopped.
 */
package com.obmebex.gdx.app.preload;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.preload.AssetPreloader;
import com.obmebex.gdx.preload.PreloadListener;

public interface Preloader<T extends AssetPreloader> {

    /**
     * 注射文件
     */
    void preload(T preloader, AssetEntry[] assetFiles, PreloadListener listener);

    /**
     * 停止文件注射
     */
    void stop();

}
