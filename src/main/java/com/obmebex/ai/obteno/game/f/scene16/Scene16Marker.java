/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.f.scene16;

public final class Scene16Marker {
}
