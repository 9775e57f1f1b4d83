/*
 * Declares a final class with no members, so it holds no state and cannot be extended.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagH {
}
