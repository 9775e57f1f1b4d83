/*
 * Declares a final class with no fields or methods, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderA {
}
