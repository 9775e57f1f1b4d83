/*
 * Declares a final class with no members, so it holds no state and no behaviour.
 */
package com.obmebex.ai.obteno.game.s.family2;

public final class EmptyHolderA {}
