package com.obmebex.ai.obteno.game.y.quiz;

/**
 * Memberless final class; it has no fields to initialise.
 */
public final class YoyoTile {
}
