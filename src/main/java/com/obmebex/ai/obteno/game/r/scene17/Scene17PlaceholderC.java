/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.r.scene17;

public final class Scene17PlaceholderC {
}
