package com.obmebex.lib.gdx.core;

/**
 * The kind of device or host the app is launched on. The name, lower-cased, also names
 * per-launch asset variants.
 */
public enum LaunchType {

    /**
     * Phone app
     */
    App,

    /**
     * Tablet app
     */
    Tablet,

    /**
     * Speaker device
     */
    Speaker,

    /**
     * Module build
     */
    Module,

    /**
     * TV, driven by a remote control instead of touch
     */
    TV,

    /**
     * Desktop build, the default
     */
    Desktop
}
