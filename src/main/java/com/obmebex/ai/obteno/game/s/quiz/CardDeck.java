package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Final and empty, so there are no fields or methods to keep consistent.
 */
public final class CardDeck {
}
