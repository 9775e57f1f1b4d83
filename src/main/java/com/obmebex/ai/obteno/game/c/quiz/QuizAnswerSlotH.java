/*
 * Declares a memberless final class whose instances differ only by identity, never by state.
 */
package com.obmebex.ai.obteno.game.c.quiz;

public final class QuizAnswerSlotH {
}
