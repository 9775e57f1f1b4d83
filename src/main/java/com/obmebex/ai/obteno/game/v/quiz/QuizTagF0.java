/*
 * Defines an empty final class; being final and memberless, it holds no state and has no
 * subclasses.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagF0 {
}
