/*
 * Declares a memberless final class that can be instantiated but not extended.
 */
package com.obmebex.ai.obteno.game.g.family2;

public final class DownloadablePlugin {
}
