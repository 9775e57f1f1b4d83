package com.obmebex.ai.obteno.game.scene27;

/**
 * Empty class.
 */
public final class Scene27Marker {
}
