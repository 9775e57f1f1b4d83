package com.obmebex.ai.obteno.game.scene192;

/**
 * Declared final with no fields or methods, so it cannot be subclassed.
 */
public final class Placeholder5 {
}
