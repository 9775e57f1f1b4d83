package com.obmebex.lib.gdx.core;

/**
 * How the splash screen is shown.
 */
public enum SplashType {
    None,
    Spine,
    Video
}
