package com.obmebex.ai.obteno.game.s.quiz;

/**
 * No fields or methods. Being final, it cannot be extended.
 */
public final class LetterBoard {
}
