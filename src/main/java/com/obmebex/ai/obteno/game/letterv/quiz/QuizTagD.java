package com.obmebex.ai.obteno.game.letterv.quiz;

/**
 * Has no members and allows no subclasses; only its type matters.
 */
public final class QuizTagD {
}
