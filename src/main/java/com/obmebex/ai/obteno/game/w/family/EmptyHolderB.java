/*
 * Declares a final class with no members, so it holds no state.
 */
package com.obmebex.ai.obteno.game.w.family;

public final class EmptyHolderB {}
