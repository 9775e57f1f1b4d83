/*
 * Empty final class with no members; instances hold no state.
 */
package com.obmebex.ai.obteno.game.k.island;

public final class EmptyHolderC
{
}
