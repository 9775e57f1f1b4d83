package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Final and memberless. Every instance is indistinguishable except by identity.
 */
public final class OrbitPanel {
}
