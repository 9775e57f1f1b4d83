package com.obmebex.ai.obteno.game.letterv.quiz;

/**
 * Has no members and is final, so it cannot be subclassed.
 */
public final class QuizTagY {
}
