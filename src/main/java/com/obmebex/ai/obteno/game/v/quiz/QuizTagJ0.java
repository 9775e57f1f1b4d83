/*
 * Declares an empty final class without fields or methods, closed to subclassing.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagJ0 {
}
