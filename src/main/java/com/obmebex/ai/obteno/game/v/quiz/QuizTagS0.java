/*
 * Declares an empty final class that has no fields or methods and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagS0 {
}
