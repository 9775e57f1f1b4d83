package com.obmebex.lib.gdx.core;

/**
 * Where preloaded assets come from.
 */
public enum PreloadType {

    /**
     * Packaged with the app
     */
    Internal,

    /**
     * Downloaded from the web
     */
    Web,

    /**
     * Read from local files
     */
    File
}
