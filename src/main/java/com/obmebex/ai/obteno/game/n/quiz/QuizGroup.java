/*
 * Declares a final empty class; only the implicit public no-argument constructor exists.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizGroup {}
