package com.obmebex.ai.obteno.game.quiz2;

/**
 * Final class with no members; only the default constructor exists.
 */
public final class QuizPlaceholderG {
}
