/*
 * Callbacks through which a preloader reports success, a failed path, or progress.
 */
package com.obmebex.gdx.preload;

public interface PreloadListener {

    void onSuccess();

    void onError(String path, Throwable error);

    void onProgress(float ratio);
}
