/*
 * Final class with no members; it cannot be subclassed.
 */
package com.obmebex.lib.gdx.android.plugin;

public final class PluginUtils {
}
