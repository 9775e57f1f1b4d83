/*
 * Defines a final class with no members, so it holds no state and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagA1 {
}
