package com.obmebex.ai.obteno.game.coffee.scene6a;

/**
 * Final and memberless, so it cannot be extended or carry state.
 */
public final class EmptyHolderB {}
