package com.obmebex.ai.obteno.game.letterv.quiz;

/**
 * Final class with an empty body; it holds no state at all.
 */
public final class QuizTagI1 {
}
