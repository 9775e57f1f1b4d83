/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.x.quiz;

public final class QuizLabel {
}
