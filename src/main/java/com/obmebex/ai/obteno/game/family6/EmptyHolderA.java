package com.obmebex.ai.obteno.game.family6;

/**
 * Final class with no members, so instances carry no state.
 */
public final class EmptyHolderA {}
