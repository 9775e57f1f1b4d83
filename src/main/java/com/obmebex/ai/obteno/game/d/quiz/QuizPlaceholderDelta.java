/*
 * Declares an empty final class that no other class can extend.
 */
package com.obmebex.ai.obteno.game.d.quiz;

public final class QuizPlaceholderDelta {

}
