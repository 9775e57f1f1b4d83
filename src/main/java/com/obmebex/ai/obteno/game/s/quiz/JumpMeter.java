package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Declares no state. The final modifier rules out subclasses adding any.
 */
public final class JumpMeter {
}
