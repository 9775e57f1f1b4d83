/*
 * An empty final class that declares no constants or members.
 */
package com.obmebex.gdx.plugin;

public final class PluginConstants {
}
