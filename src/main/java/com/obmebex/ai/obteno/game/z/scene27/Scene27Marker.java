package com.obmebex.ai.obteno.game.z.scene27;

/**
 * Empty class.
 */
public final class Scene27Marker {
}
