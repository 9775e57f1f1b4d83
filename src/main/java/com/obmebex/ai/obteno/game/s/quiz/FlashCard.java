package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Declares nothing. Being final, it cannot be extended to add behaviour.
 */
public final class FlashCard {
}
