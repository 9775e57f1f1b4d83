/*
 * Defines a final class with no fields or methods, so it holds no state and cannot be extended.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagL {
}
