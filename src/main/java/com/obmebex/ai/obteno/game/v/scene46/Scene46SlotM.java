/*
 * Defines an empty final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.v.scene46;

public final class Scene46SlotM {
}
