/*
 * Declares an empty final class that cannot be subclassed and has no members.
 */
package com.obmebex.ai.obteno.game.v.scene46;

public final class Scene46SlotA {
}
