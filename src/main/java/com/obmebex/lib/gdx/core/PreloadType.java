package com.obmebex.lib.gdx.core;

/**
 * Where the preloaded assets are read from.
 */
public enum PreloadType {
    Internal,
    File,
    Web
}
