/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.i.scene13;

public final class Scene13Marker {
}
