package com.obmebex.ai.obteno.game.coffee.scene6a;

/**
 * Memberless final class, so it only names a type.
 */
public final class EmptyHolderG {}
