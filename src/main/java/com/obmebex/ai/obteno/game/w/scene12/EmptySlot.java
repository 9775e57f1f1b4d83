/*
 * Declares a final class with no members, so it holds no state.
 */
package com.obmebex.ai.obteno.game.w.scene12;

public final class EmptySlot {}
