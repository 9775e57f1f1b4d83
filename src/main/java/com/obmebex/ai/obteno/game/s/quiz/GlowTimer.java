package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Empty final type. Any new member added here changes every use of it.
 */
public final class GlowTimer {
}
