package com.obmebex.ai.obteno.game.review.game263;

/**
 * Declares no fields or methods and is final, so it adds no behaviour.
 */
public final class Game263ReservedFirst {
}
