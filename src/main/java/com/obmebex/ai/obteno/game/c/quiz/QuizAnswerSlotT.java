/*
 * Declares an empty final class whose instances all behave the same, since it holds no data.
 */
package com.obmebex.ai.obteno.game.c.quiz;

public final class QuizAnswerSlotT {
}
