package com.obmebex.ai.obteno.game.coffee.scene6a;

/**
 * An empty final class, so subclassing is not allowed.
 */
public final class EmptyHolderE {}
