/*
 * Declares a final class with no fields or methods, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizFeature {}
