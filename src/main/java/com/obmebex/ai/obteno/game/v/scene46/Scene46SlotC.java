/*
 * Declares a final class with no fields or methods, so it carries no state.
 */
package com.obmebex.ai.obteno.game.v.scene46;

public final class Scene46SlotC {
}
