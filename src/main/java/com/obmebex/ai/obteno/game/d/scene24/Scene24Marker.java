/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.d.scene24;

public final class Scene24Marker {
}
