package com.obmebex.lib.gdx.core;

/**
 * What the splash screen shows at launch.
 */
public enum SplashType {

    /**
     * A Spine animation
     */
    Spine,

    /**
     * A video
     */
    Video,

    /**
     * No splash; the launch game starts at once
     */
    None
}
