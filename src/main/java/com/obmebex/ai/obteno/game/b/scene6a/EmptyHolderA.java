/*
 * A final class with no members, so it holds no state and has no behaviour.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

public final class EmptyHolderA {}
