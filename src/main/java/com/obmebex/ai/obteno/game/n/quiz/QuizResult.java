/*
 * Declares a final empty class; instances store nothing and cannot be extended by subclasses.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizResult {}
