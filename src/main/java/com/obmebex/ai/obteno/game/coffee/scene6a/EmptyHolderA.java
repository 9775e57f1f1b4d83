package com.obmebex.ai.obteno.game.coffee.scene6a;

/**
 * Final with no members, so it works only as a type.
 */
public final class EmptyHolderA {}
