/*
 * Declares an empty final class holding no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.w.scene15;

public final class Scene15Marker {
}
