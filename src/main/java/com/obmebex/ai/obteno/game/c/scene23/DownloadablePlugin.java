/*
 * Declares an empty final class, holding no fields and no methods.
 */
package com.obmebex.ai.obteno.game.c.scene23;

public final class DownloadablePlugin {
}
