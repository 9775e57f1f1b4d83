/*
 * Empty final class with only the implicit public constructor; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.h.quiz;

public final class QuizHolderA {
}
