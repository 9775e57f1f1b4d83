/*
 * Declares a final memberless class whose toString reports only the class name and hash.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizView {}
