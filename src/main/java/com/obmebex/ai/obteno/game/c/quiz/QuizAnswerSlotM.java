/*
 * Declares an empty final class whose instances hold no fields that could change.
 */
package com.obmebex.ai.obteno.game.c.quiz;

public final class QuizAnswerSlotM {
}
