/*
 * Declares an empty final class in the scene30 package.
 */
package com.obmebex.ai.obteno.game.w.scene30;

public final class Scene30Marker {
}
