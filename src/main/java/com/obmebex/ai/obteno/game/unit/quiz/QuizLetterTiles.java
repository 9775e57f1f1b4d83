package com.obmebex.ai.obteno.game.unit.quiz;

/**
 * Declares no members, so it holds no state and has no behavior.
 */
public final class QuizLetterTiles {
}
