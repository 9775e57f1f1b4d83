/*
 * Defines a memberless final class; it holds no state and cannot be extended.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagQ1 {
}
