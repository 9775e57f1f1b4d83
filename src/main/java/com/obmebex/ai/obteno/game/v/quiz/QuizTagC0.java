/*
 * Declares an empty final class: it has no fields or methods and cannot be extended.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagC0 {
}
