/*
 * Defines an empty final class that other classes cannot extend or override.
 */
package com.obmebex.ai.obteno.game.v.scene46;

public final class Scene46SlotD {
}
