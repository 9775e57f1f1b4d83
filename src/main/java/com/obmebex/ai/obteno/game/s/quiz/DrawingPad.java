package com.obmebex.ai.obteno.game.s.quiz;

/**
 * No members are declared, and the final modifier blocks any subclass from adding them.
 */
public final class DrawingPad {
}
