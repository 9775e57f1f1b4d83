package com.obmebex.lib.gdx.core;

/**
 * Kind of device the app is launched on.
 */
public enum LaunchType {
    App,
    Tablet,
    TV,
    Speaker,
    Module,
    Desktop
}
