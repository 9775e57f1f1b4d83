/*
 * Declares a memberless final class that holds no state and cannot be extended.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagM1 {
}
