package com.obmebex.ai.obteno.game.scene192;

/**
 * Final and memberless; it holds no state and defines no behaviour.
 */
public final class Placeholder2 {
}
