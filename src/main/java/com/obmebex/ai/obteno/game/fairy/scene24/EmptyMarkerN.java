package com.obmebex.ai.obteno.game.fairy.scene24;

/**
 * Holds no fields or methods. Being final, it cannot be subclassed.
 */
public final class EmptyMarkerN {
}
