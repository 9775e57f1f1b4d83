/*
 * Declares an empty final marker class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.e.scene27;

public final class Scene27Marker {
}
