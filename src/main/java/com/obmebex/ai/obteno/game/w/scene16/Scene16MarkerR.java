/*
 * Declares an empty final class holding no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.w.scene16;

public final class Scene16MarkerR {
}
