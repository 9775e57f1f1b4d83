package com.obmebex.ai.obteno.game.coffee.scene6a;

/**
 * Final and empty, so it has only the implicit constructor.
 */
public final class EmptyHolderF {}
