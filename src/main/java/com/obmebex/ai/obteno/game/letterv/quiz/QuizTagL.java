package com.obmebex.ai.obteno.game.letterv.quiz;

/**
 * Empty final class; only its type is available to other code.
 */
public final class QuizTagL {
}
