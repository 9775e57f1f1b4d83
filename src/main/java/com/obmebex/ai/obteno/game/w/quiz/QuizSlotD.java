/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.w.quiz;

public final class QuizSlotD {
}
