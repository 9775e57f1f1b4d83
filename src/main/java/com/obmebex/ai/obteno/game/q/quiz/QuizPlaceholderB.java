/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.q.quiz;

public final class QuizPlaceholderB {
}
