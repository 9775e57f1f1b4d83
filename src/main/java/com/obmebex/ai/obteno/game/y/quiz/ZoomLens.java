package com.obmebex.ai.obteno.game.y.quiz;

/**
 * Empty final type with only the compiler-supplied public constructor.
 */
public final class ZoomLens {
}
