/*
 * Defines an empty final class whose only constructor is Java's implicit public one.
 */
package com.obmebex.ai.obteno.game.v.scene46;

public final class Scene46SlotB {
}
