package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Final class with no members. It holds no state and cannot be subclassed.
 */
public final class BadgeReward {
}
