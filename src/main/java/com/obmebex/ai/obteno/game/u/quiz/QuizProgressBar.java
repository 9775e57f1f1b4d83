/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.u.quiz;

public final class QuizProgressBar {
}
