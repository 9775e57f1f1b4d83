/*
 * Defines a memberless final class that holds no state and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagI1 {
}
