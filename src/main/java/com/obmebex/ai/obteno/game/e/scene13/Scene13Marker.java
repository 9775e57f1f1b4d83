package com.obmebex.ai.obteno.game.e.scene13;

/**
 * Empty final class in the scene13 package; it declares no members.
 */
public final class Scene13Marker {
}
